package com.ui.analytics;

/**
 * Where the analytics backend takes crash reports and traces, as the caller gives them.
 */
public final class Environment {
    private final String crashUrl;
    private final String traceUrl;

    public Environment(String crashUrl, String traceUrl) {
        this.crashUrl = crashUrl;
        this.traceUrl = traceUrl;
    }

    public String getCrashUrl() {
        return crashUrl;
    }

    public String getTraceUrl() {
        return traceUrl;
    }
}
