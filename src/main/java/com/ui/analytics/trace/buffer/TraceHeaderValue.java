package com.ui.analytics.trace.buffer;

import com.ui.analytics.crash.CrashMeta;

import org.immutables.value.Generated;

@Generated(from = "TraceHeader", generator = "Immutables")
record TraceHeaderValue(CrashMeta meta) implements TraceHeader {
}
