/*
 * Loads drawables and ColorStateLists for a Context, keeping a per-Context cache of inflated color
 * lists for API levels below 23. loadColorStateList checks that cache and resolves the resource
 * into a per-thread TypedValue. It inflates XML color lists through a.a and stores successes with
 * addColorStateListToCache. Every cache read and write holds cacheLock. Each entry remembers the
 * Configuration it was stored under, and getCachedColorStateList drops the entry once the
 * Context's configuration no longer equals it.
 */
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class TintResources {

    /**
     * Pairs a cached list with the Configuration current when it was stored, so a later
     * configuration change such as locale or orientation makes the entry stale.
     */
    public static class ColorStateListCacheEntry {
        public final ColorStateList colorStateList;

        public final Configuration configuration;

        public ColorStateListCacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
    /**
     * One TypedValue per thread, reused across lookups instead of allocating each time; being
     * thread-local, concurrent callers never overwrite each other's value.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * Weak keys let a Context, together with its SparseArray of entries indexed by resource id, be
     * dropped once the Context is garbage collected.
     */
    public static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> colorStateListCache = new WeakHashMap<>(0);
    /**
     * Guards colorStateListCache, since neither WeakHashMap nor SparseArray is synchronized.
     */
    public static final Object cacheLock = new Object();

    /**
     * Returns null for a missing Context, an empty map, an absent id or a stale entry. A stale
     * entry is removed so that the caller's reload takes its place.
     */
    public static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (cacheLock) {
            SparseArray<ColorStateListCacheEntry> map = colorStateListCache.get(context);
            if (map != null && map.size() > 0) {
                ColorStateListCacheEntry colorStateListCacheEntry = map.get(resId);
                if (colorStateListCacheEntry != null) {
                    if (colorStateListCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                        return colorStateListCacheEntry.colorStateList;
                    }
                    map.remove(resId);
                }
            }
        }
        return null;
    }

    public static void addColorStateListToCache(Context context, int resId, ColorStateList value) {
        synchronized (cacheLock) {
            SparseArray<ColorStateListCacheEntry> arrayOfSparseArray = colorStateListCache.get(context);
            if (arrayOfSparseArray == null) {
                arrayOfSparseArray = new SparseArray<>();
                colorStateListCache.put(context, arrayOfSparseArray);
            }
            // If resId is already present, append replaces its entry, so at most one entry per id
            // is kept.
            arrayOfSparseArray.append(resId, new ColorStateListCacheEntry(value, context.getResources().getConfiguration()));
            return;
        }
    }

    public static Drawable loadDrawable(Context context, int i) {
        // Delegates entirely to AppCompat's ResourceManagerInternal singleton; nothing is cached
        // here.
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, i);
    }

    public static ColorStateList loadColorStateList(Context context, int i) {
        // On API 23 and later the framework resolves themed color lists itself, so the cache is
        // bypassed entirely.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList cachedColorStateList = getCachedColorStateList(context, i);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        Resources resources = context.getResources();
        TypedValue typedValue = typedValueCache.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValueCache.set(typedValue);
        }
        // Passing true resolves references, so a color resource that points at a literal color
        // yields the literal's color type rather than a reference type.
        resources.getValue(i, typedValue, true);
        // value types 28..31 are plain color values
        boolean isColor = false;
        // 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT through TYPE_LAST_COLOR_INT. Such a value
        // has no XML to parse, so it falls through to ContextCompat.getColorStateList.
        if (typedValue.type >= 28) {
            if (typedValue.type <= 31) {
                isColor = true;
            }
        }
        if (!isColor) {
            Resources resources2 = context.getResources();
            XmlResourceParser xml = resources2.getXml(i);
            try {
                cachedColorStateList = a.a(resources2, xml, context.getTheme());
            } catch (Exception e) {
                // A failed inflate is logged and not cached. The call then falls back to ContextCompat.getColorStateList.
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (cachedColorStateList != null) {
            addColorStateListToCache(context, i, cachedColorStateList);
            return cachedColorStateList;
        }
        // Reached for plain color values and for inflates that failed or returned null; this path
        // stores nothing in the cache.
        return ContextCompat.getColorStateList(context, i);
    }
}
