package com.ui.analytics.trace;

/**
 * Thrown by a builder given null for an attribute; the message names the attribute.
 */
public class NullValueException extends AnalyticsException {

    public NullValueException(String message) {
        super(message);
    }
}
