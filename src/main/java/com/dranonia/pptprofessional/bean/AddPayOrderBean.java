/*
 * Gson serialises both fields by name; with the default Gson a null couponId is left out of the
 * body.
 */
package com.dranonia.pptprofessional.bean;

/** New order request: {"goodsId","couponId"}. */
public class AddPayOrderBean {
    private String goodsId;
    private String couponId;

    public AddPayOrderBean(String goodsId, String couponId) {
        this.goodsId = goodsId;
        this.couponId = couponId;
    }
}
