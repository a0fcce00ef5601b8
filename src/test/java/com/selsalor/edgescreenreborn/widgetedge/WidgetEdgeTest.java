/*
 * Tests the widget edge. openSettings adds the edge through Panels, binds a WidgetEdgeView to it
 * and opens WidgetSettingsActivity from the panel's edit button. install and pick play the system
 * widget service on every AppWidgetManager involved, so the settings screen's host and the panel
 * see the same providers and bindings. Stored rows are read back from the database on the io
 * scheduler and compared with what the panel lays out. The first test adds, resizes and styles two
 * widgets; the second shows that after three widgets a fourth add opens no picker and shows the
 * trial notice.
 */
package com.selsalor.edgescreenreborn.widgetedge;

import static com.selsalor.Start.idle;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.e91;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.f91;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.r91;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.zu0;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.appedge.Panels;
import com.selsalor.edgescreenreborn.widgetedge.view.ListWidgetFragment;
import com.selsalor.edgescreenreborn.widgetedge.view.ResizeWidgetFragment;
import com.selsalor.edgescreenreborn.widgetedge.view.WidgetEdgeView;
import com.selsalor.edgescreenreborn.widgetedge.view.WidgetSettingsActivity;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetEdgeTest {

    /**
     * These are provider names only; nothing stands behind them beyond the shadow entries that
     * install makes.
     */
    static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
    static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.NotesWidget");

    /**
     * A no-op implementation of both a methods, passed to setActionEvent.
     */
    static final ay0 PANEL = new ay0() {
        @Override
        public void a() {
        }

        @Override
        public void a(xo0 folder, ey0 style) {
        }
    };

    /**
     * The widget service's state lives in the system; under Robolectric each context's AppWidgetManager holds
     * its own, so the host's part is played on the managers of the app and of the settings screen alike.
     */
    static AppWidgetManager[] managers(Context... contexts) {
        // Slot 0 holds the application's manager and slot i+1 the manager of contexts[i].
        AppWidgetManager[] managers = new AppWidgetManager[contexts.length + 1];
        managers[0] = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < contexts.length; i++) {
            managers[i + 1] = AppWidgetManager.getInstance(contexts[i]);
        }
        return managers;
    }

    /**
     * Registers the same provider info on each manager; minWidth is fixed at 200, and the label
     * comes from nonLocalizedLabel.
     */
    static void install(Context screen, ComponentName provider, String label, int minHeight) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        info.minHeight = minHeight;
        info.minWidth = 200;
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = provider.getPackageName();
        info.providerInfo.name = provider.getClassName();
        info.providerInfo.nonLocalizedLabel = label;
        for (AppWidgetManager manager : managers(screen)) {
            shadowOf(manager).addInstalledProvider(info);
        }
    }

    /** Starts the app, adds a widget edge in the edge manager and opens its settings from the panel's edit button. */
    static WidgetSettingsActivity openSettings(WidgetEdgeView[] panel) throws Exception {
        dy0 edge = Panels.addEdge(13, "MEGAVIETBM_WIDGET_EDGE");
        panel[0] = new WidgetEdgeView(RuntimeEnvironment.getApplication());
        panel[0].setEdgeViewModel(edge);
        panel[0].setActionEvent(PANEL);
        panel[0].btnEdit.performClick();
        return (WidgetSettingsActivity) Start.show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps +, and plays the system widget picker: binds the offered id to the provider and returns it. */
    static void pick(WidgetSettingsActivity activity, ListWidgetFragment list, int id, ComponentName provider) throws Exception {
        // The host hands out the given id on its next allocation, and the add button must then ask
        // for the pick with that id.
        shadowOf(list.appWidgetHost).setAppWidgetIdToAllocate(id);
        list.btnAddWidget.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.intent.getAction());
        assertEquals(id, pick.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Binding on every manager before the result arrives makes the id resolve to the provider
        // wherever it is looked up.
        for (AppWidgetManager manager : managers(activity)) {
            shadowOf(manager).bindAppWidgetId(id, provider);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // Idles after the result so the handler stores the widget before the caller polls.
        idle();
    }

    /**
     * Takes only the first emission of the edge's widget list and blocks for it on the io
     * scheduler.
     */
    static List<f91> rows(long edgeId) {
        return ((zu0) bu0.a(RuntimeEnvironment.getApplication()).a.y()).a(edgeId).firstElement()
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void addedWidgetsShowInThePanelAtTheSizeSavedInSettings() throws Exception {
        WidgetEdgeView[] panel = new WidgetEdgeView[1];
        WidgetSettingsActivity activity = openSettings(panel);
        install(activity, CLOCK, "Clock", 300);
        install(activity, NOTES, "Notes", 700);
        ListWidgetFragment list = (ListWidgetFragment) activity.getSupportFragmentManager().getFragments().get(0);
        pick(activity, list, 11, CLOCK);
        pick(activity, list, 12, NOTES);
        long edgeId = panel[0].edgeModel.b;
        until(() -> rows(edgeId).size() == 2);
        List<String> stored = new ArrayList<>();
        for (f91 row : rows(edgeId)) {
            stored.add(row.b + " " + row.g + " " + row.f + " " + row.e);
        }
        // Each row reads as b, g, f, e; with minimum heights of 300 and 700, the stored f values
        // are 500 and 700.
        assertEquals(List.of("11 Clock 500 -1", "12 Notes 700 -1"), stored);

        ViewGroup shown = panel[0].mainLayout;
        until(() -> shown.getChildCount() == 2);
        // The panel's views are tagged with the provider package in pick order, and the notes view
        // takes the stored height of 700.
        assertTrue(shown.getChildAt(0) instanceof r91);
        assertEquals("com.example.clock", shown.getChildAt(0).getTag());
        assertEquals("com.example.notes", shown.getChildAt(1).getTag());
        assertEquals(700, shown.getChildAt(1).getLayoutParams().height);

        ResizeWidgetFragment resize = (ResizeWidgetFragment) activity.getSupportFragmentManager().getFragments().get(1);
        until(() -> resize.adapter != null && resize.mRecyclerViewSellectedApp.getChildCount() == 2);
        e91.a holder = (e91.a) resize.mRecyclerViewSellectedApp.findViewHolderForAdapterPosition(0);
        // Sets the seek bar value, then calls onProgressChanged directly with fromUser true; a
        // value of 250 is expected to save as a height of 350 in both the view and the row.
        holder.w.setProgress(250);
        holder.onProgressChanged(holder.w, 250, true);
        resize.floatingActionButton.performClick();
        until(() -> shown.getChildCount() == 2 && shown.getChildAt(0).getLayoutParams().height == 350);
        assertEquals(350, rows(edgeId).get(0).f);

        // Page 2 holds the widget settings fragment, whose edgeStyle must exist before a colour is
        // picked.
        activity.viewPager.setCurrentItem(2);
        until(() -> activity.widgetSettingsFragment != null && activity.widgetSettingsFragment.edgeStyle != null);
        activity.onColorSelected(R.id.tv_edge_color, 0xFF336699);
        activity.widgetSettingsFragment.tvSaveData.performClick();
        until(() -> ((ju0) bu0.a(activity).a.v()).a(edgeId).subscribeOn(Schedulers.io()).blockingGet().h == 0xFF336699);
    }

    @Test
    public void aFourthWidgetIsPremiumOnly() throws Exception {
        WidgetEdgeView[] panel = new WidgetEdgeView[1];
        WidgetSettingsActivity activity = openSettings(panel);
        install(activity, CLOCK, "Clock", 300);
        ListWidgetFragment list = (ListWidgetFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Ids 21 to 23 bind three clock widgets.
        for (int id = 21; id <= 23; id++) {
            pick(activity, list, id, CLOCK);
        }
        long edgeId = panel[0].edgeModel.b;
        until(() -> rows(edgeId).size() == 3);
        // Drains any pick requests still queued, so the null check below concerns only the fourth
        // click.
        idle();
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            idle();
        }

        // The fourth add opens no picker and instead shows the trial_support text somewhere in the
        // window, leaving three rows.
        list.btnAddWidget.performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        String trial = activity.getString(R.string.trial_support);
        until(() -> hasText(activity.getWindow().getDecorView(), trial));
        idle();
        assertEquals(3, rows(edgeId).size());
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
