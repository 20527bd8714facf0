/*
 * Response to a collect request, where result holds the lesson's new status and star count;
 * VideoDetailsActivity treats status 1 as collected and shows starTimes as the count.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Collect answer. */
public class EnshrineResponse extends BaseResponse {
    private EnshrineInfo result;

    public EnshrineInfo getResult() {
        return result;
    }

    /** The new collect status and star count. */
    public static class EnshrineInfo {
        private int status;
        private int starTimes;

        public int getStatus() {
            return status;
        }

        public int getStarTimes() {
            return starTimes;
        }
    }
}
