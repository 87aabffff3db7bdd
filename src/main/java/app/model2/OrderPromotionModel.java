package app.model2;

import app.model.PromotionRule;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.io.Serializable;

/**
 * The promotion applied to a whole order (schema "OrderPromotionModel"): its id and name as sent
 * with the order, and the link to the stored promotion.
 */
public class OrderPromotionModel extends RealmObject implements Serializable {

    public Long id;
    public String name;
    public PromotionRule promotion;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Points this record at the promotion with the given id. Nothing changes when the id is the
     * same and a promotion is linked.
     */
    public void set(Long promotionId, String promotionName) {
        if (promotion != null && promotionId != null && promotionId.equals(id)) {
            return;
        }
        id = promotionId;
        name = promotionName;
        promotion = null;
        if (promotionId != null && v8() != null) {
            RealmQuery<PromotionRule> query = v8().b0(PromotionRule.class);
            query.j("id", promotionId);
            promotion = query.o();
        }
    }

    public void updatePromotion(Long promotionId, String promotionName) {
        set(promotionId, promotionName);
    }

    // Schema properties that the app reads and writes by name.

    public void setId(Long value) {
        id = value;
    }
}
