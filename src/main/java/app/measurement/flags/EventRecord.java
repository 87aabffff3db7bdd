/*
 * Defines a protobuf lite message with name, origin, timestamp and amount fields, each paired with
 * a presence bit in bitField. The static setters and clearers change a given instance directly.
 * The Builder calls copyOnWrite first and then delegates to them. dynamicMethod answers the
 * runtime's requests for new instances, builders, the default instance and a lazily created
 * parser.
 */
package app.measurement.flags;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Objects;

public final class EventRecord extends GeneratedMessageLite<EventRecord, EventRecord.Builder>
    implements MessageLiteOrBuilder {
  // Presence bits: 1 name, 2 origin, 4 timestamp, 0x10 amount.
  private int bitField;
  /**
   * Starts as empty rather than null, so getName never returns null, even before setName is
   * called.
   */
  private String name_ = "";

  public final String getName() {
    return name_;
  }

  public static void setName(EventRecord instance, String value) {
    Objects.requireNonNull(instance);
    // A null value fails here with NullPointerException, before the presence bit is set.
    Objects.requireNonNull(value);
    instance.bitField |= 0x00000001;
    instance.name_ = value;
  }

  private String origin_ = "";

  public final boolean hasOrigin() {
    return ((bitField & 0x00000002) != 0);
  }

  public final String getOrigin() {
    return origin_;
  }

  public static void clearOrigin(EventRecord instance) {
    instance.bitField &= ~0x00000002;
    // Resets to the default instance's value, which was never set and so stays the empty string.
    instance.origin_ = getDefaultInstance().origin_;
  }

  public static void setTimestamp(EventRecord instance, long value) {
    // Setting zero still marks the field as present, unlike clearTimestamp, which clears the bit.
    instance.bitField |= 0x00000004;
    instance.timestamp_ = value;
  }

  private long timestamp_;

  public final boolean hasTimestamp() {
    return ((bitField & 0x00000004) != 0);
  }

  public final long getTimestamp() {
    return timestamp_;
  }

  public static void clearTimestamp(EventRecord instance) {
    instance.bitField &= ~0x00000004;
    instance.timestamp_ = 0;
  }

  private double amount_;

  public final boolean hasAmount() {
    // Presence is tracked apart from the value, so an amount explicitly set to 0.0 still reports
    // true here.
    return ((bitField & 0x00000010) != 0);
  }

  public final double getAmount() {
    return amount_;
  }

  public static void setAmount(EventRecord instance, double value) {
    instance.bitField |= 0x00000010;
    instance.amount_ = value;
  }

  public static void clearAmount(EventRecord instance) {
    instance.bitField &= ~0x00000010;
    instance.amount_ = 0D;
  }

  private float ratio_;

  public static void setOrigin(EventRecord instance, String value) {
    Objects.requireNonNull(instance);
    Objects.requireNonNull(value);
    instance.bitField |= 0x00000002;
    instance.origin_ = value;
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<EventRecord, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(EventRecord.getDefaultInstance());
    }

    public final Builder setTimestamp(long value) {
      // Copies the builder's instance before changing it, so messages already built are not
      // altered.
      copyOnWrite();
      EventRecord.setTimestamp(instance, value);
      return this;
    }

    public final Builder setName(String value) {
      copyOnWrite();
      EventRecord.setName(instance, value);
      return this;
    }

    public final Builder setOrigin(String value) {
      copyOnWrite();
      EventRecord.setOrigin(instance, value);
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        // new mutable instance
        return new EventRecord();

      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects =
              new Object[] {
                "",
                "",
                "",
                "",
                "",
                ""
              };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<EventRecord> parser = PARSER;
          // Double-checked locking reads the volatile PARSER once outside the lock and again
          // inside it, so concurrent first calls still share a single parser.
          if (parser == null) {
            synchronized (EventRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<EventRecord>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports the message as always initialized.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }


  private static final EventRecord DEFAULT_INSTANCE;
  static {
    EventRecord defaultInstance = new EventRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering the default instance lets the protobuf runtime find it by class.
    GeneratedMessageLite.registerDefaultInstance(EventRecord.class, defaultInstance);
  }

  public static EventRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EventRecord> PARSER;

  public static Builder newBuilder() {
    // Reaches the NEW_BUILDER case of dynamicMethod through newBuilderForType.
    return (Builder) DEFAULT_INSTANCE.newBuilderForType();
  }

}
