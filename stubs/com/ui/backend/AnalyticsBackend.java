/*
 * Stand-in for the analytics backend, which can't be had here: a small HTTP server on the loopback
 * address that takes the gzip JSON the library sends and answers as the library reads it, gzipped
 * when the request accepts gzip. Crash reports are POSTed to /crash, trace batches PUT to /trace.
 * Run with the port to listen on (0 picks a free one); it prints the address it took and one line
 * for each request.
 */
package com.ui.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class AnalyticsBackend {
    public static final String CRASH_PATH = "/crash";
    public static final String TRACE_PATH = "/trace";

    // error codes of a trace reply
    static final int MISSING_HEADER = 1;
    static final int EMPTY_NAMESPACE = 2;

    // what every crash report must carry, not empty
    private static final List<String> REPORT_FIELDS = List.of("productLine", "name", "timestamp", "spanId",
            "status", "controllerVersion", "bomrev", "architecture", "firmwareVersion", "uModel",
            "anonymousDeviceId", "attempt");

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private AnalyticsBackend() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Analytics backend stand-in on " + baseUrl(server));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String uploads = baseUrl(server) + "/upload/";
        server.createContext(CRASH_PATH, exchange -> answer(exchange, "POST", reports -> crashReplies(reports, uploads)));
        server.createContext(TRACE_PATH, exchange -> answer(exchange, "PUT", AnalyticsBackend::traceReply));
        server.start();
        return server;
    }

    public static String baseUrl(HttpServer server) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private static void answer(HttpExchange exchange, String method, Function<JsonNode, Object> reply) throws IOException {
        int status = 405;
        String body = "";
        if (method.equals(exchange.getRequestMethod())) {
            try (InputStream in = requestBody(exchange)) {
                body = MAPPER.writeValueAsString(reply.apply(MAPPER.readTree(in)));
                status = 200;
            } catch (IOException | IllegalArgumentException e) {
                status = 400;
                body = e.getMessage();
            }
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + body);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        String accepted = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (bytes.length > 0 && accepted != null && accepted.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (OutputStream out = new GZIPOutputStream(zipped)) {
                out.write(bytes);
            }
            bytes = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static InputStream requestBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        return "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding")) ? new GZIPInputStream(in) : in;
    }

    // One reply for each report: OK with a new id and upload URL, or INVALID for a report missing a field.
    private static Object crashReplies(JsonNode reports, String uploads) {
        if (reports == null || !reports.isArray()) {
            throw new IllegalArgumentException("expected a list of crash reports");
        }
        List<Map<String, String>> replies = new ArrayList<>();
        for (JsonNode report : reports) {
            if (REPORT_FIELDS.stream().allMatch(field -> isPresent(report.get(field)))) {
                String id = UUID.randomUUID().toString();
                replies.add(Map.of("status", "OK", "id", id, "upload_url", uploads + id));
            } else {
                replies.add(Map.of("status", "INVALID", "id", "", "upload_url", ""));
            }
        }
        return replies;
    }

    // One error code for a missing header and one for each entry with an empty namespace.
    private static Object traceReply(JsonNode trace) {
        if (trace == null || !trace.isObject()) {
            throw new IllegalArgumentException("expected a trace batch");
        }
        List<Integer> errors = new ArrayList<>();
        if (!trace.path("record").isObject()) {
            errors.add(MISSING_HEADER);
        }
        for (JsonNode entry : trace.path("traces")) {
            if (!isPresent(entry.get("namespace"))) {
                errors.add(EMPTY_NAMESPACE);
            }
        }
        return Map.of("errors", errors);
    }

    private static boolean isPresent(JsonNode value) {
        return value != null && value.isValueNode() && !value.isNull() && !value.asText().isEmpty();
    }
}
