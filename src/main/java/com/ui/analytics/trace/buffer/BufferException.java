/*
 * Signals a buffering failure by wrapping a message and its cause as an AnalyticsException.
 */
package com.ui.analytics.trace.buffer;

import com.ui.analytics.trace.AnalyticsException;

public class BufferException extends AnalyticsException {
    /** Constructs a new exception */
    public BufferException(final String message, final Throwable error) {
        super(message, error);
    }

}
