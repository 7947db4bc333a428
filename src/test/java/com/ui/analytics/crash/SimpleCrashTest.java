/*
 * Checks that crashLog returns the sanitized message followed by the throwable's stack trace, laid
 * out as printStackTrace prints it. The sanitizer's defaults replace email, IP and MAC text with
 * placeholders. Each expected value is built by running printStackTrace itself and then applying
 * the same replacements.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;

import org.junit.jupiter.api.Test;

class SimpleCrashTest {

    private final Sanitizer sanitizer = new Sanitizer(SanitizerDefaults.defaults);

    private static SimpleCrashBuilder crash(String message) {
        return SimpleCrash.builder()
                .messageFormat("Upload from {} failed")
                .message(message)
                .date(Instant.now())
                .logLevel(LogLevel.ERROR);
    }

    @Test
    void crashLogIsTheSanitizedMessageThenTheStackTraceAsPrintStackTraceLaysItOut() {
        // The cause and the suppressed exception make the printed trace include "Caused by" and
        // "Suppressed" sections, each holding text the sanitizer must replace.
        IllegalStateException thrown = new IllegalStateException("upload for admin@example.com failed",
                new IOException("no route to 10.0.0.7"));
        thrown.addSuppressed(new RuntimeException("device 00:1A:2B:3C:4D:5E is gone"));
        StringWriter printed = new StringWriter();
        thrown.printStackTrace(new PrintWriter(printed));

        String log = crash("Upload from 10.0.0.7 failed").thrown(thrown).build().crashLog(sanitizer);

        // The message and the trace are joined by one "\n"; the trace part keeps whatever line
        // endings printStackTrace wrote.
        assertEquals("Upload from <ip> failed\n" + printed.toString()
                .replace("admin@example.com", "<email>")
                .replace("10.0.0.7", "<ip>")
                .replace("00:1A:2B:3C:4D:5E", "<mac>"), log);
        // Confirms the "... N more" line for frames shared with the enclosing trace is kept,
        // whether lines end in "\n" or "\r\n".
        assertTrue(log.matches("(?s).*\n\t\\.\\.\\. \\d+ more\r?\n.*"), log);
    }

    @Test
    void crashLogPrintsAnExceptionMetAgainAsACircularReferenceAsPrintStackTraceDoes() {
        IllegalStateException thrown = new IllegalStateException("upload failed");
        IOException cause = new IOException("no route to 10.0.0.7", thrown);
        // The two exceptions cause each other, and cause is also a suppressed exception of thrown.
        // printStackTrace prints "[CIRCULAR REFERENCE: ...]" for an exception it meets again
        // instead of looping.
        thrown.initCause(cause);
        thrown.addSuppressed(cause);
        StringWriter printed = new StringWriter();
        thrown.printStackTrace(new PrintWriter(printed));

        String log = crash("Upload failed").thrown(thrown).build().crashLog(sanitizer);

        assertEquals("Upload failed\n" + printed.toString().replace("10.0.0.7", "<ip>"), log);
    }

    @Test
    void crashLogWithoutAThrowableIsTheSanitizedMessage() {
        // Without a throwable there is no trailing newline, only the sanitized message.
        assertEquals("Upload from <ip> failed", crash("Upload from 10.0.0.7 failed").build().crashLog(sanitizer));
    }
}
