/*
 * Response listing coupons, where each YhInfo carries an id and a price held as a double, the same
 * price type that GoodsInfo uses.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Coupon-list answer. */
public class YhListResponse extends BaseResponse {
    private List<YhInfo> list;

    public List<YhInfo> getList() {
        return list;
    }

    /** One coupon. */
    public static class YhInfo {
        private String id;
        private double price;

        public String getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }
    }
}
