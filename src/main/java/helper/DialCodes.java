package helper;

import com.bradarex.ui.adapter.SpinnerAdapter;
import com.melvavex.vireo.R;

import java.util.ArrayList;
import java.util.Locale;

import app.core.CountryCode;
import resources.ResourceProvider;

/**
 * Spinner items for dial codes, built from CountryCode the way the phone country pickers list
 * them, and for the app languages.
 */
public final class DialCodes {

    private static SpinnerAdapter.SpinnerItem itemOf(CountryCode country) {
        SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
        item.value = country.dialCode;
        item.label = country.name + " (" + country.dialCode + ")";
        item.detail = country.dialCode;
        return item;
    }

    /** The app's home dial code (the indonesian_dial_code resource). */
    public static SpinnerAdapter.SpinnerItem getDefault() {
        String dialCode = ResourceProvider.getInstance().getString(R.string.indonesian_dial_code);
        for (CountryCode country : CountryCode.countries) {
            if (dialCode.equals(country.dialCode)) {
                return itemOf(country);
            }
        }
        return null;
    }

    /**
     * The country whose dial code is the longest prefix of number ("+1684…" picks "+1684", not
     * "+1"); the default one when none is.
     */
    public static SpinnerAdapter.SpinnerItem fromNumber(String number) {
        CountryCode best = null;
        int bestLength = 0;
        if (number != null) {
            for (CountryCode country : CountryCode.countries) {
                // "+1809,1829,1849" holds several prefixes, with the plus only on the first.
                for (String prefix : country.dialCode.split(",")) {
                    String code = prefix.startsWith("+") ? prefix : "+" + prefix;
                    if (number.startsWith(code) && code.length() > bestLength) {
                        best = country;
                        bestLength = code.length();
                    }
                }
            }
        }
        return best == null ? getDefault() : itemOf(best);
    }

    public static SpinnerAdapter.SpinnerItem fromPhoneNumber(String number) {
        return fromNumber(number);
    }

    /** The languages the app can be switched to; each value is the language code. */
    public static ArrayList<SpinnerAdapter.SpinnerItem> getLanguages() {
        ArrayList<SpinnerAdapter.SpinnerItem> items = new ArrayList<>();
        for (String code : new String[]{"in", "en"}) {
            Locale locale = new Locale(code);
            SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
            item.value = code;
            item.label = locale.getDisplayLanguage(locale);
            items.add(item);
        }
        return items;
    }
}
