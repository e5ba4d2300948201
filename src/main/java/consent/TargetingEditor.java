/*
 * Holds a copy of a builder's keywords until apply writes them to preferences and into
 * ConsentManager.keywords.
 */
package consent;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Stores the targeting set on it when apply is called. */
public final class TargetingEditor {

    private Set<String> keywords = new HashSet<String>();

    TargetingEditor() {
    }

    public TargetingEditor setTargeting(TargetingBuilder targeting) {
        // Copies the set, so later calls on the builder don't change what apply stores.
        keywords = new HashSet<String>(targeting.keywords);
        return this;
    }

    public void apply(Context context) {
        ConsentManager.preferences(context).edit().putStringSet(ConsentManager.KEYWORDS, keywords).apply();
        ConsentManager.keywords = keywords;
    }
}
