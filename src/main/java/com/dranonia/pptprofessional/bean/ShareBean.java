package com.dranonia.pptprofessional.bean;

/** Share record request: {"resId"}. */
public class ShareBean {
    private String resId;

    public ShareBean() {
    }

    public ShareBean(String resId) {
        this.resId = resId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
