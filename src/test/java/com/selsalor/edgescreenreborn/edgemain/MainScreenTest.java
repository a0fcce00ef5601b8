/*
 * Robolectric tests for the main activity's pages, each started from the launcher through Start
 * and driven by clicks on the fragments found by class. They check the activity or service each
 * control starts, the preferences it writes, the broadcasts it sends, the overlay-permission
 * dialog and the language switch, which finishes the screen and restarts it. idle lets real time
 * pass rather than draining one looper, because the edge list follows a live database query whose
 * results can arrive later. The language test also runs the application's onCreate again, to check
 * that a chosen language survives into a new process.
 */
package com.selsalor.edgescreenreborn.edgemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.dy0;
import com.selsalor.MyApplication;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.appedge.view.AppSettingsActivity;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;
import com.selsalor.edgescreenreborn.edgemain.view.BackgroundSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.view.BackupSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.view.GestureSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.view.MainActivity;
import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;
import com.selsalor.edgescreenreborn.edgemain.view.OtherFragment;
import com.selsalor.edgescreenreborn.edgemain.view.SettingFragment;
import com.selsalor.edgescreenreborn.edgemain.view.WaitingSettingsActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.lightingedge.view.EdgeLightingActivity;
import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity;
import com.selsalor.edgescreenreborn.roundcorner.view.RoundedCornerSettingsActivity;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsActivity;
import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsActivity;
import com.tools.reborn.edgescreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** MainActivity's three pages: edge preview, settings hub, "More". */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Lets the app run for 200 ms of real time. */
    private static void idle() throws Exception {
        long end = System.currentTimeMillis() + 200;
        // Start.until is asked to wait until the clock passes the end time, so the app's loopers
        // and background work keep running for that time.
        Start.until(() -> System.currentTimeMillis() >= end);
    }

    /** Starts the app from its launcher and shows the main screen, with the overlay permission given. */
    private static MainActivity open() throws Exception {
        // With the permission granted, the main screen opens without the permission dialog that
        // another test checks for.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = (MainActivity) Start.show(Start.launch());
        idle();
        return activity;
    }

    private static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        // Pages are found among the fragments the activity's fragment manager holds; an
        // AssertionError means that page has not been created.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when no activity was started, which lets the full-screen test assert that a
        // toggle opens nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void previewShowsTheSeededEdgesAndEachTapOpensItsSettingsScreen() throws Exception {
        MainActivity activity = open();
        RecyclerView list = page(activity, MainFragment.class).getView().findViewById(R.id.recycler_view);
        // The list follows the live query, which may still be catching up with the seeding.
        Start.until(() -> list.getAdapter().getItemCount() >= 5);
        // The wait above only ensures at least five items, so this checks that seeding produced no
        // extra edges.
        assertEquals(5, list.getAdapter().getItemCount());
        String[] names = {"App edge", "Shortcut edge", "Music edge", "Tools edge", "Contact edge"};
        Class<?>[] screens = {AppSettingsActivity.class, ShortcutSettingsActivity.class,
                ChooseAudioDefaultActivity.class, ToolsSettingsActivity.class, ContactSettingsActivity.class};
        for (int i = 0; i < 5; i++) {
            // Scrolling first makes the item bound; findViewHolderForAdapterPosition returns null
            // for a position that has no view.
            list.scrollToPosition(i);
            idle();
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) card.findViewById(R.id.tv_edge_name)).getText().toString());
            assertNotNull(names[i], ((ImageView) card.findViewById(R.id.iv_edge_preview)).getDrawable());
            card.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The started screen gets the tapped edge as a serialized extra, whose field c must
            // match the card's name.
            assertEquals(names[i], ((dy0) next.getSerializableExtra("EDGE_MODEL")).c);
        }

        page(activity, MainFragment.class).getView().findViewById(R.id.floatingActionButton).performClick();
        Intent manager = shadowOf(activity).getNextStartedActivity();
        assertEquals(EdgeManagerActivity.class.getName(), manager.getComponent().getClassName());
        // The floating button opens the edge manager with the MANAGER_ACTION extra set to true.
        assertTrue(manager.getBooleanExtra("MANAGER_ACTION", false));
    }

    @Test
    public void serviceSwitchStartsAndStopsTheServiceAndOpeningRestartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = open();
        SwitchCompat sw = page(activity, MainFragment.class).getView().findViewById(R.id.sw_enable_service);
        // On a fresh start the service switch is off and nothing has started the service.
        assertFalse(sw.isChecked());
        assertNull(shadowOf(app).getNextStartedService());

        sw.performClick();
        assertTrue(bt0.a(app).a("ENABLE_SERVICE", false));
        assertEquals(EdgeScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        sw.performClick();
        assertFalse(bt0.a(app).a("ENABLE_SERVICE", true));
        // Turning the switch off stops the service as well as storing false; the defaults in the
        // reads are the opposite of the expected value.
        assertEquals(EdgeScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // With the setting on and the service not running, opening the page starts it again.
        bt0.a(app).b("ENABLE_SERVICE", true);
        MainActivity again = (MainActivity) Start.show(new Intent(app, MainActivity.class));
        idle();
        // The switch reflects the stored setting when the page is opened again.
        assertTrue(((SwitchCompat) page(again, MainFragment.class).getView().findViewById(R.id.sw_enable_service)).isChecked());
        assertEquals(EdgeScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withoutOverlayPermissionADialogOpensTheSystemOverlayScreen() throws Exception {
        // With no overlay permission, launching shows a dialog carrying the draw-over-permission
        // message.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = (MainActivity) Start.show(Start.launch());
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.draw_over_permission),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getAction());
        // The positive button opens the system overlay-permission screen for this app's own
        // package.
        assertEquals("package:com.tools.reborn.edgescreen", next.getDataString());
    }

    @Test
    public void settingsRowsOpenTheirScreensAndFullScreenTogglesBothKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = open();
        View root = page(activity, SettingFragment.class).getView();
        int[] rows = {R.id.rl_waiting_settings, R.id.rl_edge_lighting, R.id.rl_theme, R.id.rl_backup_settings,
                R.id.rl_edge_manage, R.id.rl_edge_settings, R.id.rl_rounded_corner, R.id.rl_waiting_gesture};
        Class<?>[] screens = {WaitingSettingsActivity.class, EdgeLightingActivity.class,
                BackgroundSettingsActivity.class, BackupSettingsActivity.class, EdgeManagerActivity.class,
                EdgeSettingsActivity.class, RoundedCornerSettingsActivity.class, GestureSettingsActivity.class};
        // rows and screens are parallel arrays: each row click must start the screen at the same
        // index.
        for (int i = 0; i < rows.length; i++) {
            root.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(activity));
        }
        // The uninstall row is for Android 8.1 and older; the ad stand-in never fills the ad block.
        assertEquals(View.GONE, root.findViewById(R.id.rl_uninstall).getVisibility());
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.fl_adplaceholder)).getChildCount());

        List<String> sent = new ArrayList<>();
        Start.record(sent, "ACTION_UPDATE_SUPPORT_COLOR", "ACTION_UPDATE_HIDE_SUPPORT_VIEW");
        // The full-screen row holds its own switch with the same id as the service switch, so it
        // is looked up inside that row.
        SwitchCompat fullScreen = root.findViewById(R.id.rl_full_screen).findViewById(R.id.sw_enable_service);
        // The first click turns full screen on and the second turns it off; both keys must follow,
        // with defaults opposite to the expected value so an unwritten key fails.
        for (boolean on : new boolean[]{true, false}) {
            root.findViewById(R.id.rl_full_screen).performClick();
            idle();
            assertEquals(on, bt0.a(app).a("EDGE_FULL_SCREEN", !on));
            assertEquals(on, bt0.a(app).a("HIDE_SUPPORT_VIEW", !on));
            assertEquals(on, fullScreen.isChecked());
            assertNull(started(activity));
        }
        // Each toggle sends the support-color update followed by the hide-support-view update.
        assertEquals(List.of("ACTION_UPDATE_SUPPORT_COLOR", "ACTION_UPDATE_HIDE_SUPPORT_VIEW",
                "ACTION_UPDATE_SUPPORT_COLOR", "ACTION_UPDATE_HIDE_SUPPORT_VIEW"), sent);
    }

    /** Picks a language on the settings page and shows the main screen it restarts in. */
    private static MainActivity pickLanguage(MainActivity activity, int position) throws Exception {
        page(activity, SettingFragment.class).getView().findViewById(R.id.rl_language).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
        // A different language finishes this activity and starts a new MainActivity that shows the
        // translated texts.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return (MainActivity) Start.show(next);
    }

    /** The Edge settings row of the settings page and the settings page's tab, as shown. */
    private static String texts(MainActivity activity) {
        // The row's first child is its title text.
        ViewGroup row = page(activity, SettingFragment.class).getView().findViewById(R.id.rl_edge_settings);
        return ((TextView) row.getChildAt(0)).getText() + " / "
                + ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.action_edge_settings).getTitle();
    }

    @Test
    public void pickingAnotherLanguageRestartsTheScreenInThatLanguageAndANewProcessKeepsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = open();
        View root = page(activity, SettingFragment.class).getView();

        // Picking the language already in use changes nothing.
        root.findViewById(R.id.rl_language).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 is the language in use here, so the dialog closes and the activity keeps
        // running.
        dialog.getListView().performItemClick(null, 0, 0);
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("Edge settings / Settings", texts(activity));

        MainActivity german = pickLanguage(activity, 5);
        // The chosen position is stored, and the new screen's locale is the supported locale at
        // that index.
        assertEquals(5, bt0.a(app).a("SELSALOR_LOCAL_POSITION", 0));
        assertEquals(MyApplication.supportedLocales.get(5), german.getResources().getConfiguration().getLocales().get(0));
        assertEquals("German", ((TextView) page(german, SettingFragment.class).getView().findViewById(R.id.tv_local)).getText().toString());
        assertEquals("Seitenleisten-Einstellungen / Einstellungen", texts(german));
        MainActivity vietnamese = pickLanguage(german, 1);
        assertEquals("Cài đặt bảng cạnh / Cài đặt", texts(vietnamese));

        // A new process, on a device in English, starts in the chosen language.
        Locale.setDefault(Locale.US);
        // Running the application's onCreate again stands for a new process starting with the
        // stored language position.
        app.onCreate();
        MainActivity again = (MainActivity) Start.show(new Intent(app, MainActivity.class));
        assertEquals("Cài đặt bảng cạnh / Cài đặt", texts(again));
        // Picking position 0 brings the texts back to English.
        assertEquals("Edge settings / Settings", texts(pickLanguage(again, 0)));
    }

    @Test
    public void morePageShowsFromTheBottomBar() throws Exception {
        MainActivity activity = open();
        activity.findViewById(R.id.action_edge_more).performClick();
        idle();
        // The More page is item 2 of the view pager, the third page.
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(page(activity, OtherFragment.class).getView().isShown());
    }
}
