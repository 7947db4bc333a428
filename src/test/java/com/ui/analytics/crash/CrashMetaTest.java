/*
 * Checks the CrashMeta builder: the message that lists unset required attributes, the refusal to
 * set a value twice, and the default for uModel.
 */
package com.ui.analytics.crash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ui.analytics.TestBackend;
import com.ui.analytics.trace.IncompleteBuildException;

import org.junit.jupiter.api.Test;

class CrashMetaTest {

    @Test
    void builderNamesUnsetAttributesAndRefusesASecondValue() {
        CrashMetaBuilder builder = CrashMeta.builder().setProductLine("network").setBomrev("113-00723-07");

        IncompleteBuildException missing = assertThrows(IncompleteBuildException.class, builder::build);
        // With productLine and bomrev set, the four other required attributes are listed in
        // declaration order. The model is optional, so it is not listed.
        assertEquals("Cannot build CrashMeta, some of required attributes are not set "
                + "[controllerVersion, architecture, firmwareVersion, anonymousDeviceId]", missing.getMessage());
        // Even after the failed build, setting productLine a second time throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> builder.setProductLine("protect"));
    }

    @Test
    void uModelIsTheModelOrUnknown() {
        assertEquals("UNKNOWN", TestBackend.metaBuilder("network").build().getUModel());
        assertEquals("gateway", TestBackend.metaBuilder("network").setModel("gateway").build().getUModel());
    }
}
