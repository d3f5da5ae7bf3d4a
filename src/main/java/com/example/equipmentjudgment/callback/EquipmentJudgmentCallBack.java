package com.example.equipmentjudgment.callback;

/**
 * Verdict of initEquipmentJudgment, one method per kind of device.
 */
public interface EquipmentJudgmentCallBack {
    //正常设备
    void NormalEquipment();
    //多开设备
    void MultiSwitchEquipment();
    //模拟器设备
    void SimulatorEquipment();
    //异常设备
    void AbnormalEquipment();
    //判断失败
    void DeviceJudgmentFailed();
}
