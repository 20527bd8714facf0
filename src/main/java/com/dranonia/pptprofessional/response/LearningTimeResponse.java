package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Learning-time answer. */
public class LearningTimeResponse extends BaseResponse {
}
