/*
 * Describes one logged crash and turns it into a stored record. The type defaults to the message
 * format, and toStoredCrash copies the date, level and format while passing the type and log text
 * through the supplied sanitizer.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;
import com.ui.analytics.reporting.annotation.CrashModelMarker;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@CrashModelMarker
public interface SimpleCrash {
    String messageFormat();

    Instant date();

    String message();

    Optional<Throwable> thrown();

    LogLevel logLevel();

    default String type() {
        return messageFormat();
    }

    default TraceRecord toStoredCrash(Sanitizer sanitizer) {
        return StoredCrashImpl.builder()
                .crashLog(crashLog(sanitizer))
                .date(date())
                .logLevel(logLevel())
                .messageFormat(messageFormat())
                .type(sanitizer.sanitize(type()))
                .build();
    }

    default String crashLog(Sanitizer sanitizer) {
        // With a throwable, the log is the sanitized message, a newline, then the formatted stack
        // trace; without one it is only the sanitized message.
        return thrown().map(ex -> {
            return new StringBuilder()
                    .append(sanitizer.sanitize(message()))
                    .append("\n")
                    .append(StackTraceFormatter.format(sanitizer, ex))
                    .toString();
        }).orElseGet(() -> sanitizer.sanitize(message()));
    }

    static SimpleCrashBuilder builder() {
        return new SimpleCrashBuilder();
    }
}
