/*
 * Collects keywords through chained calls, for a TargetingEditor to copy.
 */
package consent;

import java.util.HashSet;
import java.util.Set;

/** Collects the targeting that a TargetingEditor stores. */
public final class TargetingBuilder {

    final Set<String> keywords = new HashSet<String>();

    private TargetingBuilder() {
    }

    public static TargetingBuilder create() {
        return new TargetingBuilder();
    }

    /**
     * Adds to the set rather than replacing it, so repeated calls combine their keywords and
     * duplicates collapse.
     */
    public TargetingBuilder keywords(Set<String> keywords) {
        this.keywords.addAll(keywords);
        return this;
    }
}
