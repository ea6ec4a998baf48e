// Stand-in for CountryCodePicker 1.x (com.rilixtech, not served here): shows the selected
// country's calling code; a tap offers every country (codes from the served libphonenumber) and
// the one chosen is reported to the OnCountryChangeListener. It starts on the device's country.
package com.rilixtech;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends AppCompatTextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private final List<Country> countries = new ArrayList<>();
    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * This stub passes the layout's picker attributes to the text view but never reads them,
     * unlike the library, which takes settings such as the default country (ccp_defaultNameCode)
     * from them.
     */
    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
        for (String iso : phoneNumbers.getSupportedRegions()) {
            countries.add(new Country(iso, String.valueOf(phoneNumbers.getCountryCodeForRegion(iso)),
                    new Locale("", iso).getDisplayCountry()));
        }
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return a.name.compareTo(b.name);
            }
        });
        String deviceCountry = Locale.getDefault().getCountry();
        select(countries.get(0));
        for (Country country : countries) {
            if (country.iso.equals(deviceCountry)) {
                select(country);
            }
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoices();
            }
        });
    }

    private void select(Country country) {
        selected = country;
        setText("+" + country.phoneCode);
    }

    /**
     * This stub offers a plain list of names and codes, without the country flags the library
     * shows.
     */
    private void showChoices() {
        new AlertDialog.Builder(getContext())
                .setItems(names(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                select(countries.get(which));
                                if (listener != null) {
                                    listener.onCountrySelected(selected);
                                }
                            }
                        })
                .show();
    }

    private CharSequence[] names() {
        CharSequence[] names = new CharSequence[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).toString();
        }
        return names;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    /** The selected country's calling code without the "+", e.g. "44". */
    public String getSelectedCountryCode() {
        return selected.phoneCode;
    }
}
