package com.ui.analytics.trace;

/**
 * TraceBuffer holds traces before they are flushed,
 * so that many traces can be sent up together
 */
public interface TraceBuffer<E> {
    /**
     * Buffer a trace to this buffer
     */
    boolean add(E trace);

    /**
     * Whether the buffer contains a given trace
     */
    boolean contains(E trace);

    /**
     * Takes all buffered traces and sends them up in one batch
     */
    void flush() throws AnalyticsException;

    /**
     * Number of traces currently held, which drops back to zero after a flush takes them all.
     */
    int size();
}
