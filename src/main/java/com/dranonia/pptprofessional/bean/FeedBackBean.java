/*
 * Gson writes each field under its Java name, so renaming a field changes the JSON key the server
 * receives.
 */
package com.dranonia.pptprofessional.bean;

/** Feedback request: {"context","contact"}. */
public class FeedBackBean {
    private String context;
    private String contact;

    public FeedBackBean(String context, String contact) {
        this.context = context;
        this.contact = contact;
    }
}
