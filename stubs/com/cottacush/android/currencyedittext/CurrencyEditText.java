// Stand-in for CurrencyEditText (com.cottacush currency edit text, not served): an edit text whose
// amount is read back with the grouping and decimal marks of its locale.
package com.cottacush.android.currencyedittext;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends TextInputEditText {
    private Locale locale = Locale.getDefault();

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocale(String languageTag) {
        this.locale = Locale.forLanguageTag(languageTag);
    }

    public BigDecimal getNumericValueBigDecimal() {
        char decimal = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
        StringBuilder number = new StringBuilder();
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) number.append(c);
            else if (c == decimal) number.append('.');
            else if (c == '-' && number.length() == 0) number.append(c);
        }
        try {
            return new BigDecimal(number.toString());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
