/*
 * Contract for delivering one trace buffer, or a batch of crash reports, to a reporting backend.
 */
package com.ui.analytics.reporting.Object;

import com.ui.analytics.trace.buffer.Trace;
import com.ui.analytics.crash.CrashReport;

import java.util.List;

public interface ReportSender {

    void sendTrace(Trace traces);
    void sendCrashes(List<CrashReport> crashes);
}
