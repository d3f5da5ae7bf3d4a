package com.example.HGRiskControlSystem.callback;

//接口回调通知
public interface EquipmentControlCallBack {

    //1、允许登录，给出不同方式的风险等级
    public void allowLogin(int level);
    //2、拒绝登录
    public void refuseLogin();

    //3、允许观看广告，给出不同方式的风险等级
    public void allowWatchAd(int level);

    //4、拒绝观看广告
    public void refuseWatchAd();

}
