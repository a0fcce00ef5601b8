/*
 * Exercises the app panel end to end under Robolectric. Fake packages are installed, the panel's
 * edit button opens AppSettingsActivity, and the choices made there are checked both in the stored
 * rows and in the panel's grid. The first test builds a selection with a folder and follows taps
 * into launched components, including a folder app whose package is gone. The second test turns
 * off item labels, and the third installs a fake icon pack. Database reads run on the io scheduler
 * with blockingGet, and Start.until polls the main looper until each asynchronous step shows its
 * result.
 */
package com.selsalor.edgescreenreborn.appedge;

import static com.selsalor.edgescreenreborn.appedge.Panels.app;
import static com.selsalor.edgescreenreborn.appedge.Panels.tap;
import static com.selsalor.Start.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.hu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.yo0;
import com.selsalor.edgescreenreborn.appedge.view.AppEdgeView;
import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import com.selsalor.edgescreenreborn.appedge.view.AppSettingsActivity;
import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.tools.reborn.edgescreen.R;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppEdgeTest {

    /**
     * Storage permissions handed to every Panels.settings call that opens the settings screen.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Finds the first app whose f equals the label, scrolls the grid there and idles the main
     * looper so that position is laid out before tap is called; no match fails the test.
     */
    private static void tapLabel(RecyclerView grid, List<xo0> apps, String label) throws InterruptedException {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).f.equals(label)) {
                grid.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                tap(grid, i);
                return;
            }
        }
        throw new AssertionError("no app " + label);
    }

    /**
     * Rows with d == 1 get a /folder suffix, so a folder and an app sharing a name stay apart in
     * the asserted lists.
     */
    private static List<String> labels(List<xo0> rows) {
        List<String> labels = new ArrayList<>();
        for (xo0 row : rows) {
            labels.add(row.f + (row.d == 1 ? "/folder" : ""));
        }
        return labels;
    }

    /**
     * Reads the rows stored under the edge's b and reverses them; reversed, they match the pick
     * order that the assertions compare against.
     */
    private static List<xo0> rows(dy0 edge) {
        List<xo0> rows = new ArrayList<>(((fu0) bu0.a(app()).a.o()).b(edge.b).subscribeOn(Schedulers.io()).blockingGet());
        Collections.reverse(rows);
        return rows;
    }

    @Test
    public void appsAndAFolderChosenInSettingsShowInThePanelAndLaunch() throws Exception {
        dy0 edge = Panels.edge("APP_EDGE_TAB");
        Panels.installApp("com.example.alpha", "Alpha", "com.example.alpha.Main");
        Panels.installApp("com.example.bravo", "Bravo", "com.example.bravo.Main");
        Panels.installApp("com.example.charlie", "Charlie", "com.example.charlie.Main");
        // Delta has two activities, which the app lists show as Delta 1 and Delta 2.
        Panels.installApp("com.example.delta", "Delta", "com.example.delta.One", "com.example.delta.Two");

        EdgeView edgeView = Panels.edgeView();
        AppEdgeView panel = Panels.page(edgeView, edge, AppEdgeView.class, R.id.recycler_view, 0);
        panel.findViewById(R.id.btn_edit).performClick();
        Intent edit = Panels.started();
        assertEquals(AppSettingsActivity.class.getName(), edit.getComponent().getClassName());

        AppSettingsActivity settings = Panels.settings(edit, STORAGE);
        AppFragment fragment = settings.appFragment;
        // Five entries cover Alpha, Bravo, Charlie and Delta's two; selectedApps must also be
        // non-null before any tap.
        until(() -> fragment.allApps.size() >= 5 && fragment.selectedApps != null);
        tapLabel(fragment.rvAllApp, fragment.allApps, "Charlie");
        tapLabel(fragment.rvAllApp, fragment.allApps, "Alpha");
        tapLabel(fragment.rvAllApp, fragment.allApps, "Bravo");
        tapLabel(fragment.rvAllApp, fragment.allApps, "Delta 1");
        // Removing the fourth selected item drops Delta 1 again, leaving Charlie, Alpha and Bravo.
        Panels.item(fragment.rvSelectedApp, 3).findViewById(R.id.icon_remove_app).performClick();
        assertEquals(3, fragment.selectedApps.size());
        // Item 1 is Alpha; after a picture and then the original icon, its i field should be
        // empty, which the check of rows.get(1).i below confirms after saving.
        Panels.pictureThenOriginalIcon(settings, fragment.rvSelectedApp, 1, R.id.icon_replace_image,
                () -> fragment.selectedApps.get(1).i);

        fragment.btnCreateFolder.performClick();
        // EditFolderActivity is built by hand from the intent the settings screen started, so its
        // result must also be handed back by hand with receiveResult.
        Intent folderIntent = Panels.startedForResult(settings, EditFolderActivity.class);
        EditFolderActivity folder = Robolectric.buildActivity(EditFolderActivity.class, folderIntent)
                .setup().visible().get();
        until(() -> folder.allApps.size() >= 5);
        tapLabel(folder.rvAllApp, folder.allApps, "Delta 2");
        tapLabel(folder.rvAllApp, folder.allApps, "Alpha");
        Panels.pictureThenOriginalIcon(folder, folder.rvSelectedApp, 1, R.id.icon_replace_image,
                () -> folder.selectedItems.get(1).h);
        folder.btnSave.performClick();
        // The folder's save finishes the activity, and only then is its result intent ready.
        until(folder::isFinishing);
        shadowOf(settings).receiveResult(folderIntent, Activity.RESULT_OK, shadowOf(folder).getResultIntent());

        fragment.btnSave.performClick();
        // Four rows: the three apps and the folder.
        until(() -> rows(edge).size() == 4);
        List<xo0> rows = rows(edge);
        String folderName = app().getString(R.string.add_folder);
        assertEquals(List.of("Charlie", "Alpha", "Bravo", folderName + "/folder"), labels(rows));
        assertEquals("", rows.get(1).i);
        // the save writes the folder's apps back after the edge's rows
        Single<List<yo0>> folderApps = Single.fromCallable(() -> ((hu0) bu0.a(app()).a.r()).b(rows.get(3).b))
                .subscribeOn(Schedulers.io());
        // Single.fromCallable is cold, so each blockingGet runs the query again; the polling waits
        // for the two apps stored under the folder row's b.
        until(() -> folderApps.blockingGet().size() == 2);
        List<yo0> inFolder = folderApps.blockingGet();
        // The folder keeps its pick order, Delta 2 before Alpha, and Alpha's restored icon leaves
        // h empty.
        assertEquals("Delta 2", inFolder.get(0).e);
        assertEquals("Alpha", inFolder.get(1).e);
        assertEquals("", inFolder.get(1).h);

        panel = Panels.page(edgeView, edge, AppEdgeView.class, R.id.recycler_view, 4);
        RecyclerView grid = panel.findViewById(R.id.recycler_view);
        assertEquals("Charlie", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_app_name)).getText().toString());
        // Position 0 is Charlie, so the tap must start Charlie's Main activity.
        tap(grid, 0);
        assertEquals(new ComponentName("com.example.charlie", "com.example.charlie.Main"),
                Panels.started().getComponent());

        // Position 3 is the folder: the tap opens folderEdgeView with the folder's two apps, and
        // the first of them, Delta 2, starts Delta's second activity.
        tap(grid, 3);
        RecyclerView folderGrid = edgeView.folderEdgeView.findViewById(R.id.recycler_view);
        until(() -> folderGrid.getChildCount() == 2);
        assertEquals(View.VISIBLE, edgeView.folderEdgeView.getVisibility());
        tap(folderGrid, 0);
        assertEquals(new ComponentName("com.example.delta", "com.example.delta.Two"),
                Panels.started().getComponent());

        // reopened, the settings list the edge's apps in the panel's order
        panel.findViewById(R.id.btn_edit).performClick();
        AppFragment again = ((AppSettingsActivity) Panels.settings(Panels.started(), STORAGE)).appFragment;
        until(() -> again.selectedApps != null && again.selectedApps.size() == 4);
        assertEquals(List.of("Charlie", "Alpha", "Bravo", folderName + "/folder"), labels(again.selectedApps));

        // an app of the folder that is gone: the tap says so instead of failing
        shadowOf(app().getPackageManager()).removePackage("com.example.delta");
        shadowOf(app()).checkActivities(true);
        tap(grid, 3);
        until(() -> folderGrid.getChildCount() == 2);
        tap(folderGrid, 0);
        assertEquals(app().getString(R.string.save_err), ShadowToast.getTextOfLatestToast());
    }

    /** The seeded app edge, holding the installed app Alpha. */
    private static dy0 edgeWithAlpha() throws Exception {
        dy0 edge = Panels.edge("APP_EDGE_TAB");
        Panels.installApp("com.example.alpha", "Alpha", "com.example.alpha.Main");
        // A row for Alpha whose c is the edge's b, the key that rows(edge) reads by, inserted on
        // the io scheduler before the test goes on.
        xo0 alpha = new xo0();
        alpha.b = 1;
        alpha.c = edge.b;
        alpha.f = "Alpha";
        alpha.g = "com.example.alpha";
        alpha.h = "com.example.alpha.Main";
        Completable.fromAction(() -> ((fu0) bu0.a(app()).a.o()).a(alpha)).subscribeOn(Schedulers.io()).blockingAwait();
        return edge;
    }

    @Test
    public void styleSavedOnTheSettingsPageShowsInThePanel() throws Exception {
        dy0 edge = edgeWithAlpha();
        AppEdgeView panel = Panels.page(Panels.edgeView(), edge, AppEdgeView.class, R.id.recycler_view, 1);
        RecyclerView grid = panel.findViewById(R.id.recycler_view);
        // Item labels start visible and the settings switch starts checked; one click turns it
        // off, and tvSaveData stores the change.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.tv_app_name).getVisibility());

        panel.findViewById(R.id.btn_edit).performClick();
        AppSettingsActivity settings = Panels.settings(Panels.started(), STORAGE);
        until(() -> settings.settingsFragment != null && settings.settingsFragment.swShowItemLabel.isChecked());
        settings.settingsFragment.swShowItemLabel.performClick();
        settings.settingsFragment.tvSaveData.performClick();
        // The edge's stored j turning false shows that the save landed; the grid then has to
        // rebind with the label gone.
        until(() -> !((ju0) bu0.a(app()).a.v()).a(edge.b).subscribeOn(Schedulers.io()).blockingGet().j);
        until(() -> grid.getChildCount() == 1
                && grid.getChildAt(0).findViewById(R.id.tv_app_name).getVisibility() == View.GONE);
    }

    @Test
    public void iconPackChosenInTheSettingsIsStoredAndShowsInThePanel() throws Exception {
        dy0 edge = edgeWithAlpha();
        // an installed icon pack whose appfilter gives Alpha the drawable ic_folder (the app's own)
        IntentFilter theme = new IntentFilter(Intent.ACTION_MAIN);
        theme.addCategory("com.anddoes.launcher.THEME");
        Panels.install("com.example.pack", "Pack", theme, "com.example.pack.Theme");
        Resources own = app().getResources();
        // The pack's Resources borrow the app's own assets: getIdentifier gives 1 for appfilter
        // and resolves every other name in the app's package, so ic_folder becomes the app's own
        // drawable id.
        ShadowPackageManager.resources.put("com.example.pack", new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pack) {
                return name.equals("appfilter") ? 1 : own.getIdentifier(name, type, app().getPackageName());
            }

            @Override
            public XmlResourceParser getXml(int id) {
                // The id is ignored: the parser always reads one item that maps Alpha's component
                // to ic_folder.
                XmlPullParser filter = Xml.newPullParser();
                try {
                    filter.setInput(new StringReader("<resources><item drawable=\"ic_folder\""
                            + " component=\"ComponentInfo{com.example.alpha/com.example.alpha.Main}\" /></resources>"));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                // The Proxy lets the plain pull parser pass as an XmlResourceParser: close does
                // nothing, and every other call is forwarded to the XmlPullParser method with the
                // same name and parameter types.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{XmlResourceParser.class},
                        (proxy, method, args) -> method.getName().equals("close") ? null
                                : XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(filter, args));
            }

            @Override
            public Drawable getDrawable(int id, Theme theme) {
                return own.getDrawable(id, theme);
            }
        });

        AppEdgeView panel = Panels.page(Panels.edgeView(), edge, AppEdgeView.class, R.id.recycler_view, 1);
        panel.findViewById(R.id.btn_edit).performClick();
        AppFragment fragment = ((AppSettingsActivity) Panels.settings(Panels.started(), STORAGE)).appFragment;
        // Waits for two entries in the pack list and for the app list to load; the app count is
        // kept so the test can check that switching packs neither adds nor drops apps.
        until(() -> fragment.iconPacks.getCount() == 2 && fragment.allApps.size() > 1);
        int apps = fragment.allApps.size();
        // Position 1 picks the second entry; the wait ends once ICON_PACK names the fake pack and
        // the progress view is gone.
        fragment.iconPacks.setSelection(1);
        until(() -> "com.example.pack".equals(bt0.a(app()).a("ICON_PACK", ""))
                && fragment.progressLoading.getVisibility() == View.GONE);
        // The stored map is the appfilter entry reduced to the package and the drawable name.
        assertEquals(java.util.Map.of("com.example.alpha", "ic_folder"), bt0.a(app()).a("ICON_PACK_MAP"));
        assertEquals(apps, fragment.allApps.size());

        // the panel shows Alpha with the pack's icon
        RecyclerView grid = panel.findViewById(R.id.recycler_view);
        // getCreatedFromResId tells which resource the shown drawable came from, so the icon must
        // come from ic_folder.
        until(() -> grid.getChildCount() == 1 && shadowOf(((ImageView) grid.getChildAt(0).findViewById(R.id.icon_app))
                .getDrawable()).getCreatedFromResId() == R.drawable.ic_folder);
    }
}
