/*
 * Tests the app database through the DAOs and through the save methods of the screens that write
 * it. Writes run on an io thread and block. Reads come back either as one-shot Singles or as live
 * TestSubscribers polled until a wanted value arrives. Screen objects are made with new and given
 * their fields by hand, so their save methods run without a lifecycle. The tests cover live
 * re-emission after writes, a removed edge taking its style row with it, folder apps cascading and
 * being restored, and OR REPLACE against OR ABORT inserts. A field-by-field round trip runs
 * through each DAO.
 */
package com.selsalor.edgescreenreborn.database;

import android.database.Cursor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.dynamic.CalendarModel;
import com.google.android.gms.dynamic.a01;
import com.google.android.gms.dynamic.a61;
import com.google.android.gms.dynamic.bt0;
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
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import com.selsalor.Start;
import com.selsalor.edgescreenreborn.appedge.view.AppFragment;
import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;
import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database opened as the app opens it (bu0), written and read through the DAO calls
 * the screens and panels make.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Taken from the application for each test instance; every helper below reads and writes
     * through it.
     */
    private final AppDatabase db = bu0.a(RuntimeEnvironment.getApplication()).a;

    /** Room refuses the main thread (the test's), so writes run on an io thread. */
    private static void write(Action action) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Reads through a Single the same way write runs actions: subscribed on an io thread and
     * blocked on.
     */
    private static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The latest value of a live query once it passes the check. */
    private static <T> T latest(TestSubscriber<T> live, Predicate<T> check) throws Exception {
        // until retries while the lambda returns null, so an empty list or a failing check keeps
        // it polling. The values are copied first because the subscriber may still be appending on
        // another thread. For example, List::isEmpty passes on the first, empty emission, which is
        // returned with size 0.
        return Start.until(() -> {
            List<T> values = new ArrayList<>(live.values());
            return !values.isEmpty() && check.test(values.get(values.size() - 1)) ? values.get(values.size() - 1) : null;
        });
    }

    /**
     * Counts style rows for an edge with raw SQL, so the check does not go through a DAO. COUNT(*)
     * yields one row, so moveToFirst lands on it even when the count is 0.
     */
    private int countSettings(long edgeId) {
        return get(Single.fromCallable(() -> {
            try (Cursor c = db.query("SELECT COUNT(*) FROM SettingsModel WHERE edgeId = ?", new Object[]{edgeId})) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }));
    }

    /** An edge and its style row, written as EdgeManagerActivity.createEdge writes them. */
    private dy0 addEdge(long id, String tag) {
        final dy0 edge = new dy0();
        edge.b = id;
        edge.f = tag;
        final ey0 settings = new ey0();
        // The style row gets id + 1 as b (1001 for edge 1000, 2001 for 2000), the edge id as c,
        // and 0.58 as k, the value the size slider later replaces.
        settings.b = id + 1;
        settings.c = id;
        settings.k = 0.58f;
        // Both inserts share one io-thread call, so the style row is written right after its edge.
        write(() -> {
            ((du0) db.q()).a(new dy0[]{edge});
            ((ju0) db.v()).a(new ey0[]{settings});
        });
        return edge;
    }

    @Test
    public void liveQueriesEmitAgainAfterTheAppsWrites() throws Exception {
        // A live query on all edges; its first emission is the empty table.
        TestSubscriber<List<dy0>> edges = ((du0) db.q()).b().test();
        assertEquals(0, latest(edges, List::isEmpty).size());
        addEdge(1000L, "APP_EDGE_TAB");
        // The insert makes the live query emit again, now with the one edge and its tag.
        assertEquals("APP_EDGE_TAB", latest(edges, list -> list.size() == 1).get(0).f);
        edges.dispose();

        // The edge-size slider writes one size into every edge's style (UPDATE settingsmodel
        // SET guildLinePercent = ?); a panel's live style query sees it.
        addEdge(2000L, "TOOL_EDGE_TAB");
        // The style of edge 1000 is watched live. Waiting for its first row means the later check
        // sees a change rather than the initial 0.58.
        TestSubscriber<ey0> style = ((ju0) db.v()).b(1000L).test();
        latest(style, row -> true);
        // Built with new rather than launched; context and prefs are set by hand because
        // saveEdgeSize uses them.
        final EdgeSettingsActivity sizeScreen = new EdgeSettingsActivity();
        sizeScreen.context = RuntimeEnvironment.getApplication();
        sizeScreen.prefs = bt0.a(sizeScreen.context);
        // Position 70 is stored as 0.70. The live row passes once k rises above 0.6 from 0.58, and
        // edge 2000's row is read once to show that it changed too.
        write(() -> sizeScreen.saveEdgeSize(70));
        assertEquals(0.70f, latest(style, row -> row.k > 0.6f).k, 1e-6);
        assertEquals(0.70f, get(((ju0) db.v()).a(2000L)).k, 1e-6);
        style.dispose();
    }

    @Test
    public void anEdgesStyleGoesWithTheEdgeAndStaysWhileTheEdgeIsKept() {
        dy0 kept = addEdge(1000L, "APP_EDGE_TAB");
        dy0 removed = addEdge(2000L, "TOOL_EDGE_TAB");
        final EdgeManagerActivity manager = new EdgeManagerActivity();
        manager.database = bu0.a(RuntimeEnvironment.getApplication());
        // The edges as loaded (both) are set against the list the user kept (only 1000).
        manager.originalEdges = new ArrayList<>(List.of(removed, kept));
        manager.edges = new ArrayList<>(List.of(kept));

        // Saving rewrites the kept edge (its new position) and deletes the removed one.
        write(manager::saveEdges);

        // One style row is left for the kept edge and none for the removed one.
        assertEquals(1, countSettings(kept.b));
        assertEquals(0, countSettings(removed.b));
        List<dy0> edges = get(((du0) db.q()).a());
        assertEquals(1, edges.size());
        // The surviving edge reads g 0, the first position.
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
        // Two apps for folder 500, built by folderApp with only the folder link and the package
        // set.
        editor.selectedItems = new ArrayList<>(List.of(folderApp(folder, "com.example.a"),
                folderApp(folder, "com.example.b")));
        write(editor::saveFolderToDatabase);
        List<yo0> stored = get(Single.fromCallable(() -> folderDao.b(500L)));
        // Both apps come back for folder 500.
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
        // Edge 1000 is the edge whose apps were deleted just above.
        apps.edgeModel.b = 1000L;
        apps.appsToSave = new ArrayList<>(List.of(folder));
        // After refreshSelectedAppData the folder holds exactly com.example.b again.
        write(apps::refreshSelectedAppData);
        assertEquals(List.of("com.example.b"), packages(get(Single.fromCallable(() -> folderDao.b(500L)))));
    }

    @Test
    public void savingARowAgainReplacesItWhereTheSqlSaysOrReplace() {
        // ColorLightingActivity saves every listed app again on each save (INSERT OR REPLACE).
        final ColorLightingActivity lighting = new ColorLightingActivity();
        lighting.repository = bu0.a(RuntimeEnvironment.getApplication());
        a01 app = new a01();
        app.a = 71L;
        app.l = true;
        lighting.edgeItems = new ArrayList<>(List.of(app));
        // The first save writes app 71 with l true.
        write(lighting::saveAllItems);
        app.l = false;
        app.f = 0xff00ff00;
        // The second save, with l and f changed, leaves one row holding the new values, so the row
        // was replaced rather than duplicated.
        write(lighting::saveAllItems);
        List<a01> rows = get(((pu0) db.s()).a());
        assertEquals(1, rows.size());
        assertEquals(false, rows.get(0).l);
        assertEquals(0xff00ff00, rows.get(0).f);

        // ChooseAccountFragment stores a calendar's switch by saving its row again.
        final CalendarModel calendar = new CalendarModel();
        calendar.edgeId = 1000L;
        calendar.uniqueId = 81L;
        calendar.calendarId = 82L;
        calendar.name = "Work";
        calendar.accountName = "a@example.com";
        calendar.selected = true;
        write(() -> ((lu0) db.n()).a(calendar));
        calendar.selected = false;
        // The same calendar row is saved twice; the one row left reads selected false.
        write(() -> ((lu0) db.n()).a(calendar));
        // blockingFirst takes the live query's first list.
        List<CalendarModel> accounts = ((lu0) db.n()).b(1000L).subscribeOn(Schedulers.io()).blockingFirst();
        CalendarModel account = accounts.get(0);
        assertEquals(1, accounts.size());
        // All fields are joined into one string, so a single assertion reports any field that
        // differs.
        assertEquals("1000 81 82 Work a@example.com false", account.edgeId + " " + account.uniqueId + " "
                + account.calendarId + " " + account.name + " " + account.accountName + " " + account.selected);

        // recordings is INSERT OR ABORT with nullif(id, 0): each new recording gets its own id.
        final a61 recording = new a61();
        recording.g = 1000L;
        // The same object is passed twice in one call; the two rows read back with different b
        // values, so neither insert replaced the other.
        write(() -> ((tu0) db.u()).a(recording, recording));
        List<a61> recordings = get(((tu0) db.u()).b(1000L));
        assertEquals(2, recordings.size());
        assertTrue(recordings.get(0).b != recordings.get(1).b);
    }

    @Test
    public void everyTableReadsBackWhatItsScreenWrote() {
        // Every field gets a distinct value, so a swapped or dropped column shows up in the joined
        // strings below.
        final long edge = 1000L;
        final hs0 contact = new hs0();
        contact.a = 21; contact.b = 22; contact.c = "Ann"; contact.d = "555"; contact.e = "ph"; contact.f = "ic"; contact.g = 4; contact.h = edge;
        final l31 shortcut = new l31();
        shortcut.c = 31; shortcut.d = edge; shortcut.e = 2; shortcut.f = "Sc"; shortcut.g = "p"; shortcut.h = "c"; shortcut.i = "ic"; shortcut.j = "intent:#";
        final t41 tool = new t41();
        tool.b = 41; tool.c = edge; tool.d = 2; tool.e = "Torch"; tool.f = "FLASH"; tool.g = "ic";
        final a61 recording = new a61();
        recording.c = "AudioRecord_1.wav"; recording.d = "/r/AudioRecord_1.wav"; recording.e = 2500; recording.f = 99; recording.g = edge;
        final e11 link = new e11(edge, "Web", "http://example.com");
        link.a = 51; link.d = "ic"; link.e = 3;
        final f91 widget = new f91();
        widget.a = 61; widget.b = 62; widget.c = 1; widget.d = 2; widget.e = 3; widget.f = 4; widget.g = "Clock"; widget.h = true; widget.i = 5; widget.j = edge;
        final a01 lighting = new a01();
        lighting.a = 71; lighting.b = "Mail"; lighting.c = "p"; lighting.d = "act"; lighting.e = 2;
        lighting.f = 1; lighting.g = 2; lighting.h = 3; lighting.i = 4; lighting.j = 5; lighting.k = 6; lighting.l = true; lighting.m = "ic";
        final xo0 app = new xo0();
        app.b = 11; app.c = edge; app.d = 0; app.e = 2; app.f = "App"; app.g = "p"; app.h = "c"; app.i = "ic";
        final ey0 style = new ey0();
        style.b = 70; style.c = edge; style.d = 1; style.e = 2; style.f = 3; style.g = 4; style.h = 5; style.i = 6; style.j = true;
        style.k = 0.5f; style.l = 8; style.m = 9; style.n = true;
        final dy0 edgeRow = new dy0();
        edgeRow.b = edge; edgeRow.c = "Apps"; edgeRow.d = true; edgeRow.e = "img"; edgeRow.f = "APP_EDGE_TAB"; edgeRow.g = 3;
        write(() -> {
            ((du0) db.q()).a(edgeRow);
            ((ju0) db.v()).a(style);
            ((fu0) db.o()).a(app);
            ((nu0) db.p()).a(contact);
            ((vu0) db.w()).a(shortcut);
            // The tools row goes in through the DAO's b member inside a transaction opened on its
            // db. setTransactionSuccessful before endTransaction commits it; without it,
            // endTransaction rolls the insert back.
            xu0 tools = (xu0) db.x();
            tools.db.beginTransaction();
            try {
                tools.b.a(new t41[]{tool});
                tools.db.setTransactionSuccessful();
            } finally {
                tools.db.endTransaction();
            }
            ((tu0) db.u()).a(recording);
            ((ru0) db.t()).a(link);
            ((zu0) db.y()).a(widget);
            ((pu0) db.s()).a(lighting);
        });

        // The table holds only this edge, so the first row is the one written.
        dy0 e = get(((du0) db.q()).a()).get(0);
        assertEquals("1000 Apps true img APP_EDGE_TAB 3", e.b + " " + e.c + " " + e.d + " " + e.e + " " + e.f + " " + e.g);
        ey0 s = get(((ju0) db.v()).a(edge));
        // k was stored as 0.5f and prints as 0.5 in the joined string.
        assertEquals("70 1000 1 2 3 4 5 6 true 0.5 8 9 true", s.b + " " + s.c + " " + s.d + " " + s.e + " " + s.f + " " + s.g
                + " " + s.h + " " + s.i + " " + s.j + " " + s.k + " " + s.l + " " + s.m + " " + s.n);
        xo0 a = ((fu0) db.o()).c(edge).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("11 1000 0 2 App p c ic", a.b + " " + a.c + " " + a.d + " " + a.e + " " + a.f + " " + a.g + " " + a.h + " " + a.i);
        hs0 c = ((nu0) db.p()).c(edge).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("21 22 Ann 555 ph ic 4 1000", c.a + " " + c.b + " " + c.c + " " + c.d + " " + c.e + " " + c.f + " " + c.g + " " + c.h);
        l31 sc = ((vu0) db.w()).c(edge).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("31 1000 2 Sc p c ic intent:#", sc.c + " " + sc.d + " " + sc.e + " " + sc.f + " " + sc.g + " " + sc.h + " " + sc.i + " " + sc.j);
        t41 t = ((xu0) db.x()).c(edge).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("41 1000 2 Torch FLASH ic", t.b + " " + t.c + " " + t.d + " " + t.e + " " + t.f + " " + t.g);
        a61 r = get(((tu0) db.u()).b(edge)).get(0);
        assertEquals("AudioRecord_1.wav /r/AudioRecord_1.wav 2500 99 1000", r.c + " " + r.d + " " + r.e + " " + r.f + " " + r.g);
        e11 l = ((ru0) db.t()).c(edge).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("51 Web http://example.com ic 3 1000", l.a + " " + l.b + " " + l.c + " " + l.d + " " + l.e + " " + l.f);
        f91 w = ((zu0) db.y()).a(edge).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("61 62 1 2 3 4 Clock true 5 1000", w.a + " " + w.b + " " + w.c + " " + w.d + " " + w.e + " " + w.f + " " + w.g
                + " " + w.h + " " + w.i + " " + w.j);
        a01 m = ((pu0) db.s()).b().subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("71 Mail p act 2 1 2 3 4 5 6 true ic", m.a + " " + m.b + " " + m.c + " " + m.d + " " + m.e + " " + m.f + " " + m.g
                + " " + m.h + " " + m.i + " " + m.j + " " + m.k + " " + m.l + " " + m.m);
    }

    /**
     * Sets only d, to the folder's b (500 in the folder test), and f, the package name; packages
     * reads f back.
     */
    private static yo0 folderApp(xo0 folder, String packageName) {
        yo0 app = new yo0();
        app.d = folder.b;
        app.f = packageName;
        return app;
    }

    /**
     * Keeps the rows' order, so comparing with List.of also checks the order.
     */
    private static List<String> packages(List<yo0> apps) {
        List<String> names = new ArrayList<>();
        for (yo0 app : apps) {
            names.add(app.f);
        }
        return names;
    }
}
