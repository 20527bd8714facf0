package com.dranonia.pptprofessional.bean;

/** Feedback request: {"context","contact"}. */
public class FeedBackBean {
    private String context;
    private String contact;

    public FeedBackBean() {
    }

    public FeedBackBean(String context, String contact) {
        this.context = context;
        this.contact = contact;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
