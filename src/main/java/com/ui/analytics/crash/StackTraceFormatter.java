/*
 * Renders a throwable with its suppressed exceptions and cause chain into one string, in the
 * layout of Throwable.printStackTrace, but with every message passed through the Sanitizer. format
 * builds a new instance whose PrintWriter writes into a StringWriter and calls render. render
 * clears the identity set of printed throwables and calls printTrace for the top exception.
 * printTrace hands each suppressed exception and the cause to printEnclosed, which recurses
 * through their own suppressed lists and causes.
 */
package com.ui.analytics.crash;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import com.ui.sanitizer.Sanitizer;

// prints a stack trace like Throwable.printStackTrace, with sanitized messages
class StackTraceFormatter {
    private static final String SUPPRESSED_CAPTION = "Suppressed: ";
    private static final String CAUSE_CAPTION = "Caused by: ";

    private final Sanitizer sanitizer;

    private final StringWriter writer;
    private final PrintWriter printer;
    // exceptions already printed by this render, so that a looping cause or suppressed list ends
    private final Set<Throwable> printed = Collections.newSetFromMap(new IdentityHashMap<>());

    private StackTraceFormatter(final Sanitizer sanitizer) {
        this.sanitizer = sanitizer;
        this.writer = new StringWriter();
        this.printer = new PrintWriter(this.writer);
    }

    static String format(Sanitizer sanitizer, Throwable t) {
        return new StackTraceFormatter(sanitizer).render(t);
    }

    public String render(Throwable t) {
        printed.clear();
        printTrace(t);
        return writer.toString();
    }

    private void printTrace(Throwable t) {
        // Registering the top exception first means a cause or suppressed entry that points back
        // to it is printed as a circular reference instead of looping forever.
        printed.add(t);
        printer.println(describe(t));

        StackTraceElement[] trace = t.getStackTrace();
        for (StackTraceElement traceElement : trace)
            printer.println("\tat " + traceElement);

        // Top-level suppressed exceptions are indented one tab, while the cause below keeps no
        // indent.
        for (Throwable se : t.getSuppressed())
            printEnclosed(trace, SUPPRESSED_CAPTION, "\t", se);

        Throwable ourCause = t.getCause();
        if (ourCause != null)
            printEnclosed(trace, CAUSE_CAPTION, "", ourCause);
    }

    /**
     * Print our stack trace as an enclosed exception for the specified
     * stack trace.
     */
    private void printEnclosed(StackTraceElement[] enclosingTrace,
                               String caption,
                               String prefix,
                               Throwable t) {
        // The set compares by identity, so two distinct exceptions that are equal by equals are
        // both printed in full.
        if (!printed.add(t)) {
            printer.println(prefix + caption + "[CIRCULAR REFERENCE: " + describe(t) + "]");
            return;
        }
        StackTraceElement[] trace = t.getStackTrace();
        // Walks both traces backwards from the outermost frame while they match. For example, a
        // 5-frame trace whose last 3 frames match a 7-frame enclosing trace stops with m at 1,
        // giving 5 - 1 - 1 = 3 frames in common.
        int m = trace.length - 1, n = enclosingTrace.length - 1;
        while (m >= 0 && n >= 0 && trace[m].equals(enclosingTrace[n])) {
            m--; n--;
        }
        int framesInCommon = trace.length - 1 - m;

        printer.println(prefix + caption + describe(t));

        // Only frames 0 through m are printed, because they differ from the enclosing trace; the
        // shared tail is summed up as "... N more".
        for (int i = 0; i <= m; i++) {
            printer.println(prefix + "\tat " + trace[i]);
        }

        if (framesInCommon != 0) {
            printer.println(prefix + "\t... " + framesInCommon + " more");
        }

        // print suppressed exceptions, if any
        for (Throwable se : t.getSuppressed()) {
            // Suppressed exceptions nest one tab deeper than their owner, but a cause keeps the
            // owner's prefix.
            printEnclosed(trace, SUPPRESSED_CAPTION, prefix +"\t", se);
        }

        // print cause, if there is one
        Throwable ourCause = t.getCause();
        if (ourCause != null) {
            printEnclosed(trace, CAUSE_CAPTION, prefix, ourCause);
        }

    }

    private String describe(Throwable t) {
        String className = t.getClass().getName();
        String message = t.getLocalizedMessage();
        // When the message is null, only the class name is printed and the sanitizer is not
        // called.
        return message != null ? header(className, message) : className;
    }

    private String header(String className, String message) {
        return className + ": " + sanitizer.sanitize(message);
    }

}
