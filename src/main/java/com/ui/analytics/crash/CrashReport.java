package com.ui.analytics.crash;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.ui.analytics.reporting.annotation.CrashModelMarker;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * One crash record with the device metadata, as it is sent to the backend.
 */
@Value.Immutable
@CrashModelMarker
public interface CrashReport {
    String productLine();
    String name();

    // ISO-8601 text in the JSON
    @JsonSerialize(using = ToStringSerializer.class)
    Instant timestamp();

    String spanId();
    LogLevel status();
    String controllerVersion();
    String bomrev();
    String architecture();
    String firmwareVersion();
    String uModel();
    String anonymousDeviceId();

    // the 1-indexed number of the current attempt
    int attempt();

    Optional<String> anonymousSiteId();
    Optional<String> anonymousControllerId();
    Optional<String> cmd();
    Optional<String> loadAverage();
    Optional<Float> upTime();

    static CrashReportBuilder builder() {
        return new CrashReportBuilder();
    }
}
