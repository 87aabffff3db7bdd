package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Date;

/**
 * One period of a price group (schema "PriceGroupDetailModel"): from start to end (open when end is
 * null) the listed prices apply.
 */
public class PriceGroupDetailModel extends RealmObject implements Serializable {

    public Long id;
    public Date start;
    public Date end;
    public RealmList<LimitRecord> prices = new RealmList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        id = value;
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date value) {
        start = value;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date value) {
        end = value;
    }

    public RealmList<LimitRecord> getPrices() {
        return prices;
    }

    public RealmList<LimitRecord> getRules() {
        return prices;
    }

    // Schema properties that the app reads and writes by name.

    public RealmList<LimitRecord> getLimits() {
        return prices;
    }
}
