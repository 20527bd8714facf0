package com.dranonia.pptprofessional.base;

/**
 * Parent of every contract View. A request that fails reaches the view through httpError.
 */
public interface BaseMvpCallback {
    void httpError(String msg);
}
