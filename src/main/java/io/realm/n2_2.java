package io.realm;

import java.util.Date;

import app.model.RevisionedRecord;
import org.bson.types.Decimal128;

public interface n2_2 {
    //<editor-fold desc="Interface forward declarations">
    public String getTitle () ;

    public void setTitle (String title) ;

    public long getOrder () ;

    public void setOrder (long order) ;

    public String getDescription () ;

    public void setDescription (String description) ;

    public Decimal128 getValue () ;

    public void setValue (Decimal128 value) ;

    public long getId () ;

    public void setId (long id) ;

    public long getVersion () ;

    public void setVersion (long version) ;

    public Date getStart () ;

    public void setStart (Date start) ;

    public Date getEnd () ;

    public void setEnd (Date end) ;

    /**
     * Tag is a boxed Long so it can be null; id, order and version are primitive long and always
     * hold a number.
     */
    public Long getTag () ;

    public void setTag (Long tag) ;

    public String getName () ;

    public void setName (String name) ;

    public RealmList<RevisionedRecord> getItems () ;

    public void setItems (RealmList<RevisionedRecord> items) ;
    //</editor-fold>

}
