/*
 * Unchecked analytics error for a failed trace upload or an unparsable trace reply.
 */
package com.ui.analytics.reporting.Object;

import com.ui.analytics.trace.AnalyticsException;

public class TraceSendException extends AnalyticsException {

    public TraceSendException(String message, Throwable cause) {
        super(message, cause);
    }
}
