package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the ad targeting keywords on the device: TargetingEditor.apply stores them, init reads
 * back what an earlier apply stored.
 */
public final class ConsentManager {

    static final String PREFERENCES = "consent_pref";
    static final String KEYWORDS = "targeting_keywords";

    /** The keywords in force, as last stored on the device. */
    static Set<String> keywords = new HashSet<String>();

    private ConsentManager() {
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        keywords = new HashSet<String>(preferences(context).getStringSet(KEYWORDS, new HashSet<String>()));
    }

    public static TargetingEditor edit() {
        return new TargetingEditor();
    }
}
