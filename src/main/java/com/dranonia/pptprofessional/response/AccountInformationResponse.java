/*
 * Response body for the account-information request: BaseResponse supplies the success flag and
 * message, and result carries the nested AccountInformationInfo with the user id plus membership
 * level and due time, all as strings.
 */
package com.dranonia.pptprofessional.response;

import com.dranonia.pptprofessional.base.BaseResponse;

/** Account-information answer. */
public class AccountInformationResponse extends BaseResponse {
    private AccountInformationInfo result;

    public AccountInformationInfo getResult() {
        return result;
    }

    /** User id and membership level/due time (empty when not a member). */
    public static class AccountInformationInfo {
        private String id;
        private String level;
        private String dueTime;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getDueTime() {
            return dueTime;
        }
    }
}
