package com.dranonia.pptprofessional.bean;

/** Goods-list request: {"type"}. */
public class GoodsListBean {
    private int type;

    public GoodsListBean() {
    }

    public GoodsListBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
