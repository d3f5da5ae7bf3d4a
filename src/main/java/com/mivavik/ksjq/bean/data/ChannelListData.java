/*
 * Holds a list of channel items, exposed through a single read-only getter.
 */
package com.mivavik.ksjq.bean.data;

import com.mivavik.ksjq.bean.ChannelListItem;

import java.util.List;

public class ChannelListData {

    private List<ChannelListItem> channelList;

    public List<ChannelListItem> getChannelList() {
        return channelList;
    }
}
