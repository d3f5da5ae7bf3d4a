/*
 * Describes one withdraw option: an id, an amount string, several stage values, a tag, a time
 * string, a login-day count and a view visibility value. Identity depends on tag alone, because
 * equals and hashCode both read only that field. As a result, hash-based collections and list
 * lookups treat two beans with the same tag as one entry.
 */
package com.mivavik.ksjq.bean;

import android.view.View;

import java.util.Objects;

public class WithDrawListBean {

    private int id;
    private String amount;
    private int stage_day;
    private int stage_answer;
    private int stage_level;
    private String tag;
    private int stage;
    private String time;
    /**
     * Holds a View visibility constant and starts as View.GONE. The getter name getHandsVisible
     * yields the bean property handsVisible, which differs in case from this field's name.
     */
    private int HandsVisible = View.GONE;
    private int login_days;

    public String getAmount() {
        return amount;
    }

    public int getHandsVisible() {
        return HandsVisible;
    }

    public int getId() {
        return id;
    }

    public int getLogin_days() {
        return login_days;
    }


    public int getStage() {
        return stage;
    }

    public int getStage_answer() {
        return stage_answer;
    }

    public int getStage_day() {
        return stage_day;
    }

    public int getStage_level() {
        return stage_level;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public void setHandsVisible(int handsVisible) {
        HandsVisible = handsVisible;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogin_days(int login_days) {
        this.login_days = login_days;
    }


    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStage_answer(int stage_answer) {
        this.stage_answer = stage_answer;
    }

    public void setStage_day(int stage_day) {
        this.stage_day = stage_day;
    }

    public void setStage_level(int stage_level) {
        this.stage_level = stage_level;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared, a subclass instance never equals a WithDrawListBean, even
        // when the tags match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WithDrawListBean that = (WithDrawListBean) o;
        // Two beans with null tags are equal, because Objects.equals(null, null) returns true.
        return Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: Objects.hash(tag) computes 31 + tag.hashCode(), which is
        // 31 when tag is null.
        return Objects.hash(tag);
    }

    @Override
    public String toString() {
        return "WithDrawListBean{" +
                "id=" + id +
                ", amount='" + amount + '\'' +
                ", stage_day=" + stage_day +
                ", stage_answer=" + stage_answer +
                ", stage_level=" + stage_level +
                ", tag='" + tag + '\'' +
                ", stage=" + stage +
                ", time=" + time +
                ", HandsVisible=" + HandsVisible +
                ", login_days=" + login_days +
                '}';
    }
}
