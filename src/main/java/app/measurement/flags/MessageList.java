/*
 * Defines a protobuf lite message that holds a repeated list of EventRecord items. addItem builds
 * the given EventRecord builder and appends the result, first copying the list whenever it cannot
 * be modified. dynamicMethod serves the runtime's requests for new instances, builders, the
 * default instance and a lazily created parser, while the static block registers that default
 * instance when the class loads.
 */
package app.measurement.flags;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class MessageList extends GeneratedMessageLite<MessageList, MessageList.Builder>
    implements MessageLiteOrBuilder {
  /**
   * Starts as the shared empty list, which must be copied before anything is added.
   */
  private ProtobufList<EventRecord> items_ =
      emptyProtobufList();

  public final List<EventRecord> getItemsList() {
    return items_;
  }

  public final EventRecord getItem(int index) {
    // Throws IndexOutOfBoundsException for an index outside the range 0 to size minus one.
    return items_.get(index);
  }

  public static void addItem(MessageList instance, EventRecord.Builder b) {
    // A list that is frozen or still the shared empty one is replaced by a mutable copy before the
    // add.
    if (!instance.items_.isModifiable()) {
      instance.items_ = mutableCopy(instance.items_);
    }
    // build takes a snapshot of the builder, so later changes to that builder do not reach the
    // stored item.
    instance.items_.add(b.build());
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.newBuilderForType();
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<
          MessageList, MessageList.Builder>
      implements MessageLiteOrBuilder {
    public Builder() {
      super(MessageList.getDefaultInstance());
    }

  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        // new mutable instance
        return new MessageList();

      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects =
              new Object[] {
                "", EventRecord.class
              };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          Parser<MessageList> parser = PARSER;
          // PARSER is checked again under the class lock, so concurrent first calls still share
          // one parser.
          if (parser == null) {
            synchronized (MessageList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<MessageList>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  private static final MessageList DEFAULT_INSTANCE;

  static {
    MessageList defaultInstance = new MessageList();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the default instance so the runtime can look it up by class.
    GeneratedMessageLite.registerDefaultInstance(MessageList.class, defaultInstance);
  }

  public static MessageList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MessageList> PARSER;

}
