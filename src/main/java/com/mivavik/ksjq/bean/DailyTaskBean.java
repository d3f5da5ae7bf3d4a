/*
 * Carries one daily-task result: two balance figures, two reward amounts and the list of tasks,
 * held as plain fields with accessors.
 */
package com.mivavik.ksjq.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class DailyTaskBean {
    @JsonProperty("amount_after")
    private double amountAfter;

    @JsonProperty("change_amount")
    private double changeAmount;

    /**
     * Fields without the annotation use their own names as keys. getDaily_tasks hands out this
     * same list object, so changes made to it show up here.
     */
    private ArrayList<TaskBean> daily_tasks;

    private double reward;

    private double task_reward;



    public double getAmountAfter() {
        return amountAfter;
    }

    public double getChangeAmount() {
        return changeAmount;
    }

    public ArrayList<TaskBean> getDaily_tasks() {
        return daily_tasks;
    }

    public double getReward() {
        return reward;
    }

    public double getTask_reward() {
        return task_reward;
    }

    public void setAmountAfter(double amountAfter) {
        this.amountAfter = amountAfter;
    }

    public void setChangeAmount(double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setDaily_tasks(ArrayList<TaskBean> daily_tasks) {
        this.daily_tasks = daily_tasks;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setTask_reward(double task_reward) {
        this.task_reward = task_reward;
    }
}
