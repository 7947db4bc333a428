package com.ui.analytics.crash;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "StoredCrash", generator = "Immutables")
@SuppressWarnings({"all"})
final class StoredCrashImpl implements TraceRecord {
  private final String messageFormat;
  private final String name;
  private final Instant date;
  private final String crashLog;
  private final LogLevel logLevel;
  private final int count;

  private StoredCrashImpl(StoredCrashImpl.StoredCrashBuilder builder) {
    this.messageFormat = builder.messageFormat;
    this.name = builder.type;
    this.date = builder.date;
    this.crashLog = builder.crashLog;
    this.logLevel = builder.logLevel;
    this.count = builder.isCountSet()
        ? builder.count
        : TraceRecord.super.attempt();
  }

  private StoredCrashImpl(
      String messageFormat,
      String type,
      Instant date,
      String crashLog,
      LogLevel logLevel,
      int count) {
    this.messageFormat = messageFormat;
    this.name = type;
    this.date = date;
    this.crashLog = crashLog;
    this.logLevel = logLevel;
    this.count = count;
  }

  @Override
  public String messageFormat() {
    return messageFormat;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Instant timestamp() {
    return date;
  }

  @Override
  public String crashLog() {
    return crashLog;
  }

  @Override
  public LogLevel status() {
    return logLevel;
  }

  @Override
  public int attempt() {
    return count;
  }

  public final StoredCrashImpl withMessageFormat(String value) {
    String newValue = Objects.requireNonNull(value, "messageFormat");
    if (this.messageFormat.equals(newValue)) return this;
    return new StoredCrashImpl(newValue, this.name, this.date, this.crashLog, this.logLevel, this.count);
  }

  public final StoredCrashImpl withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.name.equals(newValue)) return this;
    return new StoredCrashImpl(this.messageFormat, newValue, this.date, this.crashLog, this.logLevel, this.count);
  }

  public final StoredCrashImpl withDate(Instant value) {
    if (this.date == value) return this;
    Instant newValue = Objects.requireNonNull(value, "date");
    return new StoredCrashImpl(this.messageFormat, this.name, newValue, this.crashLog, this.logLevel, this.count);
  }

  public final StoredCrashImpl withCrashLog(String value) {
    String newValue = Objects.requireNonNull(value, "crashLog");
    if (this.crashLog.equals(newValue)) return this;
    return new StoredCrashImpl(this.messageFormat, this.name, this.date, newValue, this.logLevel, this.count);
  }

  public final StoredCrashImpl withLogLevel(LogLevel value) {
    if (this.logLevel == value) return this;
    LogLevel newValue = Objects.requireNonNull(value, "logLevel");
    if (this.logLevel.equals(newValue)) return this;
    return new StoredCrashImpl(this.messageFormat, this.name, this.date, this.crashLog, newValue, this.count);
  }

  public final StoredCrashImpl withCount(int value) {
    if (this.count == value) return this;
    return new StoredCrashImpl(this.messageFormat, this.name, this.date, this.crashLog, this.logLevel, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StoredCrashImpl
        && equalTo((StoredCrashImpl) another);
  }

  private boolean equalTo(StoredCrashImpl another) {
    return messageFormat.equals(another.messageFormat)
        && name.equals(another.name)
        && date.equals(another.date)
        && crashLog.equals(another.crashLog)
        && logLevel.equals(another.logLevel)
        && count == another.count;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + messageFormat.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + date.hashCode();
    h += (h << 5) + crashLog.hashCode();
    h += (h << 5) + logLevel.hashCode();
    h += (h << 5) + count;
    return h;
  }

  @Override
  public String toString() {
    return "StoredCrash{"
        + "messageFormat=" + messageFormat
        + ", type=" + name
        + ", date=" + date
        + ", crashLog=" + crashLog
        + ", logLevel=" + logLevel
        + ", count=" + count
        + "}";
  }

  public static StoredCrashImpl copyOf(TraceRecord instance) {
    if (instance instanceof StoredCrashImpl) {
      return (StoredCrashImpl) instance;
    }
    return StoredCrashImpl.builder()
        .from(instance)
        .build();
  }

  public static StoredCrashImpl.StoredCrashBuilder builder() {
    return new StoredCrashImpl.StoredCrashBuilder();
  }

  @Generated(from = "StoredCrash", generator = "Immutables")
  public static final class StoredCrashBuilder {
    private static final long INIT_BIT_MESSAGE_FORMAT = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long INIT_BIT_DATE = 0x4L;
    private static final long INIT_BIT_CRASH_LOG = 0x8L;
    private static final long INIT_BIT_LOG_LEVEL = 0x10L;
    private static final long OPT_BIT_COUNT = 0x1L;
    private long initBits = 0x1fL;
    private long optBits;

    private String messageFormat;
    private String type;
    private Instant date;
    private String crashLog;
    private LogLevel logLevel;
    private int count;

    private StoredCrashBuilder() {
    }

    public final StoredCrashImpl.StoredCrashBuilder from(TraceRecord instance) {
      Objects.requireNonNull(instance, "instance");
      messageFormat(instance.messageFormat());
      type(instance.name());
      date(instance.timestamp());
      crashLog(instance.crashLog());
      logLevel(instance.status());
      count(instance.attempt());
      return this;
    }

    public final StoredCrashImpl.StoredCrashBuilder messageFormat(String messageFormat) {
      this.messageFormat = Objects.requireNonNull(messageFormat, "messageFormat");
      initBits &= ~INIT_BIT_MESSAGE_FORMAT;
      return this;
    }

    public final StoredCrashImpl.StoredCrashBuilder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    public final StoredCrashImpl.StoredCrashBuilder date(Instant date) {
      this.date = Objects.requireNonNull(date, "date");
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    public final StoredCrashImpl.StoredCrashBuilder crashLog(String crashLog) {
      this.crashLog = Objects.requireNonNull(crashLog, "crashLog");
      initBits &= ~INIT_BIT_CRASH_LOG;
      return this;
    }

    public final StoredCrashImpl.StoredCrashBuilder logLevel(LogLevel logLevel) {
      this.logLevel = Objects.requireNonNull(logLevel, "logLevel");
      initBits &= ~INIT_BIT_LOG_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link TraceRecord#attempt() count} attribute.
     * @param count The value for count 
     * @return {@code this} builder for use in a chained invocation
     */
    public final StoredCrashImpl.StoredCrashBuilder count(int count) {
      this.count = count;
      optBits |= OPT_BIT_COUNT;
      return this;
    }

    public StoredCrashImpl build() {
      if (initBits != 0) {
        throw new IllegalStateException(missingAttributes());
      }
      return new StoredCrashImpl(this);
    }

    private boolean isCountSet() {
      return (optBits & OPT_BIT_COUNT) != 0;
    }

    private String missingAttributes() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_MESSAGE_FORMAT) != 0) attributes.add("messageFormat");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_CRASH_LOG) != 0) attributes.add("crashLog");
      if ((initBits & INIT_BIT_LOG_LEVEL) != 0) attributes.add("logLevel");
      return "Cannot build StoredCrash, some of required attributes are not set " + attributes;
    }
  }
}
