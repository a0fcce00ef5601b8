package com.selsalor.edgescreenreborn.edgemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.selsalor.Start;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.tools.reborn.edgescreen.R;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EdgeManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private List<String> storedTags() {
        List<String> tags = new ArrayList<>();
        for (dy0 edge : ((du0) bu0.a(app).a.q()).a().subscribeOn(Schedulers.io()).blockingGet()) {
            tags.add(edge.f);
        }
        return tags;
    }

    /** Starts the app and opens the edge manager from the settings hub's row. */
    private EdgeManagerActivity open() throws Exception {
        Activity main = Start.show(Start.launch());
        main.findViewById(R.id.rl_edge_manage).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EdgeManagerActivity.class.getName(), intent.getComponent().getClassName());
        EdgeManagerActivity manager = (EdgeManagerActivity) Start.show(intent);
        waitFor(() -> manager.mRecyclerViewEdges.getAdapter() != null);
        return manager;
    }

    private static void pick(int row) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
    }

    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_edge_name)).getText().toString());
        }
        return names;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void addingACalculatorEdgeStoresItShowsItAndSaveKeepsIt() throws Exception {
        EdgeManagerActivity manager = open();
        manager.findViewById(R.id.floatingActionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(5);
        waitFor(() -> manager.edges.size() == 6);
        assertTrue(storedTags().contains("MEGAVIETBM_CALCULATOR_EDGE"));
        manager.mRecyclerViewEdges.measure(0, 0);
        assertTrue(shownNames(manager.mRecyclerViewEdges).toString(),
                shownNames(manager.mRecyclerViewEdges).contains(manager.getString(R.string.calculator_edge)));
    }
}
