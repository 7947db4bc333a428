/*
 * Collects crashes keyed by their message format, so repeats of one format collapse into a single
 * record whose attempt is advanced instead of a new entry. On flush, every record is drained,
 * wrapped with the batch metadata and handed to the report sender as one list. The sanitizer is
 * applied when a record is first built from a crash. The map is concurrent, and flush is
 * synchronized so only one drain runs at a time.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerDefaults;
import com.ui.analytics.Environment;
import com.ui.analytics.reporting.Object.ReportSender;
import com.ui.analytics.reporting.Object.http.HttpReportSender;
import com.ui.analytics.trace.TraceBuffer;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrashBatch implements TraceBuffer<SimpleCrash> {

    final static Logger LOG = LoggerFactory.getLogger(CrashBatch.class);

    private final CrashMeta meta;

    private final ReportSender sender;

    private final Sanitizer sanitizer;

    /**
     * Maps messageFormat to its record; a repeat replaces the value with the result of
     * nextAttempt.
     */
    private final ConcurrentHashMap<String, TraceRecord> crashes;

    private CrashBatch(CrashMeta meta, ReportSender sender, Sanitizer sanitizer) {
        this.meta = meta;
        this.sender = sender;
        this.crashes = new ConcurrentHashMap<>();
        this.sanitizer = sanitizer;
    }

    /**
     * Lets a caller supply its own sender while using the default sanitizer settings.
     */
    CrashBatch(CrashMeta meta, ReportSender sender) {
        this(meta, sender, new Sanitizer(SanitizerDefaults.defaults));
    }

    public CrashBatch(CrashMeta meta, Environment env, Sanitizer sanitizer) {
        this(meta, new HttpReportSender(env), sanitizer);
    }

    @Override
    public boolean contains(SimpleCrash crash) {
        return crashes.containsKey(crash.messageFormat());
    }

    public boolean isEmpty() {
        return crashes.isEmpty();
    }

    @Override
    public int size() {
        return crashes.size();
    }

    @Override
    public boolean add(SimpleCrash crash) {
        // compute runs atomically per key, so two concurrent adds of the same format cannot both
        // create a fresh record.
        final TraceRecord stored = crashes.compute(
                crash.messageFormat(),
                (key, value) -> {
                    if (value == null) {
                        return crash.toStoredCrash(sanitizer);
                    } else {
                        return value.nextAttempt();
                    }
                }
        );
        // The result comes from isFirstAttempt on whichever record ended up stored.
        return stored.isFirstAttempt();
    }

    @Override
    public synchronized void flush() {
        // An empty batch only logs, and the sender is not called.
        if (crashes.isEmpty())
            LOG.debug("Flush called when crash batch is empty");
        else {
            List<CrashReport> crashesToSend = drainCrashes();
            LOG.debug("Flushing crashes of size {}", crashesToSend.size());
            sender.sendCrashes(crashesToSend);
        }
    }

    // Removes every batched crash and wraps it with the batch metadata.
    private List<CrashReport> drainCrashes() {
        // Removing keys while streaming the key set is permitted on ConcurrentHashMap.
        return crashes
                .keySet()
                .stream()
                .map(crashes::remove)
                .map(crash -> crash.toEnvelope(this.meta))
                .collect(Collectors.toList());
    }

    @Override
    protected void finalize() {
        flush();
    }
}
