// Stand-in for CountryCodePicker 1.x's Country (com.rilixtech, not served here): a country's
// region code, calling code and name.
package com.rilixtech;

public class Country {
    final String iso;
    final String phoneCode;
    final String name;

    Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
