package com.dranonia.pptprofessional.bean;

/** Learning-time request: {"resId","time"} with time in seconds. */
public class LearningTimeBean {
    private String resId;
    private long time;

    public LearningTimeBean(String resId, long time) {
        this.resId = resId;
        this.time = time;
    }
}
