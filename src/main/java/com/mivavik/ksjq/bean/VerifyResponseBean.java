/*
 * Holds a reply made of seven int fields and two String fields, ver and cheat_type, each with a
 * plain getter and setter and no logic between them. The ints default to 0 and the strings to null
 * until they are set.
 */
package com.mivavik.ksjq.bean;

public class VerifyResponseBean {

    private int protocol;
    private String ver;
    private int err;
    private int device_type;
    /**
     * The four *_times counters are ints that default to 0, so an unset counter cannot be told
     * apart from a real count of 0.
     */
    private int normal_times;
    private int duplicate_times;
    private int update_times;
    private int recall_times;
    /**
     * cheat_type is kept as a String, unlike the int codes around it, so it may read null.
     */
    private String cheat_type;

    public String getCheat_type() {
        return cheat_type;
    }

    public int getDevice_type() {
        return device_type;
    }

    public int getDuplicate_times() {
        return duplicate_times;
    }

    public int getErr() {
        return err;
    }

    public int getNormal_times() {
        return normal_times;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getRecall_times() {
        return recall_times;
    }

    public int getUpdate_times() {
        return update_times;
    }

    public String getVer() {
        return ver;
    }

    public void setCheat_type(String cheat_type) {
        this.cheat_type = cheat_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setDuplicate_times(int duplicate_times) {
        this.duplicate_times = duplicate_times;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setNormal_times(int normal_times) {
        this.normal_times = normal_times;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setRecall_times(int recall_times) {
        this.recall_times = recall_times;
    }

    public void setUpdate_times(int update_times) {
        this.update_times = update_times;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    @Override
    public String toString() {
        // Only the two String fields are quoted. A null ver therefore prints as ver='null', the
        // same text that a literal "null" string would give.
        return "VerifyResponseBean{" +
                "protocol=" + protocol +
                ", ver='" + ver + '\'' +
                ", err=" + err +
                ", device_type=" + device_type +
                ", normal_times=" + normal_times +
                ", duplicate_times=" + duplicate_times +
                ", update_times=" + update_times +
                ", recall_times=" + recall_times +
                ", cheat_type='" + cheat_type + '\'' +
                '}';
    }
}
