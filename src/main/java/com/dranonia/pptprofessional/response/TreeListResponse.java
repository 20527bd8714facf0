/*
 * Response for a course catalogue as a flat list of lessons; CourseCatalogueActivity shows their
 * names and opens the lesson that is tapped.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;
import java.util.List;

/** Course-catalogue answer. */
public class TreeListResponse extends BaseResponse {
    private List<ResListResponse.ResListResponseInfo> list;

    public List<ResListResponse.ResListResponseInfo> getList() {
        return list;
    }
}
