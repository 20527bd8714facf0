package com.dranonia.pptprofessional.bean;

/** Course-catalogue request: {"id"}. */
public class TreeListBean {
    private String id;

    public TreeListBean() {
    }

    public TreeListBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
