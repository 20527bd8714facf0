/*
 * Response for one template that reuses MbListResponse.MbListResponseInfo; PPTTemplateActivity
 * keeps the result both to show the template and to download it later.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Single-template answer of template/info. */
public class TemplateResponse extends BaseResponse {
    private MbListResponse.MbListResponseInfo result;

    public MbListResponse.MbListResponseInfo getResult() {
        return result;
    }
}
