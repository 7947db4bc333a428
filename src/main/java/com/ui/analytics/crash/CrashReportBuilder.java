package com.ui.analytics.crash;

import com.ui.analytics.trace.IncompleteBuildException;
import com.ui.analytics.trace.NullValueException;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(from = "CrashReport", generator = "Immutables")
public final class CrashReportBuilder {
  private static final long INIT_BIT_PRODUCT_LINE = 0x1L;
  private static final long INIT_BIT_NAME = 0x2L;
  private static final long INIT_BIT_TIMESTAMP = 0x4L;
  private static final long INIT_BIT_SPAN_ID = 0x8L;
  private static final long INIT_BIT_STATUS = 0x10L;
  private static final long INIT_BIT_CONTROLLER_VERSION = 0x20L;
  private static final long INIT_BIT_BOMREV = 0x40L;
  private static final long INIT_BIT_ARCHITECTURE = 0x80L;
  private static final long INIT_BIT_FIRMWARE_VERSION = 0x100L;
  private static final long INIT_BIT_U_MODEL = 0x200L;
  private static final long INIT_BIT_ANONYMOUS_DEVICE_ID = 0x400L;
  private static final long INIT_BIT_ATTEMPT = 0x800L;
  private long initBits = 0xfffL;

  private String productLine;
  private String name;
  private Instant timestamp;
  private String spanId;
  private LogLevel status;
  private String controllerVersion;
  private String bomrev;
  private String architecture;
  private String firmwareVersion;
  private String uModel;
  private String anonymousDeviceId;
  private int attempt;
  private Optional<String> anonymousSiteId = Optional.empty();
  private Optional<String> anonymousControllerId = Optional.empty();
  private Optional<String> cmd = Optional.empty();
  private Optional<String> loadAverage = Optional.empty();
  private Optional<Float> upTime = Optional.empty();

  public final CrashReportBuilder productLine(String productLine) {
    this.productLine = checkNotNull(productLine, "productLine");
    initBits &= ~INIT_BIT_PRODUCT_LINE;
    return this;
  }

  public final CrashReportBuilder name(String name) {
    this.name = checkNotNull(name, "name");
    initBits &= ~INIT_BIT_NAME;
    return this;
  }

  public final CrashReportBuilder timestamp(Instant timestamp) {
    this.timestamp = checkNotNull(timestamp, "timestamp");
    initBits &= ~INIT_BIT_TIMESTAMP;
    return this;
  }

  public final CrashReportBuilder spanId(String spanId) {
    this.spanId = checkNotNull(spanId, "spanId");
    initBits &= ~INIT_BIT_SPAN_ID;
    return this;
  }

  public final CrashReportBuilder status(LogLevel status) {
    this.status = checkNotNull(status, "status");
    initBits &= ~INIT_BIT_STATUS;
    return this;
  }

  public final CrashReportBuilder controllerVersion(String controllerVersion) {
    this.controllerVersion = checkNotNull(controllerVersion, "controllerVersion");
    initBits &= ~INIT_BIT_CONTROLLER_VERSION;
    return this;
  }

  public final CrashReportBuilder bomrev(String bomrev) {
    this.bomrev = checkNotNull(bomrev, "bomrev");
    initBits &= ~INIT_BIT_BOMREV;
    return this;
  }

  public final CrashReportBuilder architecture(String architecture) {
    this.architecture = checkNotNull(architecture, "architecture");
    initBits &= ~INIT_BIT_ARCHITECTURE;
    return this;
  }

  public final CrashReportBuilder firmwareVersion(String firmwareVersion) {
    this.firmwareVersion = checkNotNull(firmwareVersion, "firmwareVersion");
    initBits &= ~INIT_BIT_FIRMWARE_VERSION;
    return this;
  }

  public final CrashReportBuilder uModel(String uModel) {
    this.uModel = checkNotNull(uModel, "uModel");
    initBits &= ~INIT_BIT_U_MODEL;
    return this;
  }

  public final CrashReportBuilder anonymousDeviceId(String anonymousDeviceId) {
    this.anonymousDeviceId = checkNotNull(anonymousDeviceId, "anonymousDeviceId");
    initBits &= ~INIT_BIT_ANONYMOUS_DEVICE_ID;
    return this;
  }

  public final CrashReportBuilder attempt(int attempt) {
    this.attempt = attempt;
    initBits &= ~INIT_BIT_ATTEMPT;
    return this;
  }

  public final CrashReportBuilder anonymousSiteId(Optional<String> anonymousSiteId) {
    this.anonymousSiteId = checkNotNull(anonymousSiteId, "anonymousSiteId");
    return this;
  }

  public final CrashReportBuilder anonymousControllerId(Optional<String> anonymousControllerId) {
    this.anonymousControllerId = checkNotNull(anonymousControllerId, "anonymousControllerId");
    return this;
  }

  public final CrashReportBuilder cmd(Optional<String> cmd) {
    this.cmd = checkNotNull(cmd, "cmd");
    return this;
  }

  public final CrashReportBuilder loadAverage(Optional<String> loadAverage) {
    this.loadAverage = checkNotNull(loadAverage, "loadAverage");
    return this;
  }

  public final CrashReportBuilder upTime(Optional<Float> upTime) {
    this.upTime = checkNotNull(upTime, "upTime");
    return this;
  }

  public CrashReport build() {
    if (initBits != 0) {
      throw new IncompleteBuildException(missingAttributes());
    }
    return new CrashReportValue(productLine, name, timestamp, spanId, status, controllerVersion, bomrev,
        architecture, firmwareVersion, uModel, anonymousDeviceId, attempt, anonymousSiteId,
        anonymousControllerId, cmd, loadAverage, upTime);
  }

  private String missingAttributes() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & INIT_BIT_PRODUCT_LINE) != 0) attributes.add("productLine");
    if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
    if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((initBits & INIT_BIT_SPAN_ID) != 0) attributes.add("spanId");
    if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
    if ((initBits & INIT_BIT_CONTROLLER_VERSION) != 0) attributes.add("controllerVersion");
    if ((initBits & INIT_BIT_BOMREV) != 0) attributes.add("bomrev");
    if ((initBits & INIT_BIT_ARCHITECTURE) != 0) attributes.add("architecture");
    if ((initBits & INIT_BIT_FIRMWARE_VERSION) != 0) attributes.add("firmwareVersion");
    if ((initBits & INIT_BIT_U_MODEL) != 0) attributes.add("uModel");
    if ((initBits & INIT_BIT_ANONYMOUS_DEVICE_ID) != 0) attributes.add("anonymousDeviceId");
    if ((initBits & INIT_BIT_ATTEMPT) != 0) attributes.add("attempt");
    return "Cannot build CrashReport, some of required attributes are not set " + attributes;
  }

  // Jackson writes each component under its own name.
  @Generated(from = "CrashReport", generator = "Immutables")
  record CrashReportValue(
      String productLine,
      String name,
      Instant timestamp,
      String spanId,
      LogLevel status,
      String controllerVersion,
      String bomrev,
      String architecture,
      String firmwareVersion,
      String uModel,
      String anonymousDeviceId,
      int attempt,
      Optional<String> anonymousSiteId,
      Optional<String> anonymousControllerId,
      Optional<String> cmd,
      Optional<String> loadAverage,
      Optional<Float> upTime) implements CrashReport {
  }

  private static <T> T checkNotNull(T object, String parameter) {
    if (object == null) throw new NullValueException(parameter);
    return object;
  }
}
