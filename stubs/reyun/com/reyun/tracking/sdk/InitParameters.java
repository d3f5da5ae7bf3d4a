// Stand-in for the Reyun TrackingIO attribution SDK (com.reyun.tracking.sdk): keeps what it is
// given in memory, sends nothing.
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
    public String oaidLibraryString;
    public String oaid;
}
