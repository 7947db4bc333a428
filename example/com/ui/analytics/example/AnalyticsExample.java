/*
 * Builds one set of device metadata and shares it between a crash batch and a trace queue. Both
 * take an Environment whose two URLs are the argument with "/crash" and "/trace" appended. Three
 * crashes are added and the batch size is printed before the batch is flushed. Then three traces
 * are offered to a queue built with the number 2, and that queue is flushed. Both flushes go
 * through one helper that catches AnalyticsException, so a failed crash upload still lets the
 * trace part run.
 */
package com.ui.analytics.example;

import com.ui.analytics.Environment;
import com.ui.analytics.crash.CrashBatch;
import com.ui.analytics.crash.CrashMeta;
import com.ui.analytics.crash.LogLevel;
import com.ui.analytics.crash.SimpleCrash;
import com.ui.analytics.trace.AnalyticsException;
import com.ui.analytics.trace.buffer.TraceEntry;
import com.ui.analytics.trace.buffer.TraceQueue;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerDefaults;

import java.io.IOException;
import java.time.Instant;
import java.util.Optional;

/**
 * A caller's part: batches three crashes and queues three traces, then flushes each to the backend
 * whose base URL is the argument.
 */
public final class AnalyticsExample {

    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: AnalyticsExample BACKEND_BASE_URL");
            System.exit(2);
        }
        Environment env = new Environment(args[0] + "/crash", args[0] + "/trace");
        CrashMeta meta = CrashMeta.builder()
                .setProductLine("network")
                .setControllerVersion("8.1.113")
                .setBomrev("113-00723-07")
                .setArchitecture("arm64")
                .setFirmwareVersion("4.0.21")
                .setAnonymousDeviceId("device-7f3a")
                .setModel("gateway")
                .build();

        // The first two crashes share the format "Disk {} is full". CrashBatchTest shows such
        // crashes collapse into one record, so the expected output is true, false, true, then a
        // size of 2.
        CrashBatch crashes = new CrashBatch(meta, env, new Sanitizer(SanitizerDefaults.defaults));
        System.out.println("crash added: " + crashes.add(crash("Disk {} is full", "Disk sda is full", null)));
        System.out.println("crash added: " + crashes.add(crash("Disk {} is full", "Disk sdb is full", null)));
        System.out.println("crash added: " + crashes.add(crash("Cannot reach {}", "Cannot reach the controller",
                new IOException("connect to 192.0.2.10 timed out"))));
        System.out.println("crash batch size: " + crashes.size());
        // A method reference fits Runnable here because AnalyticsException is unchecked and can
        // leave run() undeclared.
        flush("crash flush", crashes::flush);

        // CrashMeta is built once above and reused here, so traces and crashes carry the same
        // device header. With 2 as the last argument, TraceQueueTest shows the third entry is
        // refused, so "backup" is expected to print false.
        TraceQueue traces = new TraceQueue(env, meta, 2);
        for (String namespace : new String[] {"boot", "upgrade", "backup"}) {
            System.out.println("trace " + namespace + " queued: " + traces.add(TraceEntry.of(namespace)));
        }
        flush("trace flush", traces::flush);
    }

    /**
     * Optional.ofNullable turns a null throwable into an empty Optional, so the first two crashes
     * carry no stack trace.
     */
    private static SimpleCrash crash(String format, String message, Throwable thrown) {
        return SimpleCrash.builder()
                .messageFormat(format)
                .message(message)
                .date(Instant.now())
                .logLevel(LogLevel.ERROR)
                .thrown(Optional.ofNullable(thrown))
                .build();
    }

    private static void flush(String what, Runnable flush) {
        try {
            flush.run();
            System.out.println(what + ": sent");
        } catch (AnalyticsException e) {
            // The cause is appended only when present, so a failure without one prints just the
            // exception itself.
            System.out.println(what + " failed: " + e + (e.getCause() != null ? " (" + e.getCause() + ")" : ""));
        }
    }
}
