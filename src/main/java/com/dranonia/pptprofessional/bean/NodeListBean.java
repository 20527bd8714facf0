package com.dranonia.pptprofessional.bean;

/** Course nodes/chapters request: {"parentId"}. */
public class NodeListBean {
    private String parentId;

    public NodeListBean() {
    }

    public NodeListBean(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
