/*
 * Response listing membership products, where each GoodsInfo carries an id, a display name and a
 * price; the price is held as a Java double, so it is a binary floating-point value.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Goods-list answer. */
public class GoodsListResponse extends BaseResponse {
    private List<GoodsInfo> list;

    public List<GoodsInfo> getList() {
        return list;
    }

    /** One membership product. */
    public static class GoodsInfo {
        private String id;
        private String name;
        private double price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
