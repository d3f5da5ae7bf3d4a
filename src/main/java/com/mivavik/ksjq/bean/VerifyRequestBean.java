/*
 * Mutable holder of three strings, did, pkg and protocol, each null until its setter runs. Note
 * that protocol is a String here but an int in VerifyResponseBean.
 */
package com.mivavik.ksjq.bean;

public class VerifyRequestBean {

    private String did;
    private String pkg;
    private String protocol;

    public String getDid() {
        return did;
    }

    public String getPkg() {
        return pkg;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
