/*
 * Cannot be changed once built; Gson writes the single resId field as the JSON body.
 */
package com.dranonia.pptprofessional.bean;

/** Template-download record request: {"resId"}. */
public class UploadMbBean {
    private String resId;

    public UploadMbBean(String resId) {
        this.resId = resId;
    }
}
