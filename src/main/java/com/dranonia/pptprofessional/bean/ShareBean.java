package com.dranonia.pptprofessional.bean;

/** Share record request: {"resId"}. */
public class ShareBean {
    private String resId;

    public ShareBean(String resId) {
        this.resId = resId;
    }
}
