package com.quatelin.rm_agency_info;

/**
 * Exception thrown when a given agency is not found.
 */
public class AgencyNotFoundException extends Exception {
    /**
     * Thrown when the agency service returns no usable body.
     */
    public AgencyNotFoundException(String message) {
        super(message);
    }
}
