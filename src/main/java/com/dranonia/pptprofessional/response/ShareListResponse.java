package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Answer named only by an unused contract; no fields. */
public class ShareListResponse extends BaseResponse {
}
