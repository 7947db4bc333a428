/*
 * Sends traces and crash reports as JSON over HTTP and turns replies and failures into unchecked
 * analytics exceptions. Each call serializes its input with one shared Jackson mapper, hands the
 * body to HttpSender, parses the reply into an ApiResponse type and runs checkResponse on it. I/O
 * or parsing failures become TraceSendException or CrashSendException. A parsed reply that reports
 * failure becomes ResponseErrorException.
 */
package com.ui.analytics.reporting.Object.http;

import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.ui.analytics.Environment;
import com.ui.analytics.reporting.Object.CrashSendException;
import com.ui.analytics.reporting.Object.ReportSender;
import com.ui.analytics.reporting.Object.ResponseErrorException;
import com.ui.analytics.reporting.Object.TraceSendException;
import com.ui.analytics.reporting.Object.http.model.ApiResponse;
import com.ui.analytics.reporting.Object.http.model.CrashResponse;
import com.ui.analytics.reporting.Object.http.model.TraceResponse;
import com.ui.analytics.trace.buffer.Trace;
import com.ui.analytics.crash.CrashReport;

import java.io.IOException;
import java.util.List;

public class HttpReportSender implements ReportSender {

    private final Environment environment;
    private final HttpSender sender;
    private final ObjectMapper mapper;

    public HttpReportSender(Environment environment) {
        this.environment = environment;
        this.sender = new HttpSender();
        // Jdk8Module lets the mapper read and write Optional and other JDK 8 types.
        this.mapper = new ObjectMapper().registerModule(new Jdk8Module());
    }

    @Override
    public void sendTrace(Trace traces) {
        try {
            String content = mapper.writeValueAsString(traces);
            // Traces go by PUT to the trace URL, and the reply is parsed as a single TraceResponse
            // object.
            String response = sender.send(environment.getTraceUrl(), content, "PUT");
            ApiResponse traceResponse = mapper.readValue(response, TraceResponse.class);
            checkResponse(traceResponse);

        } catch (final IOException e) {
            throw new TraceSendException("Failed to send traces or parse response", e);
        }
    }

    @Override
    public void sendCrashes(List<CrashReport> crashes) {
        try {
            String content = mapper.writeValueAsString(crashes);
            String response = sender.send(environment.getCrashUrl(), content, "POST");
            ObjectReader objectReader = mapper.readerFor(CrashResponse.class);
            // The crash reply is read as a sequence of CrashResponse values. readAll parses every
            // value before any is checked, so a parse failure is reported ahead of a failed
            // status.
            MappingIterator<CrashResponse> responses = objectReader.readValues(response);
            responses.readAll().forEach(this::checkResponse);
        } catch (final IOException e) {
            throw new CrashSendException("Failed to send crash reports or parse response", e);
        }
    }

    /**
     * Throws on a reply whose isSuccess is false, with the reply's toString in the message; for
     * crashes the first failing value stops the loop.
     */
    private void checkResponse(ApiResponse response) {
        if (!response.isSuccess()) {
            throw new ResponseErrorException("Encountered errors while sending traces: " + response);
        }
    }
}
