/*
 * Response to a version check, where result holds the latest version's name, download url, ifPay
 * flag, vRemark and vType. Every one of these is kept as a String, so any numeric or boolean
 * meaning has to be parsed by the caller.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Version-check answer. */
public class VersionUpdataResponse extends BaseResponse {
    private VersionUpdataInfo result;

    public VersionUpdataInfo getResult() {
        return result;
    }

    /** Latest version; url is empty when no update is needed. */
    public static class VersionUpdataInfo {
        private String name;
        private String url;
        private String ifPay;
        private String vRemark;
        private String vType;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getIfPay() {
            return ifPay;
        }

        public String getvRemark() {
            return vRemark;
        }

        public String getvType() {
            return vType;
        }
    }
}
