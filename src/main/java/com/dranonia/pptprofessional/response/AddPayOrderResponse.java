/*
 * Response to creating a payment order, where result holds an OrderInfo with the order number and
 * an int status; QueryOrderResponse reuses the same OrderInfo type for its result.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** New-order answer. */
public class AddPayOrderResponse extends BaseResponse {
    private OrderInfo result;

    public OrderInfo getResult() {
        return result;
    }

    /** An order; status 0 unpaid, 1 paid. */
    public static class OrderInfo {
        private String orderNo;
        private int status;

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }
    }
}
