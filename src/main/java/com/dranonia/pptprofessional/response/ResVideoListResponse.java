/*
 * Response listing lessons, where the nested ResListResponseInfo reuses the base class's simple
 * name and extends it with no extra fields.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Lesson-list answer of res/videoList. */
public class ResVideoListResponse extends BaseResponse {
    private List<ResListResponseInfo> list;

    public List<ResListResponseInfo> getList() {
        return list;
    }

    /** One lesson. */
    public static class ResListResponseInfo extends ResListResponse.ResListResponseInfo {
    }
}
