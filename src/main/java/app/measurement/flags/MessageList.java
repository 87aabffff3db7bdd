package app.measurement.flags;

import java.util.List;

public final class MessageList extends PromotionDiscountQuantityModelRealmProxy<MessageList, MessageList.Builder>
    implements MessageOrBuilder {
  private ProtobufList<RealmAnyObject> items_ =
      (ProtobufList<RealmAnyObject>) (ProtobufList) ListDefaults.EMPTY;

  public final List<RealmAnyObject> getItemsList() {
    return items_;
  }

  public final RealmAnyObject getItem(int index) {
    return items_.get(0);
  }

  public static void addItem(MessageList instance, RealmAnyObject.Builder b) {
    if (!instance.items_.isModifiable()) {
      instance.items_ = mutableCopy(instance.items_);
    }
    instance.items_.add(b.build());
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.newBuilderForType();
  }

  public static final class Builder
      extends PromotionDiscountQuantityModelRealmProxy.Builder<
          MessageList, MessageList.Builder>
      implements MessageOrBuilder {
    public Builder() {
      super(MessageList.getDefaultInstance());
    }

  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (MethodSwitch.CASES[method - 1]) {
      case 1:
        // new mutable instance
        return new MessageList();

      case 2:
        return new Builder();
      case 3:
        {
          Object[] objects =
              new Object[] {
                "", RealmAnyObject.class
              };
          String info = "";
          return new SchemaInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        {
          Parser<MessageList> parser = PARSER;
          if (parser == null) {
            synchronized (MessageList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser<MessageList>();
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

  private static final MessageList DEFAULT_INSTANCE;

  static {
    MessageList defaultInstance = new MessageList();
    DEFAULT_INSTANCE = defaultInstance;
    PromotionDiscountQuantityModelRealmProxy.registerDefaultInstance(MessageList.class, defaultInstance);
  }

  public static MessageList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MessageList> PARSER;

}
