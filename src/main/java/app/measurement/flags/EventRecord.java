package app.measurement.flags;

import java.util.Objects;

public final class EventRecord extends PromotionDiscountQuantityModelRealmProxy<EventRecord, EventRecord.Builder>
    implements MessageOrBuilder {
  // Presence bits: 1 name, 2 origin, 4 timestamp, 0x10 amount.
  private int bitField;
  private String name_ = "";

  public final String getName() {
    return name_;
  }

  public static void setName(EventRecord instance, String value) {
    Objects.requireNonNull(instance);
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
    instance.origin_ = getDefaultInstance().origin_;
  }

  public static void setTimestamp(EventRecord instance, long value) {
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
      extends PromotionDiscountQuantityModelRealmProxy.Builder<EventRecord, Builder> implements MessageOrBuilder {
    public Builder() {
      super(EventRecord.getDefaultInstance());
    }

    public final Builder setTimestamp(long value) {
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
  public final Object dynamicMethod(int method) {
    switch (MethodSwitch.CASES[method - 1]) {
      case 1:
        // new mutable instance
        return new EventRecord();

      case 2:
        return new Builder();
      case 3:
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
          return new SchemaInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        {
          Parser<EventRecord> parser = PARSER;
          if (parser == null) {
            synchronized (EventRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser<EventRecord>();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 6:
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
    }
    throw new UnsupportedOperationException();
  }


  private static final EventRecord DEFAULT_INSTANCE;
  static {
    EventRecord defaultInstance = new EventRecord();
    DEFAULT_INSTANCE = defaultInstance;
    PromotionDiscountQuantityModelRealmProxy.registerDefaultInstance(EventRecord.class, defaultInstance);
  }

  public static EventRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EventRecord> PARSER;

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.newBuilderForType();
  }

}
