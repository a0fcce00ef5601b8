package com.selsalor.edgescreenreborn.database;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.dynamic.*;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ScratchDbTest {
    static <T> T io(Callable<T> c) throws Exception {
        return io.reactivex.Single.fromCallable(c).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void roundTrip() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        final AppDatabase db = bu0.a(ctx).a;
        List<Object> out = io(() -> {
            java.util.ArrayList<Object> r = new java.util.ArrayList<>();
            dy0 e = new dy0(); e.b = 7; e.c = "n"; e.d = true; e.e = "img"; e.f = "APP_EDGE_TAB"; e.g = 3;
            ((du0) db.q()).a(new dy0[]{e});
            ey0 s = new ey0(); s.b = 70; s.c = 7; s.d = 1; s.e = 2; s.f = 3; s.g = 4; s.h = 5; s.i = 6; s.j = true; s.k = 0.5f; s.l = 8; s.m = 9; s.n = true;
            ((ju0) db.v()).a(new ey0[]{s});
            xo0 a = new xo0(); a.b = 11; a.c = 7; a.d = 1; a.e = 2; a.f = "l"; a.g = "p"; a.h = "c"; a.i = "u";
            ((fu0) db.o()).a(new xo0[]{a});
            yo0 f = new yo0(); f.c = 1; f.d = 11; f.e = "l"; f.f = "p"; f.g = "c"; f.h = "u";
            ((hu0) db.r()).a(new yo0[]{f});
            hs0 c = new hs0(); c.a = 21; c.b = 22; c.c = "n"; c.d = "m"; c.e = "ph"; c.f = "u"; c.g = 4; c.h = 7;
            nu0 cd = (nu0) db.p(); cd.a_3.b(); cd.a_3.c(); try { cd.b.a(new hs0[]{c}); cd.a_3.m(); } finally { cd.a_3.e(); }
            l31 sh = new l31(); sh.c = 31; sh.d = 7; sh.e = 2; sh.f = "l"; sh.g = "p"; sh.h = "c"; sh.i = "u"; sh.j = "intent";
            ((vu0) db.w()).a(new l31[]{sh});
            t41 t = new t41(); t.b = 41; t.c = 7; t.d = 2; t.e = "l"; t.f = "tag"; t.g = "u";
            xu0 td = (xu0) db.x(); td.a_3.b(); td.a_3.c(); try { td.b.a(new t41[]{t}); td.a_3.m(); } finally { td.a_3.e(); }
            a61 rec = new a61(); rec.c = "n"; rec.d = "/p"; rec.e = 2500; rec.f = 99; rec.g = 7;
            ((tu0) db.u()).a(new a61[]{rec});
            e11 li = new e11(7, "name", "http://x"); li.a = 51; li.d = "u"; li.e = 3;
            ru0 ld = (ru0) db.t(); ld.a_3.b(); ld.a_3.c(); try { ld.b.a(new e11[]{li}); ld.a_3.m(); } finally { ld.a_3.e(); }
            f91 w = new f91(); w.a = 61; w.b = 62; w.c = 1; w.d = 2; w.e = 3; w.f = 4; w.g = "w"; w.h = true; w.i = 5; w.j = 7;
            ((zu0) db.y()).a(new f91[]{w});
            a01 lm = new a01(); lm.a = 71; lm.b = "n"; lm.c = "p"; lm.d = "act"; lm.e = 2; lm.f = 1; lm.g = 2; lm.h = 3; lm.i = 4; lm.j = 5; lm.k = 6; lm.l = true; lm.m = "u";
            ((pu0) db.s()).a(new a01[]{lm});
            CalendarModel cm = new CalendarModel(); cm.edgeId = 7; cm.uniqueId = 81; cm.calendarId = 82; cm.name = "n"; cm.accountName = "acc"; cm.selected = true;
            ((lu0) db.n()).a(cm);
            return r;
        });
        dy0 e = ((du0) db.q()).a().subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("7 n true img APP_EDGE_TAB 3", e.b + " " + e.c + " " + e.d + " " + e.e + " " + e.f + " " + e.g);
        dy0 e2 = ((du0) db.q()).b().subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals(7, e2.b);
        ey0 s = ((ju0) db.v()).a(7).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("70 7 1 2 3 4 5 6 true 0.5 8 9 true", s.b + " " + s.c + " " + s.d + " " + s.e + " " + s.f + " " + s.g + " " + s.h + " " + s.i + " " + s.j + " " + s.k + " " + s.l + " " + s.m + " " + s.n);
        ey0 s2 = ((ju0) db.v()).b(7).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(70, s2.b);
        xo0 a = db.o().b(7).subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("11 7 1 2 l p c u", a.b + " " + a.c + " " + a.d + " " + a.e + " " + a.f + " " + a.g + " " + a.h + " " + a.i);
        assertEquals(1, ((fu0) db.o()).c(7).subscribeOn(Schedulers.io()).blockingFirst().size());
        assertEquals(1, ((fu0) db.o()).d(7).subscribeOn(Schedulers.io()).blockingFirst().size());
        assertEquals(1, ((fu0) db.o()).e(7).subscribeOn(Schedulers.io()).blockingGet().size());
        yo0 f = io(() -> db.r().b(11)).get(0);
        assertEquals("1 11 l p c u", f.c + " " + f.d + " " + f.e + " " + f.f + " " + f.g + " " + f.h);
        assertTrue(f.b > 0);
        assertEquals(1, ((hu0) db.r()).a(11).subscribeOn(Schedulers.io()).blockingFirst().size());
        hs0 c = ((nu0) db.p()).c(7).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("21 22 n m ph u 4 7", c.a + " " + c.b + " " + c.c + " " + c.d + " " + c.e + " " + c.f + " " + c.g + " " + c.h);
        l31 sh = ((vu0) db.w()).b(7).subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("31 7 2 l p c u intent", sh.c + " " + sh.d + " " + sh.e + " " + sh.f + " " + sh.g + " " + sh.h + " " + sh.i + " " + sh.j);
        assertEquals(1, ((vu0) db.w()).c(7).subscribeOn(Schedulers.io()).blockingFirst().size());
        t41 t = ((xu0) db.x()).b(7).subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("41 7 2 l tag u", t.b + " " + t.c + " " + t.d + " " + t.e + " " + t.f + " " + t.g);
        assertEquals(1, ((xu0) db.x()).c(7).subscribeOn(Schedulers.io()).blockingFirst().size());
        a61 rec = ((tu0) db.u()).b(7).subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("n /p 2500 99 7", rec.c + " " + rec.d + " " + rec.e + " " + rec.f + " " + rec.g);
        e11 li = ((ru0) db.t()).b(7).subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("51 name http://x u 3 7", li.a + " " + li.b + " " + li.c + " " + li.d + " " + li.e + " " + li.f);
        assertEquals(1, ((ru0) db.t()).c(7).subscribeOn(Schedulers.io()).blockingFirst().size());
        f91 w = ((zu0) db.y()).a(7).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("61 62 1 2 3 4 w true 5 7", w.a + " " + w.b + " " + w.c + " " + w.d + " " + w.e + " " + w.f + " " + w.g + " " + w.h + " " + w.i + " " + w.j);
        a01 lm = ((pu0) db.s()).a().subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("71 n p act 2 1 2 3 4 5 6 true u", lm.a + " " + lm.b + " " + lm.c + " " + lm.d + " " + lm.e + " " + lm.f + " " + lm.g + " " + lm.h + " " + lm.i + " " + lm.j + " " + lm.k + " " + lm.l + " " + lm.m);
        assertEquals(1, ((pu0) db.s()).b().subscribeOn(Schedulers.io()).blockingFirst().size());
        CalendarModel cm = ((lu0) db.n()).b(7).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals("7 81 82 n acc true", cm.edgeId + " " + cm.uniqueId + " " + cm.calendarId + " " + cm.name + " " + cm.accountName + " " + cm.selected);
    }

    @Test
    public void replaceHazard() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        final AppDatabase db = bu0.a(ctx).a;
        int n = io(() -> {
            dy0 e = new dy0(); e.b = 7; e.f = "APP_EDGE_TAB";
            ((du0) db.q()).a(new dy0[]{e});
            ey0 s = new ey0(); s.b = 70; s.c = 7;
            ((ju0) db.v()).a(new ey0[]{s});
            ((du0) db.q()).a(new dy0[]{e});
            android.database.Cursor c = db.query("SELECT COUNT(*) FROM SettingsModel", null);
            c.moveToFirst(); int r = c.getInt(0); c.close();
            return r;
        });
        System.out.println("SETTINGS AFTER RE-INSERT: " + n);
        long t0 = System.nanoTime();
        io(() -> { for (int i = 0; i < 20; i++) { dy0 e = new dy0(); e.b = 100 + i; ((du0) db.q()).a(new dy0[]{e}); ey0 s = new ey0(); s.b = 200 + i; s.c = 100 + i; ((ju0) db.v()).a(new ey0[]{s}); } return 0; });
        System.out.println("PER SEED ITERATION ms: " + (System.nanoTime() - t0) / 20 / 1e6);
    }
}
