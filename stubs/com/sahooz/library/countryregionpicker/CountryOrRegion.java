package com.sahooz.library.countryregionpicker;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the country/region picker's entry (the library is not served): a region's name
 * and calling code. load() reads them from the data file assets/country_region.json.
 */
public class CountryOrRegion {
    private static final String DATA_FILE = "country_region.json";
    private static final List<CountryOrRegion> all = new ArrayList<CountryOrRegion>();

    public int code;
    public String name;

    private CountryOrRegion(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /** Reads the regions, named in Chinese for a Chinese locale, else in English. */
    public static void load(Context context) throws IOException, JSONException {
        String nameKey = Locale.getDefault().getLanguage().equals("zh") ? "zh" : "en";
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                data.write(buffer, 0, n);
            }
        }
        JSONArray array = new JSONArray(new String(data.toByteArray(), StandardCharsets.UTF_8));
        List<CountryOrRegion> loaded = new ArrayList<CountryOrRegion>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            loaded.add(new CountryOrRegion(item.getInt("code"), item.getString(nameKey)));
        }
        synchronized (all) {
            all.clear();
            all.addAll(loaded);
        }
    }

    static List<CountryOrRegion> getAll() {
        synchronized (all) {
            return Collections.unmodifiableList(new ArrayList<CountryOrRegion>(all));
        }
    }
}
