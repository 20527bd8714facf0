/*
 * Built once with a fixed type; there is no setter, so the value cannot change later.
 */
package com.dranonia.pptprofessional.bean;

/** Goods-list request: {"type"}. */
public class GoodsListBean {
    private int type;

    public GoodsListBean(int type) {
        this.type = type;
    }
}
