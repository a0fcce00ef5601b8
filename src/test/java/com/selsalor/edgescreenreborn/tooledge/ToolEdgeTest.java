/*
 * Drives the tool edge end to end under Robolectric. panelWithTools opens the panel's edit screen,
 * selects the seven tags in CHOSEN, saves them, and waits for the store to hold them before it
 * reloads the panel page. The first test sets up the flash, camera, accessibility service,
 * write-settings op, rotation, Wi-Fi and ringer state, then taps each grid cell and checks the
 * matching service intent or system change. The second test withholds the accessibility service
 * and the write-settings op, so taps open RequestPermissionActivity instead.
 */
package com.selsalor.edgescreenreborn.tooledge;

import static com.selsalor.edgescreenreborn.appedge.Panels.app;
import static com.selsalor.edgescreenreborn.appedge.Panels.tap;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.t41;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xu0;
import com.selsalor.edgescreenreborn.RequestPermissionActivity;
import com.selsalor.edgescreenreborn.appedge.Panels;
import com.selsalor.edgescreenreborn.edgemain.service.AccessibilityActionService;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;
import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsActivity;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolEdgeTest {

    /**
     * Order matters: grid positions 0 to 6 in both tests follow this list, and the saved store
     * contents must equal it exactly.
     */
    private static final List<String> CHOSEN = List.of("TAG_BUTTON_HOME", "TAG_BUTTON_BACK", "TAG_BUTTON_RECENT",
            "TAG_BUTTON_AUTO_ROTATE", "TAG_BUTTON_WIFI", "TAG_BUTTON_SILENT", "TAG_BUTTON_FLASH");

    /**
     * Collects the f field of each item in order, so item lists can be compared with CHOSEN or
     * searched by tag.
     */
    private static List<String> tags(List<t41> tools) {
        List<String> tags = new ArrayList<>();
        for (t41 tool : tools) {
            tags.add(tool.f);
        }
        return tags;
    }

    /**
     * Sets the write-settings app op for this app's own uid, which decides whether the rotation
     * tool changes the setting or asks for permission.
     */
    private static void writeSettings(int mode) {
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app().getPackageName(), mode);
    }

    /**
     * Pops the next started service, which must be AccessibilityActionService, and returns its
     * action extra, or -1 when the extra is absent.
     */
    private static int action() {
        Intent sent = shadowOf(app()).getNextStartedService();
        assertEquals(AccessibilityActionService.class.getName(), sent.getComponent().getClassName());
        return sent.getIntExtra(AccessibilityActionService.EXTRA_ACTION, -1);
    }

    /**
     * Pops the next started activity through Panels.started, checks that it is
     * RequestPermissionActivity and returns its action, which names the permission being asked
     * for.
     */
    private static String permissionAsked() {
        Intent asked = Panels.started();
        assertEquals(RequestPermissionActivity.class.getName(), asked.getComponent().getClassName());
        return asked.getAction();
    }

    /**
     * The first page call passes 0 and the last passes CHOSEN.size(), 7, matching the tool count
     * before and after the edit flow.
     */
    private static ToolEdgeView panelWithTools(EdgeView edgeView, dy0 edge) throws Exception {
        ToolEdgeView panel = Panels.page(edgeView, edge, ToolEdgeView.class, R.id.recycler_view, 0);
        panel.findViewById(R.id.btn_edit).performClick();
        Intent edit = Panels.started();
        assertEquals(ToolsSettingsActivity.class.getName(), edit.getComponent().getClassName());
        ToolsSettingsActivity settings = Panels.settings(edit, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ToolFragment fragment = settings.toolFragment;
        // The catalogue must be fully loaded (20 entries) and the selection list created before
        // any tap, or indexOf could return -1.
        until(() -> fragment.allApps.size() == 20 && fragment.selectedItems != null);
        for (String tag : CHOSEN) {
            int position = tags(fragment.allApps).indexOf(tag);
            // Scrolling and then idling the main looper lays out the row at that position before
            // tap looks up its view.
            fragment.rvAllApp.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            tap(fragment.rvAllApp, position);
        }
        // Runs the picture-then-original icon step on selected item 2, reading the result back
        // through that item's g field.
        Panels.pictureThenOriginalIcon(settings, fragment.rvSelectedApp, 2, R.id.icon_replace_image,
                () -> fragment.selectedItems.get(2).g);
        fragment.btnSave.performClick();
        // Polls the stored tools for edge.b on the io scheduler until their tags equal CHOSEN, so
        // the reload sees the saved list.
        until(() -> tags(((xu0) bu0.a(app()).a.x()).b(edge.b).subscribeOn(Schedulers.io()).blockingGet())
                .equals(CHOSEN));
        return Panels.page(edgeView, edge, ToolEdgeView.class, R.id.recycler_view, CHOSEN.size());
    }

    @Test
    public void toolsAddedInSettingsShowInThePanelAndRunTheirActions() throws Exception {
        dy0 edge = Panels.edge("TOOL_EDGE_TAB");
        // The flash feature plus a camera "0" let the flash tool toggle torch mode through the
        // shadow camera manager.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app().getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cameras).addCamera("0", characteristics);
        // Listing AccessibilityActionService as enabled lets the home, back and recent tools send
        // their action instead of asking for permission.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app(), AccessibilityActionService.class).flattenToString());
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // Rotation off, Wi-Fi off and a normal ringer are the starting states, so each tap below
        // shows a change.
        Settings.System.putInt(app().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        AudioManager audio = app().getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

        EdgeView edgeView = Panels.edgeView();
        ToolEdgeView panel = panelWithTools(edgeView, edge);
        RecyclerView grid = panel.findViewById(R.id.recycler_view);
        assertEquals(CHOSEN, tags(panel.items));
        // Index 4 is the Wi-Fi tool, and its i flag is false while Wi-Fi is off.
        assertFalse(panel.items.get(4).i);

        // Home, back and recent each start the accessibility service, with action codes 4, 0 and 1
        // in that order.
        tap(grid, 0);
        assertEquals(4, action());
        tap(grid, 1);
        assertEquals(0, action());
        tap(grid, 2);
        assertEquals(1, action());
        tap(grid, 3);
        assertEquals(1, Settings.System.getInt(app().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
        tap(grid, 4);
        assertTrue(wifi.isWifiEnabled());
        tap(grid, 5);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // Two taps on the flash tool turn the torch on and then off again.
        tap(grid, 6);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        tap(grid, 6);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // Keeps the current list so the wait below ends only once the update broadcast has made
        // the panel install a new list.
        List<t41> shown = panel.items;
        wv.a("ACTION_UPDATE_IF_NEEDED", app());
        until(() -> panel.items != shown);
        // After the rotation and ringer changes, the rotate item (3) and the silent item (5)
        // report i as true.
        assertTrue(panel.items.get(3).i);
        assertTrue(panel.items.get(5).i);
    }

    @Test
    public void toolsWithoutTheirPermissionOpenThePermissionScreen() throws Exception {
        dy0 edge = Panels.edge("TOOL_EDGE_TAB");
        // MODE_ERRORED denies write settings, and this test enables no accessibility service.
        writeSettings(AppOpsManager.MODE_ERRORED);
        Settings.System.putInt(app().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        ToolEdgeView panel = panelWithTools(Panels.edgeView(), edge);
        RecyclerView grid = panel.findViewById(R.id.recycler_view);

        tap(grid, 0);
        assertEquals("INTENT_EXTRA_ACCESSIBILITY_PERMISSION", permissionAsked());
        tap(grid, 3);
        assertEquals("INTENT_EXTRA_SETTINGS_PERMISSION", permissionAsked());
        // The rotation tool asked for permission rather than writing, so rotation is still 0.
        assertEquals(0, Settings.System.getInt(app().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
    }
}
