package collection;

/**
 * The content a customer-display packet carries: its content type and the payload text. It is
 * serialized to JSON as the packet data, so it has no other fields.
 */
public final class ReferenceMultiMap {

    public Object contentType;
    public String payload;

    /** kind 7 is the only one used: the content holder. */
    public ReferenceMultiMap(int kind) {
    }
}
