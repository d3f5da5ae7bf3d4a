/*
 * Holds one flat set of device, network and event attributes, with a getter and a setter for each
 * field and no logic linking them. Callers fill it through the setters and read it back through
 * the getters. The accessors keep the fields' snake_case names, so the bean-style property names
 * derived from them match the field names; for example, getAndroid_id and setAndroid_id give
 * android_id.
 */
package com.mivavik.ksjq.bean;

public class CostIncomeParams {

    private String android_id;
    /**
     * data_type and data_value are plain ints, so an unset one reads as 0 rather than null, unlike
     * the String fields; site_id behaves the same way.
     */
    private int data_type;
    private int data_value;
    private String device_brand;
    private String event_type;
    private String google_aid;
    private String imei;
    private String ip;
    private String language;
    private String mac;
    private String model;
    private String oaid;
    private String os_version;
    private String region;
    private int site_id;
    /**
     * time_ts is a long: a value such as 10000000000 fits here, but it exceeds the int maximum of
     * 2147483647, so it must not be narrowed to an int.
     */
    private long time_ts;
    private String ua;
    /**
     * Every String field, unique_id included, stays null until its setter is called, and nothing
     * in this class checks or trims the values.
     */
    private String unique_id;

    public String getAndroid_id() {
        return android_id;
    }

    public int getData_type() {
        return data_type;
    }

    public int getData_value() {
        return data_value;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getGoogle_aid() {
        return google_aid;
    }

    public String getImei() {
        return imei;
    }

    public String getIp() {
        return ip;
    }

    public String getLanguage() {
        return language;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getRegion() {
        return region;
    }

    public int getSite_id() {
        return site_id;
    }

    public long getTime_ts() {
        return time_ts;
    }

    public String getUa() {
        return ua;
    }

    public String getUnique_id() {
        return unique_id;
    }

    /**
     * Each setter stores its argument exactly as given, including null or empty strings, and
     * returns void, so setter calls cannot be chained.
     */
    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public void setData_value(int data_value) {
        this.data_value = data_value;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setGoogle_aid(String google_aid) {
        this.google_aid = google_aid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public void setTime_ts(long time_ts) {
        this.time_ts = time_ts;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}
