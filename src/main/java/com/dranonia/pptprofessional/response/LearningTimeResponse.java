package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Learning-time answer: result is the user's total seconds on the lesson. */
public class LearningTimeResponse extends BaseResponse {
}
