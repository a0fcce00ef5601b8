package com.google.android.gms.dynamic;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Constants shared by the edges and the tools.
 */
public class t51 {
    /** Tags of every tool the tool edge offers, in the order they are listed. */
    public static final List<String> a = Collections.unmodifiableList(Arrays.asList(
            "TAG_BUTTON_LOCK", "TAG_BUTTON_BACK", "TAG_BUTTON_HOME", "TAG_BUTTON_RECENT",
            "TAG_BUTTON_POWER", "TAG_BUTTON_FLASH", "TAG_BUTTON_WIFI", "TAG_BUTTON_BLUETOOTH",
            "TAG_BUTTON_DATA", "TAG_BUTTON_AIRPLANE", "TAG_BUTTON_LOCATION", "TAG_BUTTON_AUTO_ROTATE",
            "TAG_BUTTON_AUTO_BRIGHTNESS", "TAG_BUTTON_SILENT", "TAG_BUTTON_QUICK_SETTING",
            "TAG_BUTTON_NOTIFICATION", "TAG_BUTTON_LAST_APP", "TAG_BUTTON_ASSISTANT",
            "TAG_BUTTON_SCREENSHOT", "TAG_BUTTON_SPLIT_SCREEN"));

    /** Preference key of the last backup/restore file path. */
    public static final String b = "BACKUP_PATH";

    /** Edge tag to the image shown for that edge in the lists (a resource uri; the app edge's is a
     * framework drawable, named by its public id since the app has no drawable of that name). */
    public static final Map<String, String> c;

    private static final String RES = "android.resource://com.tools.reborn.edgescreen/drawable/";

    static {
        Map<String, String> map = new HashMap<>();
        map.put("APP_EDGE_TAB", "android.resource://com.tools.reborn.edgescreen/" + android.R.drawable.sym_def_app_icon);
        map.put("SHORTCUT_EDGE_TAB", RES + "ic_show_view");
        map.put("PEOPLE_EDGE_TAB", RES + "ic_incoming_call");
        map.put("TOOL_EDGE_TAB", RES + "ic_soft_settings");
        map.put("WHATSAPP_EDGE_VIEW", RES + "ic_soft_assistant");
        map.put("MEGAVIETBM_MUSIC_EDGE", RES + "ic_music_default");
        map.put("MEGAVIETBM_CALCULATOR_EDGE", RES + "ic_color_demo");
        map.put("MEGAVIETBM_QUICK_TOOL_EDGE", RES + "ic_soft_rotate");
        map.put("MEGAVIETBM_RECENT_EDGE", RES + "ic_soft_recent");
        map.put("MEGAVIETBM_AUDIO_RECORD_EDGE", RES + "icon_mp3");
        map.put("MEGAVIETBM_LINK_EDGE", RES + "ic_left_arrow");
        map.put("MEGAVIETBM_WEATHER_EDGE", RES + "ic_foreground_mini");
        map.put("MEGAVIETBM_CALENDAR_EDGE", RES + "icon_default");
        map.put("MEGAVIETBM_WIDGET_EDGE", RES + "bg_icon_rounded_white");
        map.put("MEGAVIETBM_MYFILE_EDGE", RES + "icon_folderblue");
        c = Collections.unmodifiableMap(map);
    }
}
