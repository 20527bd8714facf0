package com.dranonia.pptprofessional.bean;

/** Template-download record request: {"resId"}. */
public class UploadMbBean {
    private String resId;

    public UploadMbBean() {
    }

    public UploadMbBean(String resId) {
        this.resId = resId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
