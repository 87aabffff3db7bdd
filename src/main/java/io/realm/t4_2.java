package io.realm;

/**
 * Accessor set matching the five fields that s4_2 reads and writes.
 */
public interface t4_2 {
    public void setStaffId(String value);

    public String getStaffName();

    public void setStaffName(String value);

    public Long getId();

    public void setId(Long value);

    public Long getTemporaryId();

    public void setTemporaryId(Long value);

    public Long getServerId();

    public void setServerId(Long value);

    public String getStaffId();
}
