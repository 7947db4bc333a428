/*
 * Unchecked analytics error raised when a server reply parses but reports failure; the cause is
 * optional.
 */
package com.ui.analytics.reporting.Object;

import com.ui.analytics.trace.AnalyticsException;

public class ResponseErrorException extends AnalyticsException {

    public ResponseErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResponseErrorException(String message) {
        super(message);
    }
}
