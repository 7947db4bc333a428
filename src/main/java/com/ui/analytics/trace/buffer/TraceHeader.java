package com.ui.analytics.trace.buffer;

import com.ui.analytics.crash.CrashMeta;
import com.ui.analytics.reporting.annotation.CrashModelMarker;

import org.immutables.value.Value;

/**
 * The header of a trace batch: the metadata of the device that sends it.
 */
@Value.Immutable
@CrashModelMarker
public interface TraceHeader {
    CrashMeta meta();

    static TraceHeader of(CrashMeta meta) {
        return new TraceHeaderValue(meta);
    }
}
