/*
 * Maps one check-version detail to an Observable, chosen by its key. Most keys start an API fetch
 * for one kind of data, passing the detail's last value and value, then false. One key starts a
 * backup through the service's application. Three keys write preferences and return an Observable
 * of a successful response carrying the key. Keys are compared in order and the first match
 * decides; a key matching none leaves the result null.
 */
package app.sync;

import app.kotlin.core.ExportUtils;

import com.bradarex.api.endpoint.account.response.CheckVersionDetailResponse;
import com.bradarex.api.service.RetrieveService;

import app.api.ApiCalls;

import app.db.migration.Preferences;

import model2.PreferenceKey;

import io.reactivex.Observable;

import retrofit2.Response;

import io.reactivex.functions.Function;

import text.StringUtils;

public final class CheckVersionMapper implements Function {
    /**
     * Read only by the backup key, to reach the application.
     */
    public final RetrieveService service;

    public CheckVersionMapper(RetrieveService service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object x) {
        CheckVersionDetailResponse d = (CheckVersionDetailResponse) x;
        Observable result = null;

        if (StringUtils.equalsText("CRP", d.getKey())) {
            result = ApiCalls.getCashRecapitulation2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("CST", d.getKey())) {
            result = ApiCalls.getCustomer2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("ITM", d.getKey())) {
            result = ApiCalls.getItem2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("ORD", d.getKey())) {
            result = ApiCalls.getOrder2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("OTL", d.getKey())) {
            // This key ignores the detail's values and passes only the flag.
            result = ApiCalls.getOutletDetail(false);
        } else if (StringUtils.equalsText("OTT", d.getKey())) {
            // OTT and USR also pass the outlet id stored in preferences, read as a Long, ahead of
            // the other arguments.
            result = ApiCalls.getTable2(Preferences.get(PreferenceKey.OUTLET, Long.class), d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("USR", d.getKey())) {
            result = ApiCalls.getUser2(Preferences.get(PreferenceKey.OUTLET, Long.class), d.getLastValue(), d.getValue(), false);

        } else if (StringUtils.equalsText("PTY", d.getKey())) {
            result = ApiCalls.getPaymentType2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("PRM", d.getKey())) {
            result = ApiCalls.getPromotion2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("PRG", d.getKey())) {
            result = ApiCalls.getPriceGroup2(d.getLastValue(), d.getValue(), false);

        } else if (StringUtils.equalsText("NWS", d.getKey())) {
            result = ApiCalls.getNews2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("TAT", d.getKey())) {
            result =ApiCalls.getTutorialArticle2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("TVO", d.getKey())) {
            result =ApiCalls.getTutorialVideo2(d.getLastValue(), d.getValue(), false);

        } else if (StringUtils.equalsText("RNT", d.getKey())) {
            result = ApiCalls.getRunningText2(d.getLastValue(), d.getValue(), false);
        } else if (StringUtils.equalsText("LYT", d.getKey())) {
            result = ApiCalls.getLoyaltyProgram(d.getLastValue(), d.getValue(), false);

        } else if (StringUtils.equalsText("SLG", d.getKey())) {
            result = ExportUtils.createBackup(service.getApplication());
        } else if (StringUtils.equalsText("APV", d.getKey())) {
            // Each preference key writes its values between begin and commit. The finally block
            // clears the editor field even if a put or the commit throws.
            Preferences pr = Preferences.open();
            try {
                pr.begin();
                pr.put(PreferenceKey.LATEST_VERSION, d.getValue());
                // The tag becomes the force-update flag. Boolean.parseBoolean gives true only for
                // "true" in any letter case, and false for null or anything else.
                pr.put(PreferenceKey.FORCE_UPDATE, Boolean.parseBoolean(d.getTag()));
                pr.commit();
            } finally {
                pr.editor = null;
            }

            // The preference keys return an already successful response whose body is the key, so
            // the caller gets a value just as it does for a fetch.
            result = Observable.just(Response.success("APV"));
        } else if (StringUtils.equalsText("NFR", d.getKey())) {
            Preferences pr = Preferences.open();
            try {
                pr.begin();
                pr.put(PreferenceKey.NOT_VERIFIED, true);
                // The not-verified flag is set to true, and the tag is stored as the company phone
                // number.
                pr.put(PreferenceKey.COMPANY_PHONE_NUMBER, d.getTag());
                pr.commit();
            } finally {
                pr.editor = null;
            }

            result = Observable.just(Response.success("NFR"));
        } else if (StringUtils.equalsText("MSO", d.getKey())) {
            Preferences pr = Preferences.open();
            try {
                pr.begin();
                // MUST_ONLINE is true only when the value equals 1; any other number stores false.
                pr.put(PreferenceKey.MUST_ONLINE, d.getValue() == 1);
                pr.commit();
            } finally {
                pr.editor = null;
            }

            result = Observable.just(Response.success("MSO"));
        }

        return result;
    }
}
