package com.ui.analytics.trace.buffer;

import com.ui.analytics.trace.IncompleteBuildException;
import com.ui.analytics.trace.NullValueException;

import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "Trace", generator = "Immutables")
public final class TraceBuilder {
  private TraceHeader record;
  private List<TraceEntry> traces = List.of();

  public final TraceBuilder record(TraceHeader record) {
    this.record = checkNotNull(record, "record");
    return this;
  }

  public final TraceBuilder traces(List<TraceEntry> traces) {
    this.traces = List.copyOf(checkNotNull(traces, "traces"));
    return this;
  }

  public Trace build() {
    if (record == null) {
      throw new IncompleteBuildException("Cannot build Trace, some of required attributes are not set [record]");
    }
    return new TraceValue(record, traces);
  }

  // Jackson writes each component under its own name.
  @Generated(from = "Trace", generator = "Immutables")
  record TraceValue(TraceHeader record, List<TraceEntry> traces) implements Trace {
  }

  private static <T> T checkNotNull(T object, String parameter) {
    if (object == null) throw new NullValueException(parameter);
    return object;
  }
}
