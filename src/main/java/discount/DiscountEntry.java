package discount;

import java.io.Serializable;

/**
 * A picked entry (a discount, a staff member, a tag or a time-slot note) as lists and intents carry
 * it. Only the fields the entry's kind uses are set.
 */
public class DiscountEntry implements Serializable {
    public Object id;
    public String name;
    public String key;
    public Object value;
    public Object startTime;
    public Object endTime;
}
