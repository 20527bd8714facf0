package com.dranonia.pptprofessional.bean;

/** EventBus event: ts true hides the home sign-in prompt, false shows it. */
public class CloseTsMessage {
    private boolean ts;

    public boolean isTs() {
        return ts;
    }

    public void setTs(boolean ts) {
        this.ts = ts;
    }
}
