package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Course-chapter answer. */
public class ChapterListResponse extends BaseResponse {
}
