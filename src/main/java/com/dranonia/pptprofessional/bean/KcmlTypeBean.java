package com.dranonia.pptprofessional.bean;

/** EventBus event carrying the course type picked for the video-course tab. */
public class KcmlTypeBean {
    private String kcmlType;

    public String getKcmlType() {
        return kcmlType;
    }

    public void setKcmlType(String kcmlType) {
        this.kcmlType = kcmlType;
    }
}
