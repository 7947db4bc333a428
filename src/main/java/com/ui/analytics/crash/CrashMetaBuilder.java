package com.ui.analytics.crash;

import com.ui.analytics.trace.IncompleteBuildException;
import com.ui.analytics.trace.NullValueException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(from="CrashMeta", generator="Immutables")
public final class CrashMetaBuilder {
    private static final long INIT_BIT_PRODUCT_LINE = 0x1L;
    private static final long INIT_BIT_CONTROLLER_VERSION = 0x2L;
    private static final long INIT_BIT_BOMREV = 0x4L;
    private static final long INIT_BIT_ARCHITECTURE = 0x8L;
    private static final long INIT_BIT_FIRMWARE_VERSION = 0x10L;
    private static final long INIT_BIT_ANONYMOUS_DEVICE_ID = 0x20L;
    private static final long OPT_BIT_MODEL = 0x1L;
    private static final long OPT_BIT_ANONYMOUS_SITE_ID = 0x2L;
    private static final long OPT_BIT_ANONYMOUS_CONTROLLER_ID = 0x4L;
    private static final long OPT_BIT_CMD = 0x8L;
    private static final long OPT_BIT_LOAD_AVERAGE = 0x10L;
    private static final long OPT_BIT_UP_TIME = 0x20L;
    private long requiredBits = 0x3fL;
    private long optBits;

    private String productLine;
    private String controllerVersion;
    private String bomrev;
    private String architecture;
    private String firmwareVersion;
    private String anonymousDeviceId;
    private String model;
    private String anonymousSiteId;
    private String anonymousControllerId;
    private String cmd;
    private String loadAverage;
    private Float upTime;

    public final CrashMetaBuilder setProductLine(String productLine) {
        checkNotSet(isProductLineSet(), "productLine");
        this.productLine = checkNotNull(productLine, "productLine");
        requiredBits &= ~INIT_BIT_PRODUCT_LINE;
        return this;
    }

    public final CrashMetaBuilder setControllerVersion(String controllerVersion) {
        checkNotSet(isControllerVersionSet(), "controllerVersion");
        this.controllerVersion = checkNotNull(controllerVersion, "controllerVersion");
        requiredBits &= ~INIT_BIT_CONTROLLER_VERSION;
        return this;
    }

    public final CrashMetaBuilder setBomrev(String bomrev) {
        checkNotSet(isBomrevSet(), "bomrev");
        this.bomrev = checkNotNull(bomrev, "bomrev");
        requiredBits &= ~INIT_BIT_BOMREV;
        return this;
    }

    public final CrashMetaBuilder setArchitecture(String architecture) {
        checkNotSet(isArchitectureSet(), "architecture");
        this.architecture = checkNotNull(architecture, "architecture");
        requiredBits &= ~INIT_BIT_ARCHITECTURE;
        return this;
    }

    public final CrashMetaBuilder setFirmwareVersion(String firmwareVersion) {
        checkNotSet(isFirmwareVersionSet(), "firmwareVersion");
        this.firmwareVersion = checkNotNull(firmwareVersion, "firmwareVersion");
        requiredBits &= ~INIT_BIT_FIRMWARE_VERSION;
        return this;
    }

    public final CrashMetaBuilder setAnonymousDeviceId(String anonymousDeviceId) {
        checkNotSet(isAnonymousDeviceIdSet(), "anonymousDeviceId");
        this.anonymousDeviceId = checkNotNull(anonymousDeviceId, "anonymousDeviceId");
        requiredBits &= ~INIT_BIT_ANONYMOUS_DEVICE_ID;
        return this;
    }

    public final CrashMetaBuilder setModel(String model) {
        checkNotSet(isModelSet(), "model");
        this.model = checkNotNull(model, "model");
        optBits |= OPT_BIT_MODEL;
        return this;
    }

    public final CrashMetaBuilder setModel(Optional<String> model) {
        checkNotSet(isModelSet(), "model");
        this.model = model.orElse(null);
        optBits |= OPT_BIT_MODEL;
        return this;
    }

    public final CrashMetaBuilder setAnonymousSiteId(String anonymousSiteId) {
        checkNotSet(isAnonymousSiteIdSet(), "anonymousSiteId");
        this.anonymousSiteId = checkNotNull(anonymousSiteId, "anonymousSiteId");
        optBits |= OPT_BIT_ANONYMOUS_SITE_ID;
        return this;
    }

    public final CrashMetaBuilder setAnonymousSiteId(Optional<String> anonymousSiteId) {
        checkNotSet(isAnonymousSiteIdSet(), "anonymousSiteId");
        this.anonymousSiteId = anonymousSiteId.orElse(null);
        optBits |= OPT_BIT_ANONYMOUS_SITE_ID;
        return this;
    }

