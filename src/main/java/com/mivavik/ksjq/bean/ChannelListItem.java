/*
 * Read-only id and name pair; id reads 0 and name reads null until they are filled.
 */
package com.mivavik.ksjq.bean;

//频道数据
public class ChannelListItem {

    private int id;
    private String name;

    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }


}
