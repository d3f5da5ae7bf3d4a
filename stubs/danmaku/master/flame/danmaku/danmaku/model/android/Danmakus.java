// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a plain view that keeps the danmaku added
// to it and draws them with the Android framework.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
}