    public final CrashMetaBuilder setAnonymousControllerId(String anonymousControllerId) {
        checkNotSet(isAnonymousControllerIdSet(), "anonymousControllerId");
        this.anonymousControllerId = checkNotNull(anonymousControllerId, "anonymousControllerId");
        optBits |= OPT_BIT_ANONYMOUS_CONTROLLER_ID;
        return this;
    }

    public final CrashMetaBuilder setAnonymousControllerId(Optional<String> anonymousControllerId) {
        checkNotSet(isAnonymousControllerIdSet(), "anonymousControllerId");
        this.anonymousControllerId = anonymousControllerId.orElse(null);
        optBits |= OPT_BIT_ANONYMOUS_CONTROLLER_ID;
        return this;
    }

    public final CrashMetaBuilder setCmd(String cmd) {
        checkNotSet(isCmdSet(), "cmd");
        this.cmd = checkNotNull(cmd, "cmd");
        optBits |= OPT_BIT_CMD;
        return this;
    }

    public final CrashMetaBuilder setCmd(Optional<String> cmd) {
        checkNotSet(isCmdSet(), "cmd");
        this.cmd = cmd.orElse(null);
        optBits |= OPT_BIT_CMD;
        return this;
    }

    public final CrashMetaBuilder setLoadAverage(String loadAverage) {
        checkNotSet(isLoadAverageSet(), "loadAverage");
        this.loadAverage = checkNotNull(loadAverage, "loadAverage");
        optBits |= OPT_BIT_LOAD_AVERAGE;
        return this;
    }

    public final CrashMetaBuilder setLoadAverage(Optional<String> loadAverage) {
        checkNotSet(isLoadAverageSet(), "loadAverage");
        this.loadAverage = loadAverage.orElse(null);
        optBits |= OPT_BIT_LOAD_AVERAGE;
        return this;
    }

    public final CrashMetaBuilder setUpTime(float upTime) {
        checkNotSet(isUpTimeSet(), "upTime");
        this.upTime = upTime;
        optBits |= OPT_BIT_UP_TIME;
        return this;
    }

    public final CrashMetaBuilder setUpTime(Optional<Float> upTime) {
        checkNotSet(isUpTimeSet(), "upTime");
        this.upTime = upTime.orElse(null);
        optBits |= OPT_BIT_UP_TIME;
        return this;
    }

    public CrashMeta build() {
        validateRequired();
        return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
            anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
    }

    private boolean isModelSet() {
        return (optBits & OPT_BIT_MODEL) != 0;
    }

    private boolean isAnonymousSiteIdSet() {
        return (optBits & OPT_BIT_ANONYMOUS_SITE_ID) != 0;
    }

    private boolean isAnonymousControllerIdSet() {
        return (optBits & OPT_BIT_ANONYMOUS_CONTROLLER_ID) != 0;
    }

    private boolean isCmdSet() {
        return (optBits & OPT_BIT_CMD) != 0;
    }

    private boolean isLoadAverageSet() {
        return (optBits & OPT_BIT_LOAD_AVERAGE) != 0;
    }

    private boolean isUpTimeSet() {
        return (optBits & OPT_BIT_UP_TIME) != 0;
    }

    // A required attribute is set once its init bit has been cleared
    private boolean isProductLineSet() {
        return (requiredBits & INIT_BIT_PRODUCT_LINE) == 0;
    }

    private boolean isControllerVersionSet() {
        return (requiredBits & INIT_BIT_CONTROLLER_VERSION) == 0;
    }

    private boolean isBomrevSet() {
        return (requiredBits & INIT_BIT_BOMREV) == 0;
    }

    private boolean isArchitectureSet() {
        return (requiredBits & INIT_BIT_ARCHITECTURE) == 0;
    }

    private boolean isFirmwareVersionSet() {
        return (requiredBits & INIT_BIT_FIRMWARE_VERSION) == 0;
    }

    private boolean isAnonymousDeviceIdSet() {
        return (requiredBits & INIT_BIT_ANONYMOUS_DEVICE_ID) == 0;
    }

    private static void checkNotSet(boolean isSet, String name) {
        if (isSet) throw new IllegalStateException("Builder of CrashMeta is strict, attribute is already set: ".concat(name));
    }

    private void validateRequired() {
        if (requiredBits != 0) {
            throw new IncompleteBuildException(missingAttributesMessage());
        }
    }

    private String missingAttributesMessage() {
        List<String> attributes = new ArrayList<>();
        if (!isProductLineSet()) attributes.add("productLine");
        if (!isControllerVersionSet()) attributes.add("controllerVersion");
        if (!isBomrevSet()) attributes.add("bomrev");
        if (!isArchitectureSet()) attributes.add("architecture");
        if (!isFirmwareVersionSet()) attributes.add("firmwareVersion");
        if (!isAnonymousDeviceIdSet()) attributes.add("anonymousDeviceId");
        return "Cannot build CrashMeta, some of required attributes are not set " + attributes;
    }

