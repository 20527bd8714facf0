package com.dranonia.pptprofessional.bean;

/** Request body named only by an unused contract; no fields. */
public class DeleteScBean {
}
