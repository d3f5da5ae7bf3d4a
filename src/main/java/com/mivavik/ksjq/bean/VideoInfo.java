package com.mivavik.ksjq.bean;

/**
 * One question video of /short_video/infos. error_answer is a string holding a JSON array of
 * ErrorAnswer. isAnswerRight, isChecked and isRedPacket are kept by the app only.
 */
public class VideoInfo {

    /**
     * id and video_id are separate values and should not be interchanged.
     */
    private int id;

    private int video_id;

    private int recommend_num;

    private String question;

    private String subject_name;

    /**
     * Holds JSON text, so it must be parsed into ErrorAnswer entries before use. It is null when
     * the reply lacks it.
     */
    private String error_answer;

    private String cover_url;

    private String play_url;

    /**
     * 0 not answered, 1 wrong, 2 right, 3 wrong and already counted.
     */
    private int isAnswerRight;

    private boolean isChecked;

    private boolean isRedPacket;

    public int getId() {
        return id;
    }

    public int getVideo_id() {
        return video_id;
    }

    public int getRecommend_num() {
        return recommend_num;
    }

    public String getQuestion() {
        return question;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getError_answer() {
        return error_answer;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public int getIsAnswerRight() {
        return isAnswerRight;
    }

    /**
     * Any int is accepted here. Callers keep it to the range 0–3.
     */
    public void setIsAnswerRight(int isAnswerRight) {
        this.isAnswerRight = isAnswerRight;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isRedPacket() {
        return isRedPacket;
    }

    public void setRedPacket(boolean redPacket) {
        isRedPacket = redPacket;
    }

    /**
     * One wrong answer of error_answer.
     */
    public static class ErrorAnswer {

        private String answer_name;

        public String getAnswer_name() {
            return answer_name;
        }
    }
}
