package com.ui.analytics.crash;

import com.ui.analytics.trace.IncompleteBuildException;
import com.ui.analytics.trace.NullValueException;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(from = "SimpleCrash", generator = "Immutables")
public final class SimpleCrashBuilder {
  private static final long INIT_BIT_MESSAGE_FORMAT = 0x1L;
  private static final long INIT_BIT_DATE = 0x2L;
  private static final long INIT_BIT_MESSAGE = 0x4L;
  private static final long INIT_BIT_LOG_LEVEL = 0x8L;
  private static final long OPT_BIT_THROWN = 0x1L;
  private long initBits = 0xfL;
  private long optBits;

  private String messageFormat;
  private Instant date;
  private String message;
  private Throwable thrown;
  private LogLevel logLevel;

  public final SimpleCrashBuilder messageFormat(String messageFormat) {
    checkNotSet(isMessageFormatSet(), "messageFormat");
    this.messageFormat = checkNotNull(messageFormat, "messageFormat");
    initBits &= ~INIT_BIT_MESSAGE_FORMAT;
    return this;
  }

  public final SimpleCrashBuilder date(Instant date) {
    checkNotSet(isDateSet(), "date");
    this.date = checkNotNull(date, "date");
    initBits &= ~INIT_BIT_DATE;
    return this;
  }

  public final SimpleCrashBuilder message(String message) {
    checkNotSet(isMessageSet(), "message");
    this.message = checkNotNull(message, "message");
    initBits &= ~INIT_BIT_MESSAGE;
    return this;
  }

  public final SimpleCrashBuilder thrown(Throwable thrown) {
    checkNotSet(isThrownSet(), "thrown");
    this.thrown = checkNotNull(thrown, "thrown");
    optBits |= OPT_BIT_THROWN;
    return this;
  }

  public final SimpleCrashBuilder thrown(Optional<? extends Throwable> thrown) {
    checkNotSet(isThrownSet(), "thrown");
    this.thrown = thrown.orElse(null);
    optBits |= OPT_BIT_THROWN;
    return this;
  }

  public final SimpleCrashBuilder logLevel(LogLevel logLevel) {
    checkNotSet(isLogLevelSet(), "logLevel");
    this.logLevel = checkNotNull(logLevel, "logLevel");
    initBits &= ~INIT_BIT_LOG_LEVEL;
    return this;
  }

  public SimpleCrash build() {
    checkRequiredAttributes();
    return new SimpleCrashImpl(messageFormat, date, message, thrown, logLevel);
  }

  private boolean isThrownSet() {
    return (optBits & OPT_BIT_THROWN) != 0;
  }

  private boolean isMessageFormatSet() {
    return (initBits & INIT_BIT_MESSAGE_FORMAT) == 0;
  }

  private boolean isDateSet() {
    return (initBits & INIT_BIT_DATE) == 0;
  }

  private boolean isMessageSet() {
    return (initBits & INIT_BIT_MESSAGE) == 0;
  }

  private boolean isLogLevelSet() {
    return (initBits & INIT_BIT_LOG_LEVEL) == 0;
  }

