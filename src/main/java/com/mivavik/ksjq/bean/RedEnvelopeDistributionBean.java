/*
 * Holds one reward result: several reward and balance amounts, a reward type, a level and a
 * double-reward flag, each with a getter and a setter and no logic between them. @JsonProperty
 * binds the snake_case keys to camelCase fields. reward, money and level use their own names as
 * keys.
 */
package com.mivavik.ksjq.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RedEnvelopeDistributionBean {

    private double reward;
    @JsonProperty("red_packet_random")
    private double redPacketRandom;
    private double money;
    @JsonProperty("reward_type")
    private int rewardType;
    @JsonProperty("daily_task_reward")
    private double dailyTaskReward;
    @JsonProperty("change_amount")
    private double changeAmount;
    @JsonProperty("amount_after")
    private double amountAfter;
    /**
     * A boxed Boolean rather than a boolean, so it reads null when never set, and any caller that
     * unboxes it must handle that case.
     */
    @JsonProperty("is_double_reward")
    private Boolean is_double_reward;

    private int level;

    {
        // The instance initializer runs on every construction before any field is filled, so
        // dailyTaskReward starts at 0 when no value arrives for it.
        dailyTaskReward = 0;
    }

    public double getAmountAfter() {
        return amountAfter;
    }

    public double getChangeAmount() {
        return changeAmount;
    }

    public double getDailyTaskReward() {
        return dailyTaskReward;
    }

    public Boolean getIs_double_reward() {
        return is_double_reward;
    }

    public int getLevel() {
        return level;
    }

    public double getMoney() {
        return money;
    }

    public double getRedPacketRandom() {
        return redPacketRandom;
    }

    public double getReward() {
        return reward;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setAmountAfter(double amountAfter) {
        this.amountAfter = amountAfter;
    }

    public void setChangeAmount(double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setDailyTaskReward(double dailyTaskReward) {
        this.dailyTaskReward = dailyTaskReward;
    }

    public void setIs_double_reward(Boolean is_double_reward) {
        this.is_double_reward = is_double_reward;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setRedPacketRandom(double redPacketRandom) {
        this.redPacketRandom = redPacketRandom;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public String toString() {
        // Lists all nine fields, and is_double_reward prints as null when unset. Doubles print in
        // Java's standard form, for example 0.5, or 1.0E-4 for 0.0001.
        return "RedEnvelopeDistributionBean{" +
                "reward=" + reward +
                ", redPacketRandom=" + redPacketRandom +
                ", money=" + money +
                ", rewardType=" + rewardType +
                ", dailyTaskReward=" + dailyTaskReward +
                ", changeAmount=" + changeAmount +
                ", amountAfter=" + amountAfter +
                ", is_double_reward=" + is_double_reward +
                ", level=" + level +
                '}';
    }
}
