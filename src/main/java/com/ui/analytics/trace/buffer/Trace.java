package com.ui.analytics.trace.buffer;

import com.ui.analytics.reporting.annotation.CrashModelMarker;

import java.util.List;

import org.immutables.value.Value;

/**
 * One batch of traces under the header of the device that sends them.
 */
@Value.Immutable
@CrashModelMarker
public interface Trace {
    TraceHeader record();

    List<TraceEntry> traces();

    static TraceBuilder builder() {
        return new TraceBuilder();
    }
}
