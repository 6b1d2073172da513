/*
 * Holds one feature configuration whose fields are public and final and are also exposed through
 * the FeatureOptions getters. The constructor stores most arguments directly but splits the raw
 * entry list. Entries of the form "custom:key:true" or "custom:key:false" become boolean values in
 * customValues. Every other entry is copied into a new rawEntries list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FeatureConfig implements FeatureOptions {

    @Override @Deprecated public final boolean getDebug() {
        return debug;
    }

    @Override @Deprecated
    public final Date getDate() {
        return date;
    }

    @Override public final boolean isEnabled() {
        return enabled;
    }

    @Override public final int getBucket() {
        return bucket;
    }

    @Override public final Set<String> getTags() {
        return tags;
    }

    @Override @Deprecated public final int getVersion() {
        return version;
    }

    /**
     * The tags set is stored by reference, but rawEntries is rebuilt. A null rawEntries argument
     * leaves both rawEntries and customValues empty.
     */
    public FeatureConfig(final Date date, final int version, final HashSet<String> tags, final boolean enabled, final int bucket, final ConfigSource source, final ArrayList<String> rawEntries, final boolean debug)
    {
        this.date = date;
        this.version = version;
        this.tags = tags;
        this.enabled = enabled;
        this.bucket = bucket;
        this.source = source;
        this.debug = debug;
        this.rawEntries = new ArrayList<>();
        this.customValues = new HashMap<>();

        if (rawEntries != null)
        {
            for (final String rawEntry : rawEntries)
            {
                // Entries of the form "custom:key:true|false" go to customValues; all others are kept as is.
                if (rawEntry.startsWith("custom:"))
                {
                    // The limit of 3 leaves any further colons in the value. For example,
                    // "custom:a:b:c" splits into "custom", "a" and "b:c". That value is neither
                    // "true" nor "false", so the entry is dropped. "custom:flag" gives only two
                    // parts and is also dropped.
                    final String[] keyValuePair = rawEntry.split(":", 3);
                    if (keyValuePair.length == 3)
                    {
                        // The match is case-sensitive, so "custom:dark:TRUE" is ignored. If a key
                        // appears twice, the later valid entry replaces the earlier one in the
                        // map.
                        if ("true".equals(keyValuePair[2]))
                        {
                            customValues.put(keyValuePair[1], Boolean.TRUE);
                        }
                        else if ("false".equals(keyValuePair[2]))
                        {
                            customValues.put(keyValuePair[1], Boolean.FALSE);
                        }
                    }
                }
                else
                {
                    this.rawEntries.add(rawEntry);
                }
            }
        }
    }

    public final Date date;
    public final int version;
    public final Set<String> tags;
    public final boolean enabled;
    public final int bucket;
    public final ConfigSource source;
    public final boolean debug;
    /**
     * Contains only entries that do not start with "custom:", in their original order.
     */
    public final ArrayList<String> rawEntries;
    public final HashMap<String, Boolean> customValues;
}
