/*
 * Holds a price group's id, its name and its list of detail periods. getDetails, getPeriods and
 * getSchedules all return the same list, so an item added through one is seen through the others.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A customer price group (schema "PriceGroupModel"): its periods, each with its own prices.
 */
public class PriceGroupModel extends RealmObject implements Serializable {

    public Long id;
    public String name;
    /**
     * Starts as an empty list rather than null.
     */
    public RealmList<PriceGroupDetailModel> details = new RealmList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public RealmList<PriceGroupDetailModel> getDetails() {
        return details;
    }

    public RealmList<PriceGroupDetailModel> getPeriods() {
        return details;
    }

    public RealmList<PriceGroupDetailModel> getSchedules() {
        return details;
    }
}
