/*
 * Both fields are primitives, so an unset one is still sent, as 0 in the JSON body.
 */
package com.dranonia.pptprofessional.bean;

/** Paged template-list request: {"pageNum","pageSize"}. */
public class MbListBean {
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
