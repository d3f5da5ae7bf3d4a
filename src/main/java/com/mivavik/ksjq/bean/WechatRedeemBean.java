/*
 * Holds one redeem record as ten String fields, amounts and flags included, with a getter and a
 * setter each and no conversion between them.
 */
package com.mivavik.ksjq.bean;

public class WechatRedeemBean {

    /**
     * order_id is never generated here; it stays null until setOrder_id is called.
     */
    private String order_id;
    private String task_type;
    private String redeem_type;
    /**
     * redeem_num, change_amount, amount_after, reward and acc_redeem_amount are all Strings, so
     * any arithmetic needs parsing first. For example, Double.parseDouble("1.50") gives 1.5, while
     * a null or non-numeric value makes that call throw.
     */
    private String redeem_num;
    private String redeem_currency;
    private String change_amount;
    private String amount_after;
    private String reward;
    /**
     * first_redeem is also a String, so its truth must be read from its text. Boolean.parseBoolean
     * returns true only for "true" in any case, and returns false for null.
     */
    private String first_redeem;
    private String acc_redeem_amount;

    public String getAcc_redeem_amount() {
        return acc_redeem_amount;
    }

    public String getAmount_after() {
        return amount_after;
    }

    public String getChange_amount() {
        return change_amount;
    }

    public String getFirst_redeem() {
        return first_redeem;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getRedeem_currency() {
        return redeem_currency;
    }

    public String getRedeem_num() {
        return redeem_num;
    }

    public String getRedeem_type() {
        return redeem_type;
    }

    public String getReward() {
        return reward;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setAcc_redeem_amount(String acc_redeem_amount) {
        this.acc_redeem_amount = acc_redeem_amount;
    }

    public void setAmount_after(String amount_after) {
        this.amount_after = amount_after;
    }

    public void setChange_amount(String change_amount) {
        this.change_amount = change_amount;
    }

    public void setFirst_redeem(String first_redeem) {
        this.first_redeem = first_redeem;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRedeem_currency(String redeem_currency) {
        this.redeem_currency = redeem_currency;
    }

    public void setRedeem_num(String redeem_num) {
        this.redeem_num = redeem_num;
    }

    public void setRedeem_type(String redeem_type) {
        this.redeem_type = redeem_type;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    @Override
    public String toString() {
        // Wraps each of the ten fields in single quotes, so an unset field shows as, for example,
        // order_id='null'.
        return "WechatRedeemBean{" +
                "order_id='" + order_id + '\'' +
                ", task_type='" + task_type + '\'' +
                ", redeem_type='" + redeem_type + '\'' +
                ", redeem_num='" + redeem_num + '\'' +
                ", redeem_currency='" + redeem_currency + '\'' +
                ", change_amount='" + change_amount + '\'' +
                ", amount_after='" + amount_after + '\'' +
                ", reward='" + reward + '\'' +
                ", first_redeem='" + first_redeem + '\'' +
                ", acc_redeem_amount='" + acc_redeem_amount + '\'' +
                '}';
    }
}
