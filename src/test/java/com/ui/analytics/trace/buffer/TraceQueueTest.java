/*
 * Exercises TraceQueue against one backend started for the class, with shared device metadata. The
 * tests cover the capacity limit, a flush sending one batch that holds the header and the entries
 * in order, the backend rejecting an empty namespace, and transport failures surfacing as
 * TraceSendException.
 */
package com.ui.analytics.trace.buffer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.ui.analytics.TestBackend;
import com.ui.analytics.crash.CrashMeta;
import com.ui.analytics.reporting.Object.ResponseErrorException;
import com.ui.analytics.reporting.Object.TraceSendException;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TraceQueueTest {

    private static final CrashMeta META = TestBackend.metaBuilder("network").build();
    private static HttpServer backend;

    @BeforeAll
    static void startBackend() throws IOException {
        backend = TestBackend.start();
    }

    @AfterAll
    static void stopBackend() {
        backend.stop(0);
    }

    @Test
    void aFullQueueRefusesTheNextEntry() {
        // The last argument, 2, caps the queue at two entries.
        TraceQueue queue = new TraceQueue(TestBackend.environment(backend), META, 2);

        assertTrue(queue.add(TraceEntry.of("boot")));
        assertTrue(queue.add(TraceEntry.of("upgrade")));
        // A full queue answers false instead of throwing, and the refused entry is not stored.
        assertFalse(queue.add(TraceEntry.of("backup")));
        assertEquals(2, queue.size());
        // TraceEntry.of builds record values, so contains() matches by namespace.
        assertTrue(queue.contains(TraceEntry.of("upgrade")));
        assertFalse(queue.contains(TraceEntry.of("backup")));
    }

    @Test
    void flushSendsTheHeaderAndEntriesInOneBatchAndEmptiesTheQueue() {
        TestBackend.RecordingSender sender = new TestBackend.RecordingSender(TestBackend.environment(backend));
        TraceQueue queue = new TraceQueue(sender, META, 2);
        queue.add(TraceEntry.of("boot"));
        queue.add(TraceEntry.of("upgrade"));

        queue.flush();

        assertEquals(1, sender.traces.size());
        // The batch header carries the same CrashMeta the queue was given.
        assertEquals(META, sender.traces.get(0).record().meta());
        // Entries are sent in the order they were added.
        assertEquals(List.of(TraceEntry.of("boot"), TraceEntry.of("upgrade")), sender.traces.get(0).traces());
        assertEquals(0, queue.size());
        queue.flush();
        // Flushing the now empty queue sends nothing, so the count stays at 1.
        assertEquals(1, sender.traces.size());
    }

    @Test
    void anEmptyNamespaceIsAnsweredAsAFailedUpload() {
        TraceQueue queue = new TraceQueue(TestBackend.environment(backend), META, 2);
        queue.add(TraceEntry.of("boot"));
        queue.add(TraceEntry.of(""));

        // The backend still answers 200, but its traceReply lists an EMPTY_NAMESPACE error code,
        // and flush turns a non-empty error list into ResponseErrorException.
        assertThrows(ResponseErrorException.class, queue::flush);
    }

    @Test
    void sendingFailuresAreReportedAsTraceSendException() throws IOException {
        TestBackend.withFailingBackends(environment -> {
            TraceQueue queue = new TraceQueue(environment, META, 2);
            queue.add(TraceEntry.of("boot"));
            // Both the unreachable port and the non-JSON reply must come out as
            // TraceSendException.
            assertThrows(TraceSendException.class, queue::flush);
        });
    }
}
