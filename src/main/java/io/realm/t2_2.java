package io.realm;

/**
 * Accessors; id has only a getter here and count only a setter.
 */
public interface t2_2 {

    public boolean isActive();

    public void setCount(long value);

    public boolean isVisible();

    public long getId();

    public void setName(String value);

    public String getName();

    public void setActive(boolean value);

    public void setVisible(boolean value);

}
