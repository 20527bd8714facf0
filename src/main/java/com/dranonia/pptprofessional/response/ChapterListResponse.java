package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Course-chapter answer. */
public class ChapterListResponse extends BaseResponse {
    private List<ResListResponse.ResListResponseInfo> list;

    public List<ResListResponse.ResListResponseInfo> getList() {
        return list;
    }
}
