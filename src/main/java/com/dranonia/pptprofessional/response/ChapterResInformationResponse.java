package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Lesson-detail answer of chapter/info. */
public class ChapterResInformationResponse extends BaseResponse {
}
