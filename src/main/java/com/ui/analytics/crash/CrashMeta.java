/*
 * Describes crash metadata as an immutable value with six required strings, six optional
 * attributes and a derived model name. Callers fill a CrashMetaBuilder from builder(), whose
 * build() throws when any required attribute is missing.
 */
package com.ui.analytics.crash;

import com.ui.analytics.reporting.annotation.CrashModelMarker;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Immutable crash metadata model.
 */
@Value.Immutable
@CrashModelMarker()
public interface CrashMeta {
        String getProductLine();
        String getControllerVersion();
        String getBomrev();
        String getArchitecture();
        String getFirmwareVersion();
        String getAnonymousDeviceId();

        @Value.Derived
        default String getUModel() {
            // Falls back to "UNKNOWN" when no model is set
            return getModel().orElse("UNKNOWN");
        }
        Optional<String> getModel();
        Optional<String> getAnonymousSiteId();
        Optional<String> getAnonymousControllerId();
        Optional<String> getCmd();
        Optional<String> getLoadAverage();
        Optional<Float> getUpTime();

        /**
         * The builder is strict: setting any attribute twice throws IllegalStateException.
         */
        static CrashMetaBuilder builder() {
            return new CrashMetaBuilder();
        }
}
