/*
 * Stand-in for the default rules of the maker's sanitizer library, which can't be had here: they
 * mask the personal data that log text may carry.
 */
package com.ui.sanitizer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class SanitizerDefaults {
    // Applied in this order: e-mail addresses first, since their domain may be an IP address.
    public static final Map<Pattern, String> defaults;

    static {
        Map<Pattern, String> rules = new LinkedHashMap<>();
        rules.put(Pattern.compile("[\\w.+-]+@[\\w-]+(?:\\.[\\w-]+)+"), "<email>");
        rules.put(Pattern.compile("\\b(?:[0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}\\b"), "<mac>");
        rules.put(Pattern.compile("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b"), "<ip>");
        defaults = Collections.unmodifiableMap(rules);
    }

    private SanitizerDefaults() {
    }
}
