package com.dranonia.pptprofessional.bean;

/** Collect request: {"resId","status"}; status 1 collect, 0 uncollect. */
public class EnshrineBean {
    private String resId;
    private int status;

    public EnshrineBean(String resId, int status) {
        this.resId = resId;
        this.status = status;
    }
}
