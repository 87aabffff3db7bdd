/*
 * Realm model for an event with a millisecond id, title, summary, location and start date; the
 * j1_2 accessors and the named getters and setters below read and write the same five fields, some
 * under different names.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.j1_2;

import java.util.Date;

public class EventRecord extends RealmObject implements j1_2 {
    
    public long createdMillis;
    
    public String title;
    
    public String summary;
    
    public String location;
    
    public Date startDate;
    
    public EventRecord() {
	    // a8 runs only when the runtime instance also implements j_2.
	    if (this instanceof ma.j_2) ((ma.j_2)this).a8();
	}
	
	@Override public void I(long newCreatedMillis) {
		createdMillis = newCreatedMillis;
	}
	
	@Override public Date P() {
		return startDate;
	}
	
	@Override public void T(Date newStartDate) {
		startDate = newStartDate;
	}
	
	@Override public long a() {
		return createdMillis;
	}
	
	@Override public void c(String newTitle) {
		title = newTitle;
	}
	
	@Override public String d() {
		return title;
	}
	
	@Override public String e() {
		return summary;
	}
	
	@Override public void f(String newSummary) {
		summary = newSummary;
	}
	
	@Override public String r() {
		return location;
	}
	
	@Override public void z(String newLocation) {
		location = newLocation;
	}

    // Schema properties that the app reads and writes by name.

    public void setLocation(String value) {
        location = value;
    }

    public void setStartDate(Date value) {
        startDate = value;
    }

    public void setSummary(String value) {
        summary = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    /**
     * setId, I, getId and a all share createdMillis.
     */
    public void setId(long value) {
        createdMillis = value;
    }

    public Date getDate() {
        return startDate;
    }

    public long getId() {
        return createdMillis;
    }

    /**
     * getStatus returns location, the value stored by setLocation or z.
     */
    public String getStatus() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    /**
     * getType returns summary, as stored by setSummary or f.
     */
    public String getType() {
        return summary;
    }
}
