package com.sahooz.library.countryregionpicker;

/**
 * Stand-in for the country/region picker's callback (the library is not served).
 */
public interface PickCallback {
    void onPick(CountryOrRegion countryOrRegion);
}
