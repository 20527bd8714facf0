/*
 * Response listing lessons, whose item type subclasses ResListResponse.ResListResponseInfo without
 * adding fields, so each item has exactly the base lesson fields.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Lesson-list answer of res/listBySub. */
public class ResListBySubResponse extends BaseResponse {
    private List<ResListBySubResponseInfo> list;

    public List<ResListBySubResponseInfo> getList() {
        return list;
    }

    /** One lesson. */
    public static class ResListBySubResponseInfo extends ResListResponse.ResListResponseInfo {
    }
}
