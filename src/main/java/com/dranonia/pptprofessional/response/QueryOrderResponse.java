/*
 * Response to an order query that reuses AddPayOrderResponse.OrderInfo, so both calls yield the
 * same number-and-status shape.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Order-query answer. */
public class QueryOrderResponse extends BaseResponse {
    private AddPayOrderResponse.OrderInfo result;

    public AddPayOrderResponse.OrderInfo getResult() {
        return result;
    }
}
