/*
 * Holds the data for one draw: a list of turntable strings, a subscript, a rules value and three
 * amounts, each with a getter and a setter.
 */
package com.mivavik.ksjq.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class LuckDrawBean {

    private int subscript;


    /**
     * Stays null if never set, and the getter returns the stored list itself.
     */
    private List<String> turntable;
    /**
     * Jackson maps three snake_case keys, luck_draw_rules, change_amount and amount_after, onto
     * camelCase fields. subscript, turntable and amount use their own names as keys.
     */
    @JsonProperty("luck_draw_rules")
    private int luckDrawRules;
    @JsonProperty("change_amount")
    private double changeAmount;
    @JsonProperty("amount_after")
    private double amountAfter;
    private double amount;

    public double getAmount() {
        return amount;
    }

    public double getAmountAfter() {
        return amountAfter;
    }

    public double getChangeAmount() {
        return changeAmount;
    }

    public int getLuckDrawRules() {
        return luckDrawRules;
    }


    public int getSubscript() {
        return subscript;
    }


    public List<String> getTurntable() {
        return turntable;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountAfter(double amountAfter) {
        this.amountAfter = amountAfter;
    }

    public void setChangeAmount(double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setLuckDrawRules(int luckDrawRules) {
        this.luckDrawRules = luckDrawRules;
    }

    public void setSubscript(int subscript) {
        this.subscript = subscript;
    }

    public void setTurntable(List<String> turntable) {
        this.turntable = turntable;
    }

    /**
     * Prints all six fields in an order that differs from their declaration. turntable is rendered
     * by the list's own toString, for example [a, b].
     */
    @Override
    public String toString() {
        return "LuckDrawBean{" +
                "turntable=" + turntable +
                ", amount=" + amount +
                ", subscript=" + subscript +
                ", luckDrawRules=" + luckDrawRules +
                ", changeAmount=" + changeAmount +
                ", amountAfter=" + amountAfter +
                '}';
    }
}