    @Generated(from="CrashMeta", generator="Immutables")
    static final class CrashMetaValue implements CrashMeta {
        private final String productLine;
        private final String controllerVersion;
        private final String bomrev;
        private final String architecture;
        private final String firmwareVersion;
        private final String anonymousDeviceId;
        private final transient String uModel;
        private final String model;
        private final String anonymousSiteId;
        private final String anonymousControllerId;
        private final String cmd;
        private final String loadAverage;
        private final Float upTime;

        private CrashMetaValue(String productLine, String controllerVersion, String bomrev, String architecture,
                String firmwareVersion, String anonymousDeviceId, String model, String anonymousSiteId,
                String anonymousControllerId, String cmd, String loadAverage, Float upTime) {
            this.productLine = productLine;
            this.controllerVersion = controllerVersion;
            this.bomrev = bomrev;
            this.architecture = architecture;
            this.firmwareVersion = firmwareVersion;
            this.anonymousDeviceId = anonymousDeviceId;
            this.model = model;
            this.anonymousSiteId = anonymousSiteId;
            this.anonymousControllerId = anonymousControllerId;
            this.cmd = cmd;
            this.loadAverage = loadAverage;
            this.upTime = upTime;
            this.uModel = checkNotNull(CrashMeta.super.getUModel(), "uModel");
        }

        @Override
        public String getProductLine() {
            return productLine;
        }

        @Override
        public String getControllerVersion() {
            return controllerVersion;
        }

        @Override
        public String getBomrev() {
            return bomrev;
        }

        @Override
        public String getArchitecture() {
            return architecture;
        }

        @Override
        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        @Override
        public String getAnonymousDeviceId() {
            return anonymousDeviceId;
        }

        @Override
        public String getUModel() {
            return uModel;
        }

        @Override
        public Optional<String> getModel() {
            return Optional.ofNullable(model);
        }

        @Override
        public Optional<String> getAnonymousSiteId() {
            return Optional.ofNullable(anonymousSiteId);
        }

        @Override
        public Optional<String> getAnonymousControllerId() {
            return Optional.ofNullable(anonymousControllerId);
        }

        @Override
        public Optional<String> getCmd() {
            return Optional.ofNullable(cmd);
        }

        @Override
        public Optional<String> getLoadAverage() {
            return Optional.ofNullable(loadAverage);
        }

        @Override
        public Optional<Float> getUpTime() {
            return Optional.ofNullable(upTime);
        }

