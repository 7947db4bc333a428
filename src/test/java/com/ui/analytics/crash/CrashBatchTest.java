/*
 * Exercises CrashBatch against one backend started for the whole class, with one sanitizer shared
 * by every batch. The tests cover four things: crashes collapsing by message format, a flush
 * producing a single send with per-record attempt counts, the backend rejecting a report that has
 * an empty field, and which exception type each kind of transport failure raises. Every flush here
 * talks to a real loopback server, not a mock.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.ui.analytics.Environment;
import com.ui.analytics.TestBackend;
import com.ui.analytics.reporting.Object.CrashSendException;
import com.ui.analytics.reporting.Object.ResponseErrorException;
import com.ui.analytics.trace.AnalyticsException;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerDefaults;

import java.io.IOException;
import java.time.Instant;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrashBatchTest {

    private static final Sanitizer SANITIZER = new Sanitizer(SanitizerDefaults.defaults);
    private static HttpServer backend;

    @BeforeAll
    static void startBackend() throws IOException {
        backend = TestBackend.start();
    }

    @AfterAll
    static void stopBackend() {
        backend.stop(0);
    }

    /**
     * No throwable is set, and each call stamps a fresh Instant. The assertions below show neither
     * the date nor the message text keeps two crashes apart.
     */
    private static SimpleCrash crash(String format, String message) {
        return SimpleCrash.builder()
                .messageFormat(format)
                .message(message)
                .date(Instant.now())
                .logLevel(LogLevel.ERROR)
                .build();
    }

    private static CrashBatch batch(String productLine, Environment environment) {
        return new CrashBatch(TestBackend.metaBuilder(productLine).build(), environment, SANITIZER);
    }

    @Test
    void crashesOfOneMessageFormatCollapseIntoOneRecord() {
        CrashBatch batch = batch("network", TestBackend.environment(backend));

        assertTrue(batch.add(crash("Disk {} is full", "Disk sda is full")));
        // The second "Disk" crash returns false and leaves the size at 1. contains() then matches
        // a third message, "sdc", by format alone.
        assertFalse(batch.add(crash("Disk {} is full", "Disk sdb is full")));
        assertEquals(1, batch.size());
        assertTrue(batch.contains(crash("Disk {} is full", "Disk sdc is full")));
        assertFalse(batch.contains(crash("Fan {} stopped", "Fan 2 stopped")));

        assertTrue(batch.add(crash("Fan {} stopped", "Fan 2 stopped")));
        assertEquals(2, batch.size());
    }

    @Test
    void flushSendsEachRecordWithItsAttemptAndEmptiesTheBatch() {
        TestBackend.RecordingSender sender = new TestBackend.RecordingSender(TestBackend.environment(backend));
        // This constructor takes a sender in place of an environment and sanitizer, which lets
        // RecordingSender capture the list that flush sends.
        CrashBatch batch = new CrashBatch(TestBackend.metaBuilder("network").build(), sender);
        batch.add(crash("Disk {} is full", "Disk sda is full"));
        batch.add(crash("Disk {} is full", "Disk sdb is full"));
        batch.add(crash("Fan {} stopped", "Fan 2 stopped"));

        batch.flush();

        assertEquals(1, sender.crashes.size());
        Map<String, Integer> attempts = sender.crashes.get(0).stream()
                .collect(Collectors.toMap(CrashReport::name, CrashReport::attempt));
        // A record's name is its message format, and its attempt counts the adds folded into it:
        // "Disk" was added twice and gives 2, "Fan" once and gives 1. All records arrive in one
        // sendCrashes call.
        assertEquals(Map.of("Disk {} is full", 2, "Fan {} stopped", 1), attempts);
        assertEquals(0, batch.size());
        // Adding a known format returns true again, so flush also clears what the batch remembered
        // about formats.
        assertTrue(batch.add(crash("Disk {} is full", "Disk sda is full")));
    }

    @Test
    void anEmptyFieldIsAnsweredAsAFailedUpload() {
        // An empty productLine makes the backend's crashReplies answer INVALID for the report, and
        // flush reports that reply as ResponseErrorException.
        CrashBatch batch = batch("", TestBackend.environment(backend));
        batch.add(crash("Disk {} is full", "Disk sda is full"));

        assertThrows(ResponseErrorException.class, batch::flush);
    }

    @Test
    void sendingFailuresAreReportedAsTheirExceptions() throws IOException {
        TestBackend.withFailingBackends(environment -> {
            CrashBatch batch = batch("network", environment);
            batch.add(crash("Disk {} is full", "Disk sda is full"));
            // Both the unreachable port and the HTML reply must come out as CrashSendException.
            assertThrows(CrashSendException.class, batch::flush);
        });

        CrashBatch malformed = batch("network", new Environment("backend/crash", "backend/trace"));
        malformed.add(crash("Disk {} is full", "Disk sda is full"));
        // A URL with no scheme must raise exactly AnalyticsException; comparing getClass() rejects
        // any subclass.
        assertEquals(AnalyticsException.class, assertThrows(AnalyticsException.class, malformed::flush).getClass());
    }
}
