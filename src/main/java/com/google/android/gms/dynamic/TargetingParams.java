/*
 * Holds targeting values given to the constructor and returns them through the TargetingSource
 * getters, several of which are marked deprecated. Most fields are stored exactly as passed. The
 * tags list is rebuilt instead: plain entries are copied into a new list, and entries starting
 * with "custom:" are parsed into the customFlags map.
 */
package com.google.android.gms.dynamic;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TargetingParams implements TargetingSource {
    public final Date birthday;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean designedForFamilies;
    public final MediationConfig mediation;
    public final List<String> tags;
    public final Map<String, Boolean> customFlags;
    public final int ageCategory;
    public final boolean trusted;

    @Override
    @Deprecated
    public final boolean isTrusted() {
        return this.trusted;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return this.birthday;
    }

    @Override
    public final boolean isDesignedForFamilies() {
        return this.designedForFamilies;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    @Override
    public final int getAgeCategory() {
        return this.ageCategory;
    }

    public TargetingParams(Date birthday, int gender, Set<String> keywords, Location location, boolean designedForFamilies, int ageCategory, MediationConfig mediationConfig, List<String> tags, boolean trusted, int binary, String extra) {
        super();
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.designedForFamilies = designedForFamilies;
        this.ageCategory = ageCategory;
        this.mediation = mediationConfig;
        this.trusted = trusted;
        // Both collections are always created, so tags and customFlags are empty rather than null
        // when the tags argument is null.
        this.tags = new ArrayList();
        this.customFlags = new HashMap();
        if(tags != null) {
            for(String tagName : tags) {
                // entries of the form "custom:<name>:<true|false>" become flags
                if(tagName.startsWith("custom:")) {
                    // The limit of 3 keeps any further colons in the value. "custom:a:b:c" gives
                    // ["custom", "a", "b:c"], whose value matches neither literal and is dropped.
                    // "custom:x" yields only two parts and is skipped.
                    String[] arr = tagName.split(":", 3);
                    if(arr.length != 3) {
                        continue;
                    }
                    // Only the exact lowercase strings true and false are accepted. A name that
                    // appears more than once keeps the value from its last entry.
                    if("true".equals(arr[2])) {
                        this.customFlags.put(arr[1], Boolean.valueOf(true));
                        continue;
                    }
                    if(!"false".equals(arr[2])) {
                        continue;
                    }
                    this.customFlags.put(arr[1], Boolean.valueOf(false));
                    continue;
                }
                // Reached only by entries without the "custom:" prefix, so malformed custom
                // entries never land in the plain tag list.
                this.tags.add(tagName);
            }
        }
    }
}
