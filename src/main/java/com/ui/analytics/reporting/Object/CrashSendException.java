/*
 * Unchecked analytics error for a failed crash report upload or reply parse.
 */
package com.ui.analytics.reporting.Object;

import com.ui.analytics.trace.AnalyticsException;

public class CrashSendException extends AnalyticsException {

    public CrashSendException(String message, Throwable cause) {
        super(message, cause);
    }
}
