package com.mivavik.ksjq.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One withdraw record (/short_video/wechat_user/withdraw_logs). orderTime is in seconds; status is
 * "success_payment" or "fail_payment", with the reason in resultMsg.
 */
public class WithdrawRecordsBean {

    /**
     * The JSON key stays stage_tag even if the field is renamed. The same applies to order_time
     * and result_msg.
     */
    @JsonProperty("stage_tag")
    private String stageTag;

    /**
     * Multiply by 1000 before making a Date. For example, 90 seconds is 90000 ms.
     */
    @JsonProperty("order_time")
    private long orderTime;

    private String amount;

    /**
     * Compare this with equals to "success_payment" or "fail_payment", not with ==.
     */
    private String status;

    @JsonProperty("result_msg")
    private String resultMsg;

    public String getStageTag() {
        return stageTag;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
