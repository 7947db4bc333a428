package com.ui.analytics.crash;

import java.time.Instant;

import org.immutables.value.Value;

/**
 * TraceRecord tracks information of the trace
 * It tracks information about how many attempts have been made
 * to try and send up data
 * The attempt count is 1-indexed and defaults to 1
 */
@Value.Immutable
interface TraceRecord {

    // the category the trace belongs to
    String messageFormat();

    // the name of the trace
    String name();

    // the instant time for the trace to have been identified
    Instant timestamp();

    // the sanitized crash log, sent as the span id
    String crashLog();

    // the level of the trace
    LogLevel status();

    // the number of the current sending attempt, starting at 1
    @Value.Default
    default int attempt() { return 1; }

    /**
     * isFirstAttempt tells whether the trace is on its first sending attempt
     */
    default boolean isFirstAttempt() { return this.attempt() == 1; }

    /**
     * @return immutable copy of this trace with the attempt number incremented
     */
    default TraceRecord nextAttempt() {
        // Every attribute must be copied by hand. A new attribute left out here is not carried
        // into the next attempt.
        return StoredCrashImpl.builder()
            .messageFormat(messageFormat())
            .type(name())
            .date(timestamp())
            .crashLog(crashLog())
            .logLevel(status())
            .count(attempt() + 1)
            .build();
    }

    // convert out to the envelope that is sent to the backend
    default CrashReport toEnvelope(CrashMeta meta) {
        // Combines this trace's own fields with device and site details from meta. The attempt
        // number is passed through so the backend can tell first sends from retries.
        return CrashReport.builder()
            .productLine(meta.getProductLine())
            .name(name())
            .timestamp(timestamp())
            .spanId(crashLog())
            .status(status())
            .controllerVersion(meta.getControllerVersion())
            .bomrev(meta.getBomrev())
            .architecture(meta.getArchitecture())
            .firmwareVersion(meta.getFirmwareVersion())
            .uModel(meta.getUModel())
            .anonymousDeviceId(meta.getAnonymousDeviceId())
            .attempt(attempt())
            // the 1-indexed number of the current attempt
            .anonymousSiteId(meta.getAnonymousSiteId())
            .anonymousControllerId(meta.getAnonymousControllerId())
            .cmd(meta.getCmd())
            .loadAverage(meta.getLoadAverage())
            .upTime(meta.getUpTime())
            .build();
    }
}