  private static void checkNotSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of SimpleCrash is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IncompleteBuildException(formatMissingAttributes());
    }
  }
  
  private String formatMissingAttributes() {
    List<String> attributes = new ArrayList<String>();
    if (!isMessageFormatSet()) attributes.add("messageFormat");
    if (!isDateSet()) attributes.add("date");
    if (!isMessageSet()) attributes.add("message");
    if (!isLogLevelSet()) attributes.add("logLevel");
    return "Cannot build SimpleCrash, some of required attributes are not set " + attributes;
  }

  @Generated(from = "SimpleCrash", generator = "Immutables")
  static final class SimpleCrashImpl implements SimpleCrash {
    private final String messageFormat;
    private final Instant date;
    private final String message;
    private final Throwable thrown;
    private final LogLevel logLevel;

    private SimpleCrashImpl(
        String messageFormat,
        Instant date,
        String message,
        Throwable thrown,
        LogLevel logLevel) {
      this.messageFormat = messageFormat;
      this.date = date;
      this.message = message;
      this.thrown = thrown;
      this.logLevel = logLevel;
    }

    @Override
    public String messageFormat() {
      return messageFormat;
    }

    @Override
    public Instant date() {
      return date;
    }

    @Override
    public String message() {
      return message;
    }

    @Override
    public Optional<Throwable> thrown() {
      return Optional.ofNullable(thrown);
    }

    @Override
    public LogLevel logLevel() {
      return logLevel;
    }

    public final SimpleCrashImpl withMessageFormat(String value) {
      String newValue = checkNotNull(value, "messageFormat");
      if (this.messageFormat.equals(newValue)) return this;
      return new SimpleCrashImpl(newValue, this.date, this.message, this.thrown, this.logLevel);
    }

    public final SimpleCrashImpl withDate(Instant value) {
      if (this.date == value) return this;
      Instant newValue = checkNotNull(value, "date");
      return new SimpleCrashImpl(this.messageFormat, newValue, this.message, this.thrown, this.logLevel);
    }

    public final SimpleCrashImpl withMessage(String value) {
      String newValue = checkNotNull(value, "message");
      if (this.message.equals(newValue)) return this;
      return new SimpleCrashImpl(this.messageFormat, this.date, newValue, this.thrown, this.logLevel);
    }

    public final SimpleCrashImpl withThrown(Throwable value) {
      Throwable newValue = checkNotNull(value, "thrown");
      if (this.thrown == newValue) return this;
      return new SimpleCrashImpl(this.messageFormat, this.date, this.message, newValue, this.logLevel);
    }

    public final SimpleCrashImpl withThrown(Optional<? extends Throwable> optional) {
      Throwable value = optional.orElse(null);
      if (this.thrown == value) return this;
      return new SimpleCrashImpl(this.messageFormat, this.date, this.message, value, this.logLevel);
    }

    public final SimpleCrashImpl withLogLevel(LogLevel value) {
      if (this.logLevel == value) return this;
      LogLevel newValue = checkNotNull(value, "logLevel");
      if (this.logLevel.equals(newValue)) return this;
      return new SimpleCrashImpl(this.messageFormat, this.date, this.message, this.thrown, newValue);
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof SimpleCrashImpl
          && equalTo((SimpleCrashImpl) another);
    }

    private boolean equalTo(SimpleCrashImpl another) {
      return messageFormat.equals(another.messageFormat)
          && date.equals(another.date)
          && message.equals(another.message)
          && Objects.equals(thrown, another.thrown)
          && logLevel.equals(another.logLevel);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + messageFormat.hashCode();
      h += (h << 5) + date.hashCode();
      h += (h << 5) + message.hashCode();
      h += (h << 5) + Objects.hashCode(thrown);
      h += (h << 5) + logLevel.hashCode();
      return h;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("SimpleCrash{");
      builder.append("messageFormat=").append(messageFormat);
      builder.append(", ");
      builder.append("date=").append(date);
      builder.append(", ");
      builder.append("message=").append(message);
      if (thrown != null) {
        builder.append(", ");
        builder.append("thrown=").append(thrown);
      }
      builder.append(", ");
      builder.append("logLevel=").append(logLevel);
      return builder.append("}").toString();
    }

    public static SimpleCrash copyOf(SimpleCrash instance) {
      if (instance instanceof SimpleCrashImpl) {
        return instance;
      }
      return new SimpleCrashBuilder()
          .messageFormat(instance.messageFormat())
          .date(instance.date())
          .message(instance.message())
          .thrown(instance.thrown())
          .logLevel(instance.logLevel())
          .build();
    }
  }

  private static <T> T checkNotNull(T object, String parameter) {
    if (object == null) throw new NullValueException(parameter);
    return object;
  }
}
