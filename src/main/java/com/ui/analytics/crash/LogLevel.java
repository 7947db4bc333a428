package com.ui.analytics.crash;

/**
 * The level a crash was logged at.
 */
public enum LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR
}
