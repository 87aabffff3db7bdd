package com.melvavex.vireo.account;

import static org.junit.Assert.assertEquals;

import app.db.migration.Preferences;
import app.kotlin.core.AppSetup;
import app.model.EventRecord;
import io.realm.Realm;
import model2.PreferenceKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignIn;

/** Choosing an outlet other than the one signed out of wipes the local tables; the same one keeps them. */
@RunWith(RobolectricTestRunner.class)
public class OutletChangeTest {
    @Test
    public void onlyAnOutletChangeWipesTheTables() {
        SignIn.launch();
        // Sign-out keeps the outlet it left as LAST_OUTLET; the next outlet chosen is compared with it.
        Preferences preferences = Preferences.getInstance();
        preferences.begin();
        preferences.put(PreferenceKey.LAST_OUTLET, 1L);
        preferences.commit();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.createObject(EventRecord.class, 1L));

        AppSetup.selectOutlet(1L);
        assertEquals(1, realm.where(EventRecord.class).findAll().size());

        AppSetup.selectOutlet(2L);
        assertEquals(0, realm.where(EventRecord.class).findAll().size());
        realm.close();
    }
}
