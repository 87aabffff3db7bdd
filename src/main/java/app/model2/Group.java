/*
 * Links a price list reference to a stored LimitRecord by id, keeping a name and rank beside the
 * link. linkGroup, which set and linkById reach, rewrites id, name and rank and drops the link. It
 * then looks the record up by id and, when found, attaches it and fills a blank name or missing
 * rank from it. When v8().L() is false, that step goes to a TaskDispatcher. Account.getGroupOrLoad
 * creates instances of this class.
 */
package app.model2;

import app.callback.TaskDispatcher;
import app.core.CurrencyFormat;
import app.model.LimitRecord;
import io.realm.RealmQuery;
import io.realm.n4_2;
import io.realm.v0_2;

import java.io.Serializable;

import text.StringUtils;

public class Group extends v0_2 implements Serializable, n4_2 {
    public Long id;
    /**
     * Also reached as "parentId" and "version".
     */
    public Long rank;
    /**
     * Also reached as "label" and "referenceType".
     */
    public String name;

    public LimitRecord product;

    @Override
    public Long a() {
        return id;
    }
    @Override
    public void b(Long value) {
        id = value;
    }

    @Override
    public Long j0() {
        return rank;
    }
    @Override
    public void e0(Long value) {
        rank = value;
    }

    @Override
    public String k1() {
        return name;
    }
    @Override
    public void K0(String value) {

        name = value;
    }

    @Override
    public LimitRecord u() {
        return product;
    }
    @Override
    public void T2(LimitRecord value) {

        product = value;
    }

    public Group() {
        if (this instanceof ma.j_2) {
            ((ma.j_2) this).a8();
        }
    }

    public final void linkById(Long productCode) {
        linkGroup(productCode, null, null);
    }

    /**
     * The order differs from the other link methods: the name String comes before the rank Long.
     */
    public final void linkGroup(Long reaName, String productCode, Long productRef) {
        // Skipped only when the id matches and a record is already linked; a failed lookup leaves
        // product null, so the next call retries.
        if (!CurrencyFormat.objectsEqual(a(), reaName) || u() == null) {
            b(reaName);
            K0(productCode);
            e0(productRef);
            // Cleared before the lookup so a record from an earlier id never stays attached.
            T2(null);
            RealmQuery query = v8().b0(LimitRecord.class);
            query.j("id", a());
            LimitRecord rElem = (LimitRecord) query.o();
            if (rElem != null) {
                if (v8().L()) {
                    T2(rElem);
                    // Passed values win; only an empty name or a null rank is taken from the
                    // record's k1() and j0().
                    if (StringUtils.isEmpty(k1())) {
                        K0(u().k1());
                    }
                    if (j0() == null) {
                        e0(u().j0());
                    }
                } else {
                    // When v8().L() is false, linking is left to TaskDispatcher with code 13.
                    v8().X(new TaskDispatcher(this, rElem, 13));
                }
            }
        }
    }

    public final Long getIdValue() {
        return a();
    }
    public final String getNameValue() {
        return k1();
    }

    // Schema properties that the app reads and writes by name.

    public void setTarget(LimitRecord value) {
        product = value;
    }

    public void setId(Long value) {
        id = value;
    }

    public void setLabel(String value) {
        name = value;
    }

    public void setParentId(Long value) {
        rank = value;
    }

    public Long getId() {
        return id;
    }

    public String getLabel() {
        return name;
    }

    public Long getParentId() {
        return rank;
    }

    public String getReferenceType() {
        return name;
    }

    public LimitRecord getTarget() {
        return product;
    }

    public Long getVersion() {
        return rank;
    }

    public void set(Long id, String referenceType, Long referenceId) {
        // referenceType lands in name and referenceId in rank.
        linkGroup(id, referenceType, referenceId);
    }
}
