package com.ui.analytics.trace;

/**
 * Unchecked, so senders and buffers can throw it past signatures that don't declare it.
 */
public class AnalyticsException extends RuntimeException {

    public AnalyticsException(String message) {
        super(message);
    }

    public AnalyticsException(String message, Throwable cause) {
        super(message, cause);
    }
}
