package com.ui.analytics.trace;

/**
 * Thrown by a builder whose required attributes are not all set.
 */
public class IncompleteBuildException extends AnalyticsException {

    public IncompleteBuildException(String message) {
        super(message);
    }
}
