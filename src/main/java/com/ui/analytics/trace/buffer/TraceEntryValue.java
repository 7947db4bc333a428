package com.ui.analytics.trace.buffer;

import org.immutables.value.Generated;

@Generated(from = "TraceEntry", generator = "Immutables")
record TraceEntryValue(String namespace) implements TraceEntry {
}
