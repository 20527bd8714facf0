/*
 * Cannot be changed once built; Gson writes the single id field as the request body.
 */
package com.dranonia.pptprofessional.bean;

/** Course-catalogue request: {"id"}. */
public class TreeListBean {
    private String id;

    public TreeListBean(String id) {
        this.id = id;
    }
}
