package com.dranonia.pptprofessional.bean;

/** New order request: {"goodsId","couponId"}. */
public class AddPayOrderBean {
    private String goodsId;
    private String couponId;

    public AddPayOrderBean() {
    }

    public AddPayOrderBean(String goodsId, String couponId) {
        this.goodsId = goodsId;
        this.couponId = couponId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
