/*
 * Holds one user's profile and activity counters as read from or written to JSON through Jackson,
 * where each @JsonProperty maps a snake_case key onto a camelCase field. Instances are plain
 * mutable holders: code fills them through the setters or by Jackson deserialization and reads
 * them back through the getters, with no validation or derived values in between. Counters and
 * flags are primitives that read as 0 or false when their key is absent, while the four timestamp
 * fields are boxed Long and stay null in that case.
 */
package com.mivavik.ksjq.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WxUserInfo {
    /**
     * Jackson binds the JSON key named in each annotation to the field below it, so renaming a
     * field in Java keeps the wire key, but changing the annotation string changes which JSON key
     * is read and written.
     */
    @JsonProperty("uid")
    private int uid;

    @JsonProperty("nickname")
    private String nickname;

    @JsonProperty("headimgurl")
    private String headimgurl;

    @JsonProperty("access_token")
    private String accessToken;
    /**
     * Unlike its neighbours this field has no annotation, so Jackson finds it through getReward
     * and setReward under the property name reward; it is the only double in the class.
     */
    private double reward;
    /**
     * The Java name differs from the key here: JSON all_answer_num lands in answerNum, so callers
     * use getAnswerNum, not a name built from the key.
     */
    @JsonProperty("all_answer_num")
    private int answerNum;
    @JsonProperty("answer_right_num")
    private int answerRightNum;
    @JsonProperty("daily_answer_num")
    private int dailyAnswerNum;
    @JsonProperty("video_id")
    private int videoId;
    @JsonProperty("level")
    private int level;
    @JsonProperty("consecutive_answer_nums")
    private int consecutiveAnswerNums;
    @JsonProperty("luck_draw_rules")
    private int luckDrawRules;
    /**
     * A primitive boolean, so a missing draw_money key leaves it false; its getter uses the get
     * prefix rather than is, which Jackson still accepts for booleans.
     */
    @JsonProperty("draw_money")
    private boolean drawMoney;

    @JsonProperty("user_login_logs")
    private int userLoginLogs;
    @JsonProperty("video_nums")
    private int videoNums;
    @JsonProperty("table_screen_nums")
    private int tableScreenNums;

    @JsonProperty("screen_seconds")
    private int screenSeconds;
    @JsonProperty("task_nums")
    private int taskNums;

    /**
     * The four timestamp fields use boxed Long so that an absent key stays null and can be told
     * apart from 0; callers who unbox them into long without a null check get a
     * NullPointerException.
     */
    @JsonProperty("register_time")
    private Long registerTime;
    @JsonProperty("first_login")
    private Long firstLogin;

    @JsonProperty("last_login")
    private Long lastLogin;
    @JsonProperty("first_redeem")
    private Long firstRedeem;

    @JsonProperty("withdraw_rewards")
    private int withdrawRewards;
    @JsonProperty("user_login_times")
    private int userLoginTimes;

    /**
     * Getters and setters below only read and assign their field, with no copying, checks or side
     * effects, so a null passed to a String or Long setter is stored as is.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public int getAnswerRightNum() {
        return answerRightNum;
    }

    public int getConsecutiveAnswerNums() {
        return consecutiveAnswerNums;
    }

    public int getDailyAnswerNum() {
        return dailyAnswerNum;
    }

    public boolean getDrawMoney() {
        return drawMoney;
    }

    public Long getFirstLogin() {
        return firstLogin;
    }

    public Long getFirstRedeem() {
        return firstRedeem;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public Long getLastLogin() {
        return lastLogin;
    }

    public int getLevel() {
        return level;
    }

    public int getLuckDrawRules() {
        return luckDrawRules;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getRegisterTime() {
        return registerTime;
    }

    public double getReward() {
        return reward;
    }

    public int getScreenSeconds() {
        return screenSeconds;
    }

    public int getTableScreenNums() {
        return tableScreenNums;
    }

    public int getTaskNums() {
        return taskNums;
    }

    public int getUid() {
        return uid;
    }

    public int getUserLoginLogs() {
        return userLoginLogs;
    }

    public int getUserLoginTimes() {
        return userLoginTimes;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoNums() {
        return videoNums;
    }

    public int getWithdrawRewards() {
        return withdrawRewards;
    }

    /**
     * Setters take the same types as their fields, so the Long ones accept null while the int and
     * double ones cannot.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setAnswerRightNum(int answerRightNum) {
        this.answerRightNum = answerRightNum;
    }

    public void setConsecutiveAnswerNums(int consecutiveAnswerNums) {
        this.consecutiveAnswerNums = consecutiveAnswerNums;
    }

    public void setDailyAnswerNum(int dailyAnswerNum) {
        this.dailyAnswerNum = dailyAnswerNum;
    }

    public void setDrawMoney(boolean drawMoney) {
        this.drawMoney = drawMoney;
    }

    public void setFirstLogin(Long firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setFirstRedeem(Long firstRedeem) {
        this.firstRedeem = firstRedeem;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setLastLogin(Long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLuckDrawRules(int luckDrawRules) {
        this.luckDrawRules = luckDrawRules;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRegisterTime(Long registerTime) {
        this.registerTime = registerTime;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public void setScreenSeconds(int screenSeconds) {
        this.screenSeconds = screenSeconds;
    }

    public void setTableScreenNums(int tableScreenNums) {
        this.tableScreenNums = tableScreenNums;
    }

    public void setTaskNums(int taskNums) {
        this.taskNums = taskNums;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserLoginLogs(int userLoginLogs) {
        this.userLoginLogs = userLoginLogs;
    }

    public void setUserLoginTimes(int userLoginTimes) {
        this.userLoginTimes = userLoginTimes;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoNums(int videoNums) {
        this.videoNums = videoNums;
    }

    public void setWithdrawRewards(int withdrawRewards) {
        this.withdrawRewards = withdrawRewards;
    }

    /**
     * Lists every field in declaration order by string concatenation; null strings and timestamps
     * print as null rather than throwing.
     */
    @Override
    public String toString() {
        return "WxUserInfo{" +
                "uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", reward=" + reward +
                ", answerNum=" + answerNum +
                ", answerRightNum=" + answerRightNum +
                ", dailyAnswerNum=" + dailyAnswerNum +
                ", videoId=" + videoId +
                ", level=" + level +
                ", consecutiveAnswerNums=" + consecutiveAnswerNums +
                ", luckDrawRules=" + luckDrawRules +
                ", drawMoney=" + drawMoney +
                ", userLoginLogs=" + userLoginLogs +
                ", videoNums=" + videoNums +
                ", tableScreenNums=" + tableScreenNums +
                ", screenSeconds=" + screenSeconds +
                ", taskNums=" + taskNums +
                ", registerTime=" + registerTime +
                ", firstLogin=" + firstLogin +
                ", lastLogin=" + lastLogin +
                ", firstRedeem=" + firstRedeem +
                ", withdrawRewards=" + withdrawRewards +
                ", userLoginTimes=" + userLoginTimes +
                '}';
    }
}
