/*
 * The same body serves both the node and the chapter requests; only parentId is sent.
 */
package com.dranonia.pptprofessional.bean;

/** Course nodes/chapters request: {"parentId"}. */
public class NodeListBean {
    private String parentId;

    public NodeListBean(String parentId) {
        this.parentId = parentId;
    }
}
