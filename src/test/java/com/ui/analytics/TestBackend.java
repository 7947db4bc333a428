/*
 * Starts analytics backends on the loopback address for the tests and builds Environments that
 * point at them. withFailingBackends runs one check twice, in a fixed order: first against a port
 * nothing listens on, then against a server whose replies are not JSON. metaBuilder returns a
 * CrashMeta builder with every required attribute set and the model left unset. RecordingSender
 * wraps the HTTP sender so tests can inspect exactly what each flush handed over.
 */
package com.ui.analytics;

import com.sun.net.httpserver.HttpServer;
import com.ui.analytics.crash.CrashMeta;
import com.ui.analytics.crash.CrashMetaBuilder;
import com.ui.analytics.crash.CrashReport;
import com.ui.analytics.reporting.Object.ReportSender;
import com.ui.analytics.reporting.Object.http.HttpReportSender;
import com.ui.analytics.trace.buffer.Trace;
import com.ui.backend.AnalyticsBackend;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Backends on this machine's loopback address, each on a free port, for the tests that flush.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static HttpServer start() throws IOException {
        // Port 0 makes the OS pick a free port; environment() later reads the chosen port back
        // from the server.
        return AnalyticsBackend.start(0);
    }

    /** Runs the check against a backend that can't be reached, then against one whose replies are not JSON. */
    public static void withFailingBackends(Consumer<Environment> check) throws IOException {
        // The Environment is taken before the server stops, so it names a port that no longer
        // listens and the connection itself fails.
        HttpServer stopped = start();
        Environment unreachable = environment(stopped);
        stopped.stop(0);
        check.accept(unreachable);

        // Answers every path with status 200 and an HTML page, so the connection succeeds and only
        // reading the reply as JSON fails.
        HttpServer notJson = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        notJson.createContext("/", exchange -> {
            byte[] page = "<html>maintenance</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        notJson.start();
        // The finally block frees the port even when the check throws an assertion error.
        try {
            check.accept(environment(notJson));
        } finally {
            notJson.stop(0);
        }
    }

    public static Environment environment(HttpServer server) {
        String base = AnalyticsBackend.baseUrl(server);
        return new Environment(base + AnalyticsBackend.CRASH_PATH, base + AnalyticsBackend.TRACE_PATH);
    }

    /** A device's metadata with every required attribute set. */
    public static CrashMetaBuilder metaBuilder(String productLine) {
        // The model is not set, so CrashMetaTest expects getUModel() to give "UNKNOWN"; callers
        // may still set it on the returned builder.
        return CrashMeta.builder()
                .setProductLine(productLine)
                .setControllerVersion("8.1.113")
                .setBomrev("113-00723-07")
                .setArchitecture("arm64")
                .setFirmwareVersion("4.0.21")
                .setAnonymousDeviceId("device-7f3a");
    }

    /** Hands everything to the real HTTP sender, and keeps what it handed on. */
    public static final class RecordingSender implements ReportSender {
        public final List<List<CrashReport>> crashes = new ArrayList<>();
        public final List<Trace> traces = new ArrayList<>();
        private final ReportSender sender;

        public RecordingSender(Environment environment) {
            this.sender = new HttpReportSender(environment);
        }

        @Override
        public void sendTrace(Trace trace) {
            // The argument is recorded before it is forwarded, so it stays recorded even when the
            // real send throws.
            traces.add(trace);
            sender.sendTrace(trace);
        }

        @Override
        public void sendCrashes(List<CrashReport> reports) {
            crashes.add(reports);
            sender.sendCrashes(reports);
        }
    }
}
