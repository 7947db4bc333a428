package com.ui.analytics.trace.buffer;

import com.ui.analytics.reporting.annotation.CrashModelMarker;

import org.immutables.value.Value;

/**
 * A trace a caller queues. Entries with the same namespace are equal.
 */
@Value.Immutable
@CrashModelMarker
public interface TraceEntry {
    String namespace();

    static TraceEntry of(String namespace) {
        return new TraceEntryValue(namespace);
    }
}