        public final CrashMetaValue withProductLine(String value) {
            String newValue = checkNotNull(value, "productLine");
            if (this.productLine.equals(newValue)) return this;
            return new CrashMetaValue(newValue, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withControllerVersion(String value) {
            String newValue = checkNotNull(value, "controllerVersion");
            if (this.controllerVersion.equals(newValue)) return this;
            return new CrashMetaValue(productLine, newValue, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withBomrev(String value) {
            String newValue = checkNotNull(value, "bomrev");
            if (this.bomrev.equals(newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, newValue, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withArchitecture(String value) {
            String newValue = checkNotNull(value, "architecture");
            if (this.architecture.equals(newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, newValue, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withFirmwareVersion(String value) {
            String newValue = checkNotNull(value, "firmwareVersion");
            if (this.firmwareVersion.equals(newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, newValue,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withAnonymousDeviceId(String value) {
            String newValue = checkNotNull(value, "anonymousDeviceId");
            if (this.anonymousDeviceId.equals(newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                newValue, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withModel(String value) {
            String newValue = checkNotNull(value, "model");
            if (Objects.equals(this.model, newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, newValue, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withModel(Optional<String> optional) {
            String value = optional.orElse(null);
            if (Objects.equals(this.model, value)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, value, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withAnonymousSiteId(String value) {
            String newValue = checkNotNull(value, "anonymousSiteId");
            if (Objects.equals(this.anonymousSiteId, newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, newValue, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withAnonymousSiteId(Optional<String> optional) {
            String value = optional.orElse(null);
            if (Objects.equals(this.anonymousSiteId, value)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, value, anonymousControllerId, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withAnonymousControllerId(String value) {
            String newValue = checkNotNull(value, "anonymousControllerId");
            if (Objects.equals(this.anonymousControllerId, newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, newValue, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withAnonymousControllerId(Optional<String> optional) {
            String value = optional.orElse(null);
            if (Objects.equals(this.anonymousControllerId, value)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, value, cmd, loadAverage, upTime);
        }

        public final CrashMetaValue withCmd(String value) {
            String newValue = checkNotNull(value, "cmd");
            if (Objects.equals(this.cmd, newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, newValue, loadAverage, upTime);
        }

        public final CrashMetaValue withCmd(Optional<String> optional) {
            String value = optional.orElse(null);
            if (Objects.equals(this.cmd, value)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, value, loadAverage, upTime);
        }

        public final CrashMetaValue withLoadAverage(String value) {
            String newValue = checkNotNull(value, "loadAverage");
            if (Objects.equals(this.loadAverage, newValue)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, newValue, upTime);
        }

        public final CrashMetaValue withLoadAverage(Optional<String> optional) {
            String value = optional.orElse(null);
            if (Objects.equals(this.loadAverage, value)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, value, upTime);
        }

        public final CrashMetaValue withUpTime(float value) {
            if (Objects.equals(this.upTime, value)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, value);
        }

        public final CrashMetaValue withUpTime(Optional<Float> optional) {
            Float value = optional.orElse(null);
            if (Objects.equals(this.upTime, value)) return this;
            return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, value);
        }

        @Override
        public boolean equals(Object another) {
            if (this == another) return true;
            return another instanceof CrashMetaValue
                && isEqualTo((CrashMetaValue) another);
        }

        private boolean isEqualTo(CrashMetaValue another) {
            return productLine.equals(another.productLine)
                && controllerVersion.equals(another.controllerVersion)
                && bomrev.equals(another.bomrev)
                && architecture.equals(another.architecture)
                && firmwareVersion.equals(another.firmwareVersion)
                && anonymousDeviceId.equals(another.anonymousDeviceId)
                && uModel.equals(another.uModel)
                && Objects.equals(model, another.model)
                && Objects.equals(anonymousSiteId, another.anonymousSiteId)
                && Objects.equals(anonymousControllerId, another.anonymousControllerId)
                && Objects.equals(cmd, another.cmd)
                && Objects.equals(loadAverage, another.loadAverage)
                && Objects.equals(upTime, another.upTime);
        }

        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + productLine.hashCode();
            h += (h << 5) + controllerVersion.hashCode();
            h += (h << 5) + bomrev.hashCode();
            h += (h << 5) + architecture.hashCode();
            h += (h << 5) + firmwareVersion.hashCode();
            h += (h << 5) + anonymousDeviceId.hashCode();
            h += (h << 5) + uModel.hashCode();
            h += (h << 5) + Objects.hashCode(model);
            h += (h << 5) + Objects.hashCode(anonymousSiteId);
            h += (h << 5) + Objects.hashCode(anonymousControllerId);
            h += (h << 5) + Objects.hashCode(cmd);
            h += (h << 5) + Objects.hashCode(loadAverage);
            h += (h << 5) + Objects.hashCode(upTime);
            return h;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("CrashMeta{");
            builder.append("productLine=").append(productLine);
            builder.append(", ");
            builder.append("controllerVersion=").append(controllerVersion);
            builder.append(", ");
            builder.append("bomrev=").append(bomrev);
            builder.append(", ");
            builder.append("architecture=").append(architecture);
            builder.append(", ");
            builder.append("firmwareVersion=").append(firmwareVersion);
            builder.append(", ");
            builder.append("anonymousDeviceId=").append(anonymousDeviceId);
            builder.append(", ");
            builder.append("uModel=").append(uModel);
            if (model != null) {
                builder.append(", ");
                builder.append("model=").append(model);
            }
            if (anonymousSiteId != null) {
                builder.append(", ");
                builder.append("anonymousSiteId=").append(anonymousSiteId);
            }
            if (anonymousControllerId != null) {
                builder.append(", ");
                builder.append("anonymousControllerId=").append(anonymousControllerId);
            }
            if (cmd != null) {
                builder.append(", ");
                builder.append("cmd=").append(cmd);
            }
            if (loadAverage != null) {
                builder.append(", ");
                builder.append("loadAverage=").append(loadAverage);
            }
            if (upTime != null) {
                builder.append(", ");
                builder.append("upTime=").append(upTime);
            }
            return builder.append("}").toString();
        }

        public static CrashMeta copyOf(CrashMeta instance) {
            if (instance instanceof CrashMetaValue) {
                return instance;
            }
            return new CrashMetaBuilder()
                .setProductLine(instance.getProductLine())
                .setControllerVersion(instance.getControllerVersion())
                .setBomrev(instance.getBomrev())
                .setArchitecture(instance.getArchitecture())
                .setFirmwareVersion(instance.getFirmwareVersion())
                .setAnonymousDeviceId(instance.getAnonymousDeviceId())
                .setModel(instance.getModel())
                .setAnonymousSiteId(instance.getAnonymousSiteId())
                .setAnonymousControllerId(instance.getAnonymousControllerId())
                .setCmd(instance.getCmd())
                .setLoadAverage(instance.getLoadAverage())
                .setUpTime(instance.getUpTime())
                .build();
        }
    }

    private static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullValueException(message);
        }
        return object;
    }
}
