/*
 * Stand-in for the sanitizer of the maker's other library, which can't be had here: it applies
 * the rules it is given, each pattern's matches replaced by that rule's mask.
 */
package com.ui.sanitizer;

import java.util.Map;
import java.util.regex.Pattern;

public class Sanitizer {
    private final Map<Pattern, String> rules;

    public Sanitizer(Map<Pattern, String> rules) {
        this.rules = rules;
    }

    public String sanitize(String text) {
        String sanitized = text;
        for (Map.Entry<Pattern, String> rule : rules.entrySet()) {
            sanitized = rule.getKey().matcher(sanitized).replaceAll(rule.getValue());
        }
        return sanitized;
    }
}
