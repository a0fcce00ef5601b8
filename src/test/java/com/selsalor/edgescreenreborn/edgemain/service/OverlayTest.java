package com.selsalor.edgescreenreborn.edgemain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.s71;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.appedge.view.AppEdgeView;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;
import com.selsalor.edgescreenreborn.musicedgeview.view.MusicEdgeView;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutEdgeView;
import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    private final Application app = RuntimeEnvironment.getApplication();

    static void idle(int ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Views the service has added to the window manager (activity windows left out). */
    static List<View> overlays(EdgeScreenService service) {
        List<View> views = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(WindowManager.class))).getViews()) {
            if (!view.getClass().getSimpleName().equals("DecorView")) {
                views.add(view);
            }
        }
        return views;
    }

    /** Turns the service on with MainFragment's switch and runs the service the switch starts. */
    EdgeScreenService startFromSwitch() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        SwitchCompat serviceSwitch = Start.show(Start.launch()).findViewById(R.id.sw_enable_service);
        serviceSwitch.performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EdgeScreenService.class.getName(), started.getComponent().getClassName());
        EdgeScreenService service = Robolectric.buildService(EdgeScreenService.class, started).create().startCommand(0, 1).get();
        idle(300);
        return service;
    }

    /** A finger dragged along the handle, as the user swipes it open. */
    static void swipe(View handle) {
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, -20, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, -40, 100, 0));
    }

    //@Test
    public void switchStartsTheHandleWhoseSwipeOpensOnePanelPerEdgeAndBackClosesIt() throws Exception {
        EdgeScreenService service = startFromSwitch();
        assertEquals(EdgeManagerActivity.class.getName(), shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent)
                .getSavedIntent().getComponent().getClassName());
        List<View> views = overlays(service);
        assertEquals(1, views.size());
        s71 handle = (s71) views.get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) handle.getLayoutParams();
        assertEquals(40, params.width);
        assertEquals(350, params.height);

        swipe(handle);
        idle(1500);
        views = overlays(service);
        assertEquals(3, views.size());
        EdgeView edgeView = (EdgeView) views.get(2);
        List<dy0> edges = ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet();
        Map<String, Class<?>> panels = Map.of("APP_EDGE_TAB", AppEdgeView.class, "SHORTCUT_EDGE_TAB", ShortcutEdgeView.class,
                "MEGAVIETBM_MUSIC_EDGE", MusicEdgeView.class, "TOOL_EDGE_TAB", ToolEdgeView.class, "PEOPLE_EDGE_TAB", ContactsEdgeView.class);
        assertEquals(edges.size() + 2, edgeView.mViewPager.getChildCount());
        for (int i = 0; i < edges.size(); i++) {
            edgeView.mViewPager.setCurrentItem(i + 1, false);
            idle(50);
            assertEquals(edges.get(i).c, edgeView.edgeTitle.getText().toString());
            assertEquals(panels.get(edges.get(i).f), edgeView.mViewPager.findViewWithTag(edges.get(i).b + "").getClass());
        }

        edgeView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(800);
        assertEquals(List.of(handle), overlays(service));
    }

    @Test
    public void fastSelectJumpsToTheChosenEdge() throws Exception {
        EdgeScreenService service = startFromSwitch();
        swipe(overlays(service).get(0));
        idle(1500);
        EdgeView edgeView = service.edgeView;
        edgeView.btnPreviewEdges.performClick();
        idle(400);
        assertEquals(View.VISIBLE, edgeView.fastSelectView.getVisibility());
        RecyclerView grid = edgeView.fastSelectView.recyclerView;
        assertEquals(5, grid.getAdapter().getItemCount());
        System.out.println("grid " + grid.getWidth() + "x" + grid.getHeight() + " children " + grid.getChildCount() + " fsv " + edgeView.fastSelectView.getWidth() + "x" + edgeView.fastSelectView.getHeight() + " pager " + edgeView.mViewPager.getWidth()+ " attached " + edgeView.isAttachedToWindow() + " layoutReq " + grid.isLayoutRequested());
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.title_name).performClick();
        idle(600);
        assertEquals(4, edgeView.mViewPager.getCurrentItem());
        assertEquals("4. " + edgeView.edgeTitle.getText(), ((android.widget.TextView) grid.findViewHolderForAdapterPosition(3)
                .itemView.findViewById(R.id.title_name)).getText().toString());
        assertEquals(View.GONE, edgeView.fastSelectView.getVisibility());
    }
}
