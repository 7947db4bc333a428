/*
 * Collects trace entries in a fixed-capacity ArrayBlockingQueue. On flush it drains them into one
 * Trace headed by a TraceHeader built from CrashMeta, then hands that Trace to a ReportSender.
 * When the queue is full, add returns false rather than throwing. flush is synchronized, so two
 * flushes cannot drain at the same time. add is not synchronized and relies on the queue's own
 * thread safety. Entries added while a drain is running may join that batch or wait for the next
 * one.
 */
package com.ui.analytics.trace.buffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ui.analytics.Environment;
import com.ui.analytics.crash.CrashMeta;
import com.ui.analytics.reporting.Object.ReportSender;
import com.ui.analytics.reporting.Object.http.HttpReportSender;
import com.ui.analytics.trace.AnalyticsException;
import com.ui.analytics.trace.TraceBuffer;

/**
 * TraceQueue holds the traces in a bounded queue before publishing them up,
 * so that all queued traces are sent together as one batch on flush
 */
public final class TraceQueue implements TraceBuffer<TraceEntry> {

    static final Logger logger = LoggerFactory.getLogger(TraceQueue.class);

    /**
     * Capacity used by the two-argument constructor.
     */
    private static final int DEFAULT_CAPACITY = 256;

    private final ReportSender transport;
    private final CrashMeta meta;
    private final Queue<TraceEntry> queue;

    /**
     * Sends batches over HTTP through an HttpReportSender built from the Environment.
     */
    public TraceQueue(Environment net, CrashMeta meta, int size) {
        this(new HttpReportSender(net), meta, size);
    }

    TraceQueue(Environment net, CrashMeta meta) {
        this(net, meta, DEFAULT_CAPACITY);
    }

    TraceQueue(ReportSender transport,
               CrashMeta meta,
               int size) {
        this.transport = transport;
        this.meta = meta;
        // The size must be at least 1, since ArrayBlockingQueue rejects a capacity of zero or less
        // with an IllegalArgumentException.
        this.queue = new ArrayBlockingQueue<>(size);
    }

    @Override public int size() { return queue.size(); }

    @Override public boolean contains(TraceEntry log) { return queue.contains(log); }

    @Override
    public boolean add(final TraceEntry trace) throws BufferException {
        try {
            logger.debug("Added new trace of namespace [{}]", trace.namespace());
            // Queue.add throws IllegalStateException when no slot is free, which the catch below
            // turns into a false result.
            queue.add(trace);
            return true;
        } catch (final IllegalStateException ignore) { }
        // the queue is full
        return false;
    }

    @Override
    public synchronized void flush() throws AnalyticsException {
        // An empty queue sends nothing to the transport.
        if (queue.isEmpty()) {
            logger.debug("Flushing empty traces");
        } else {
            logger.debug("Flushing traces of size {}", queue.size());
            final List<TraceEntry> traces = drainQueue();
            final Trace multiTrace = Trace.builder()
                .record(TraceHeader.of(meta))
                .traces(traces).build();
            // The traces were removed from the queue before this call, so if sendTrace throws they
            // are not in the queue any more.
            transport.sendTrace(multiTrace);
        }
    }

    private List<TraceEntry> drainQueue() {
        final List<TraceEntry> listOfTraces = new ArrayList<>();
        // poll returns null once the queue is empty, which ends the loop.
        TraceEntry trace = queue.poll();
        while(trace != null) {
            listOfTraces.add(trace);
            trace = queue.poll();
        }
        return listOfTraces;
    }
}
