/*
 * Checks a first start and a second start of the app under Robolectric. The first launch must lead
 * to MainActivity, seed five edges in a fixed order, store 20 under LOAD_DATA_FIRST_TIME and
 * publish two dynamic shortcuts. A second launch must add no edge, and the main activity must then
 * show its bottom navigation.
 */
package com.selsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.selsalor.edgescreenreborn.edgemain.view.MainActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private List<String> edgeTags() {
        List<String> tags = new ArrayList<>();
        // The query runs on the io scheduler and blocks the test thread until the list arrives;
        // the f of each row goes into the result.
        for (dy0 edge : ((du0) bu0.a(RuntimeEnvironment.getApplication()).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
            tags.add(edge.f);
        }
        return tags;
    }

    @Test
    public void firstRunSeedsTheFiveEdgesAndASecondRunNone() throws Exception {
        Intent next = Start.launch();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Order matters here, because assertEquals on lists compares them element by element.
        assertEquals(List.of("APP_EDGE_TAB", "SHORTCUT_EDGE_TAB", "MEGAVIETBM_MUSIC_EDGE", "TOOL_EDGE_TAB",
                "PEOPLE_EDGE_TAB"), edgeTags());
        assertEquals(20, bt0.a(RuntimeEnvironment.getApplication()).a("LOAD_DATA_FIRST_TIME", 0));
        List<String> shortcuts = new ArrayList<>();
        for (ShortcutInfo shortcut : RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class)
                .getDynamicShortcuts()) {
            shortcuts.add(shortcut.getId() + " " + shortcut.getIntent().getAction());
        }
        assertEquals(List.of("toggle_service_shortcut ACTION_SHORTCUT_ACTIVE_SERVICE",
                "show_view_shortcut ACTION_SHORTCUT_SHOWVIEW"), shortcuts);

        // Launching again reruns the splash on the same stored data, so the count staying at 5
        // shows that the seeding did not repeat.
        assertNotNull(Start.launch());
        assertEquals(5, edgeTags().size());
        assertNotNull(Start.show(next).findViewById(com.tools.reborn.edgescreen.R.id.bottom_navigation));
    }
}
