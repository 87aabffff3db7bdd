package io.realm;

import app.model.LimitRecord;

public interface n4_2 {
    //<editor-fold desc="Interface forward declarations">
    public void setLabel (String new_value) ;
    public String getLabel () ;

    public LimitRecord getTarget () ;
    public void setTarget (LimitRecord reference) ;

    /**
     * Id and parent id are boxed Long, so either may be null.
     */
    public Long getId () ;
    public void setId (Long newid) ;

    public void setParentId (Long id) ;
    public Long getParentId () ;

    //</editor-fold>
}
