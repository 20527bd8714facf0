package com.dranonia.pptprofessional.bean;

/** Learning-time request: {"resId","time"} with time in seconds. */
public class LearningTimeBean {
    private String resId;
    private long time;

    public LearningTimeBean() {
    }

    public LearningTimeBean(String resId, long time) {
        this.resId = resId;
        this.time = time;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
