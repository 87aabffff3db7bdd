/*
 * Declares a getter and setter pair each for a String label, a QuotaRecord reference and a Long
 * id.
 */
package io.realm;

import app.model.QuotaRecord;

public interface n5_2 {
    //<editor-fold desc="Interface forward declarations">
    public void setLabel (String new_value) ;
    public String getLabel () ;

    public QuotaRecord getReference () ;
    public void setReference (QuotaRecord reference) ;

    public Long getId () ;
    public void setId (Long newid) ;
    //</editor-fold>
}
