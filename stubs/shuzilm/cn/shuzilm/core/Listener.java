// Stand-in for the Shuzilm device id SDK (cn.shuzilm.core): the device query id is a random id kept
// in the app's preferences; nothing is sent.
package cn.shuzilm.core;

public interface Listener {
    void handler(String queryId);
}
