package com.selsalor.edgescreenreborn.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.dynamic.CalendarModel;
import com.google.android.gms.dynamic.a01;
import com.google.android.gms.dynamic.a61;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.e11;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.f91;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.hs0;
import com.google.android.gms.dynamic.hu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.l31;
import com.google.android.gms.dynamic.lu0;
import com.google.android.gms.dynamic.nu0;
import com.google.android.gms.dynamic.pu0;
import com.google.android.gms.dynamic.ru0;
import com.google.android.gms.dynamic.t41;
import com.google.android.gms.dynamic.tu0;
import com.google.android.gms.dynamic.vu0;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.xu0;
import com.google.android.gms.dynamic.yo0;
import com.google.android.gms.dynamic.zu0;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's database opened as the app opens it (bu0), written and read through the DAO calls
 * the screens and panels make.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final AppDatabase db = bu0.a(RuntimeEnvironment.getApplication()).a;

    /** Room refuses the main thread (the test's), so writes run on an io thread. */
    private static void write(Action action) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static <T> T first(Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io()).timeout(5, TimeUnit.SECONDS).blockingFirst();
    }

    /** An edge and its style row, written as EdgeManagerActivity.createEdge writes them. */
    private dy0 addEdge(long id, String tag, float size) {
        final dy0 edge = new dy0();
        edge.b = id;
        edge.f = tag;
        edge.c = tag;
        edge.d = true;
        final ey0 settings = new ey0();
        settings.b = id + 1;
        settings.c = id;
        settings.k = size;
        write(() -> {
            ((du0) db.q()).a(new dy0[]{edge});
            ((ju0) db.v()).a(new ey0[]{settings});
        });
        return edge;
    }

    /** Rows of SettingsModel for an edge, as the panels' live style query sees them now. */
    private List<ey0> settingsOf(long edgeId) {
        return ((ju0) db.v()).b(edgeId).subscribeOn(Schedulers.io()).toList()
                .timeout(5, TimeUnit.SECONDS).onErrorReturnItem(new ArrayList<>())
                .blockingGet();
    }

    private int countSettings(long edgeId) {
        return get(Single.fromCallable(() -> {
            try (android.database.Cursor c = db.query("SELECT COUNT(*) FROM SettingsModel WHERE edgeId = ?",
                    new Object[]{edgeId})) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }));
    }

    @Test
    public void theLiveEdgeListEmitsAgainWhenAnEdgeIsAdded() throws Exception {
        TestSubscriber<List<dy0>> edges = ((du0) db.q()).b().test();
        edges.awaitCount(1, () -> { }, 5000);
        edges.assertValueAt(0, List::isEmpty);

        addEdge(1000L, "APP_EDGE_TAB", 0.58f);

        edges.awaitCount(2, () -> { }, 5000);
        List<dy0> now = edges.values().get(edges.valueCount() - 1);
        assertEquals(1, now.size());
        assertEquals("APP_EDGE_TAB", now.get(0).f);
        edges.dispose();
    }

    @Test
    public void anEdgesStyleGoesWithTheEdgeAndStaysWhileTheEdgeIsKept() {
        dy0 kept = addEdge(1000L, "APP_EDGE_TAB", 0.58f);
        dy0 removed = addEdge(2000L, "TOOL_EDGE_TAB", 0.58f);
        final EdgeManagerActivity manager = new EdgeManagerActivity();
        manager.database = bu0.a(RuntimeEnvironment.getApplication());
        manager.originalEdges = new ArrayList<>(List.of(removed, kept));
        manager.edges = new ArrayList<>(List.of(kept));

        // Saving rewrites the kept edge (its new position) and deletes the removed one.
        write(manager::saveEdges);

        assertEquals(1, countSettings(kept.b));
        assertEquals(0, countSettings(removed.b));
        List<dy0> edges = get(((du0) db.q()).a());
        assertEquals(1, edges.size());
        assertEquals(0, edges.get(0).g);
    }

    @Test
    public void aFoldersAppsGoWithItsAppRowAndComeBackWhenTheEdgeIsRewritten() {
        final hu0 folderDao = (hu0) db.r();
        xo0 folder = new xo0();
        folder.b = 500L;
        folder.c = 1000L;
        folder.d = 1;
        final EditFolderActivity editor = new EditFolderActivity();
        editor.database = bu0.a(RuntimeEnvironment.getApplication());
        editor.folderInfo = folder;
        editor.selectedItems = new ArrayList<>(List.of(folderApp(folder, "com.example.a"),
                folderApp(folder, "com.example.b")));
        write(editor::saveFolderToDatabase);
        List<yo0> stored = get(Single.fromCallable(() -> folderDao.b(500L)));
        assertEquals(2, stored.size());

        // Saving the folder again (its AppModel row is written OR REPLACE) keeps just the new
        // selection.
        editor.selectedItems = new ArrayList<>(List.of(stored.get(1)));
        write(editor::saveFolderToDatabase);
        assertEquals(List.of("com.example.b"), packages(get(Single.fromCallable(() -> folderDao.b(500L)))));

        // Deleting the edge's apps takes the folder's apps with it (ON DELETE CASCADE) ...
        write(() -> ((fu0) db.o()).a(1000L));
        assertEquals(0, get(Single.fromCallable(() -> folderDao.b(500L))).size());

        // ... and AppFragment, which reads them first, writes them back after its edge-wide delete.
        write(editor::saveFolderToDatabase);
        final AppFragment apps = new AppFragment();
        apps.appDatabase = editor.database;
        apps.edgeModel = new dy0();
        apps.edgeModel.b = 1000L;
        apps.selectedApps = new ArrayList<>(List.of(folder));
        write(apps::refreshSelectedAppData);
        assertEquals(List.of("com.example.b"), packages(get(Single.fromCallable(() -> folderDao.b(500L)))));
    }

    private static yo0 folderApp(xo0 folder, String packageName) {
        yo0 app = new yo0();
        app.d = folder.b;
        app.f = packageName;
        return app;
    }

    private static List<String> packages(List<yo0> apps) {
        List<String> names = new ArrayList<>();
        for (yo0 app : apps) {
            names.add(app.f);
        }
        return names;
    }
}
