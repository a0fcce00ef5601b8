package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Applies an installed launcher icon pack to the app edge. a() reads the pack's appfilter (the
 * "ComponentInfo{package/class}" to drawable-name table, from res/xml or assets); a(all, selected,
 * edge) then gives every app its pack drawable, stores the package to drawable-name table as
 * ICON_PACK_MAP and writes the edge's apps and folder entries back with those names.
 */
public class v51 {
    public Context a;
    /**
     * Package name of the icon pack.
     */
    public String b;
    public Resources c;
    /**
     * Component string ("package/class") to drawable name, as read from the appfilter.
     */
    public HashMap<String, String> d = new HashMap<>();

    public v51(Context context, String packName) {
        this.a = context;
        this.b = packName;
    }

    /**
     * Reads the pack's appfilter. A pack that cannot be opened leaves the table empty.
     */
    public void a() {
        d.clear();
        try {
            c = a.getPackageManager().getResourcesForApplication(b);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        InputStream assetStream = null;
        XmlResourceParser xmlParser = null;
        try {
            XmlPullParser parser;
            int xmlId = c.getIdentifier("appfilter", "xml", b);
            if (xmlId != 0) {
                parser = xmlParser = c.getXml(xmlId);
            } else {
                assetStream = c.getAssets().open("appfilter.xml");
                parser = Xml.newPullParser();
                parser.setInput(assetStream, "UTF-8");
            }
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"item".equals(parser.getName())) continue;
                String component = parser.getAttributeValue(null, "component");
                String drawable = parser.getAttributeValue(null, "drawable");
                if (component == null || TextUtils.isEmpty(drawable)) continue;
                int start = component.indexOf('{');
                int end = component.indexOf('}');
                if (start < 0 || end <= start) continue;
                d.put(component.substring(start + 1, end), drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (xmlParser != null) xmlParser.close();
            if (assetStream != null) {
                try {
                    assetStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Drawable name the pack gives the activity className of packageName, or the first one it
     * gives any activity of that package; null when the pack has none.
     */
    public String a(String packageName, String className) {
        String name = d.get(packageName + "/" + className);
        if (name != null) return name;
        for (String component : d.keySet()) {
            if (component.startsWith(packageName + "/")) return d.get(component);
        }
        return null;
    }

    /**
     * The pack's drawable called name, or null.
     */
    public Drawable b(String name) {
        if (c == null || TextUtils.isEmpty(name)) return null;
        int id = c.getIdentifier(name, "drawable", b);
        if (id == 0) return null;
        try {
            return c.getDrawable(id, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gives allApps and the edge's selected apps their pack icons, stores ICON_PACK_MAP and
     * rewrites the edge's AppModel rows (renumbered in list order) and their folders'
     * FolderAppModel rows. Returns a new list holding allApps.
     */
    public ArrayList<xo0> a(List<xo0> allApps, List<xo0> selectedApps, dy0 edgeModel) {
        HashMap<String, String> packMap = new HashMap<>();
        ArrayList<xo0> newAppList = new ArrayList<>(allApps);
        for (xo0 app : newAppList) {
            String name = a(app.g, app.h);
            app.i = name == null ? "" : name;
            if (name != null) {
                packMap.put(app.g, name);
                Drawable icon = b(name);
                if (icon != null) app.j = icon;
            }
        }
        bt0.a(a).b("ICON_PACK_MAP", packMap);

        bu0 appDatabase = bu0.a(a);
        LongSparseArray<List<yo0>> folderEntries = new LongSparseArray<>();
        for (int i = 0; i < selectedApps.size(); i++) {
            xo0 info = selectedApps.get(i);
            info.e = i;
            if (info.d == 1) {
                folderEntries.put(info.b, appDatabase.a.r().b(info.b));
            } else {
                String name = packMap.get(info.g);
                info.i = name == null ? "" : name;
                Drawable icon = b(name);
                if (icon != null) info.j = icon;
            }
        }
        appDatabase.a.o().a(edgeModel.b);
        for (xo0 x : selectedApps) {
            appDatabase.a.o().a(x);
            List<yo0> entries = folderEntries.get(x.b);
            if (entries != null) {
                for (yo0 z : entries) {
                    String name = packMap.get(z.f);
                    z.h = name == null ? "" : name;
                    appDatabase.a.r().a(z);
                }
            }
        }
        return newAppList;
    }
}
