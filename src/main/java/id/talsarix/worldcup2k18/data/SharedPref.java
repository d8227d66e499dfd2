package id.talsarix.worldcup2k18.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the values the app keeps in its default SharedPreferences.
 */
public class SharedPref {

    public static final String STREAM_URL = "streamUrl";

    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The live stream's URL, or "" when none is stored.
     */
    public String getStreamUrl() {
        return preferences.getString(STREAM_URL, "");
    }
}
