/*
 * Lets the user add, reorder, rename, remove and reset the list of edges, and opens each edge's
 * settings screen. setupViews loads the stored edges off the main thread and shows them in a
 * horizontal list that can be sorted by dragging. Adding an edge stores it and its settings row
 * through the DAOs right away. Removals, renames and reordering change only the in-memory list
 * until the save action runs saveEdges on the io scheduler. Two lists are kept: edges, which is
 * what the screen shows, and originalEdges, which is what was last loaded or saved. saveEdges
 * updates every shown edge and deletes each original edge whose id is no longer shown, along with
 * that edge's per-type data.
 */
package com.selsalor.edgescreenreborn.edgemanager.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.cf;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.cu0;
import com.google.android.gms.dynamic.dt0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.fy0;
import com.google.android.gms.dynamic.gy0;
import com.google.android.gms.dynamic.hy0;
import com.google.android.gms.dynamic.iu0;
import com.google.android.gms.dynamic.iy0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.jy0;
import com.google.android.gms.dynamic.ky0;
import com.google.android.gms.dynamic.lu0;
import com.google.android.gms.dynamic.ly0;
import com.google.android.gms.dynamic.my0;
import com.google.android.gms.dynamic.nu0;
import com.google.android.gms.dynamic.ny0;
import com.google.android.gms.dynamic.of;
import com.google.android.gms.dynamic.oy0;
import com.google.android.gms.dynamic.py0;
import com.google.android.gms.dynamic.ru0;
import com.google.android.gms.dynamic.t51;
import com.google.android.gms.dynamic.tu0;
import com.google.android.gms.dynamic.ux0;
import com.google.android.gms.dynamic.uy0;
import com.google.android.gms.dynamic.vu0;
import com.google.android.gms.dynamic.vy0;
import com.google.android.gms.dynamic.wf;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xu0;
import com.google.android.gms.dynamic.zu0;
import com.google.android.gms.dynamic.zx0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.appedge.view.AppSettingsActivity;
import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorSettingsActivity;
import com.selsalor.edgescreenreborn.calendaredge.view.CalendarSettingsActivity;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactSettingsActivity;
import com.selsalor.edgescreenreborn.custompreference.PreferenceProvider;
import com.selsalor.edgescreenreborn.filebrowseredge.view.FileExploreSettingsActivity;
import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsActivity;
import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity;
import com.selsalor.edgescreenreborn.recentedge.view.RecentSettingsActivity;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsActivity;
import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsActivity;
import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecorderActivity;
import com.selsalor.edgescreenreborn.weatheredge.view.WeatherSettingsActivity;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsActivity;
import com.selsalor.edgescreenreborn.widgetedge.view.WidgetSettingsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Allow user manage their edge
 * Cho phép người dùng thêm, xóa, sửa edge
 */
public class EdgeManagerActivity extends co0 implements View.OnClickListener, zx0, BottomNavigationView.OnNavigationItemSelectedListener {
    public String[] edgeTabs = {"APP_EDGE_TAB", "SHORTCUT_EDGE_TAB", "MEGAVIETBM_MUSIC_EDGE", "TOOL_EDGE_TAB", "PEOPLE_EDGE_TAB"};
    /**
     * Used as a set of edge keys; every put in this class stores 1. It is filled from the loaded
     * list, from addEdge, and when saveEdges rebuilds it. Because of this, a key stays registered
     * after its edge is removed from the screen until the next save.
     */
    public HashMap<String, Integer> addedEdgeKeys = new HashMap<>();

    public BottomNavigationView bottomNavigationView;
    public FloatingActionButton btnAddNewEdge;
    public RecyclerView mRecyclerViewEdges;

    public Context context;

    /**
     * Obtained in setupViews; every DAO used here is reached through database.a.
     */
    public bu0 database;

    public ux0 edgeAdapter;

    public AlertDialog.Builder dialogBuilder;
    public DraggableItemAnimator itemAnimator;
    public RecyclerView.Adapter adapter;
    public Toolbar toolbar;
    public RecyclerViewDragDropManager touchManager;
    public LinearLayoutManager layoutManager;
    public ProgressDialog progressDialog;
    public TextView tvSuggest;
    /**
     * The list the screen shows and the user edits. Its order is written into each edge's g field
     * by saveEdges.
     */
    public List<dy0> edges;
    /**
     * Snapshot of the edges as last loaded, added or saved. saveEdges deletes any edge that is in
     * this list but no longer in edges, so the two lists must stay separate objects.
     */
    public List<dy0> originalEdges;
    public bt0 settings4;
    /**
     * Read from the MANAGER_ACTION extra. When true, setupViews posts fy0 after 600 ms;
     * showAddDialog sets it back to false.
     */
    public boolean managerAction = false;
    public CompositeDisposable disposables;

    /**
     * Returns the live list itself, so callers see and affect later changes made by this activity.
     */
    public static List getEdges(EdgeManagerActivity activity) {
        return activity.edges;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.floatingActionButton) {
            // Builder.show() creates a new dialog from the builder on each tap, so the add menu
            // built in setupViews can be opened any number of times.
            dialogBuilder.show();
        }
    }

    /**
     * Single.fromCallable defers the work until subscription, so the database writes run on
     * whatever scheduler the caller picks; onAddEdgeSelected uses Schedulers.io().
     */
    public Single<dy0> createEdgeAsync(String edgeKey) {
        return Single.fromCallable(new ly0(this, edgeKey));
    }

    /**
     * Builds an edge for the given key plus a matching settings row, passes both to their DAOs at
     * once, and returns the edge. It does not add the edge to edges; the caller does that, for
     * example through addEdge. Both ids come from System.currentTimeMillis(), read at separate
     * moments.
     */
    public dy0 createEdge(String edgeKey) {
        dy0 edgeModel = new dy0();
        edgeModel.b = System.currentTimeMillis();
        edgeModel.f = edgeKey;
        edgeModel.d = true;
        edgeModel.e = t51.c.get(edgeKey);
        // Places the new edge after the current ones: with 3 edges loaded, g is 3.
        edgeModel.g = edges.size();
        ey0 settingsModel = new ey0();
        settingsModel.b = System.currentTimeMillis();
        // Links the settings row to the edge through the edge's id b, the same id saveEdges uses
        // to match and delete edges.
        settingsModel.c = edgeModel.b;
        settingsModel.h = -1481000519;
        settingsModel.g = 30;
        settingsModel.f = 52;
        settingsModel.e = -657931;
        settingsModel.d = 10;
        settingsModel.j = true;
        settingsModel.i = 2;
        // Read from settings4 under EDGE_SIZE, with 0.58F passed as the second argument.
        settingsModel.k = settings4.a("EDGE_SIZE", 0.58F);

        // Sets the label from string resources, and for some keys overrides settings fields set
        // above. A key not listed here leaves the label c unset.
        switch (edgeKey) {
            case "APP_EDGE_TAB":
                edgeModel.c = getString(R.string.app_edge);
                break;
            case "SHORTCUT_EDGE_TAB":
                edgeModel.c = getString(R.string.shortcut_edge);
                break;
            case "PEOPLE_EDGE_TAB":
                edgeModel.c = getString(R.string.contact_edge);
                settingsModel.n = true;
                break;
            case "WHATSAPP_EDGE_VIEW":
                edgeModel.c = getString(R.string.whats_app_edge);
                break;
            case "MEGAVIETBM_MUSIC_EDGE":
                settingsModel.d = 16;
                edgeModel.c = getString(R.string.music_edge);
                break;
            case "MEGAVIETBM_CALCULATOR_EDGE":
                settingsModel.l = -16777216;
                settingsModel.d = 16;
                settingsModel.m = -16537100;
                edgeModel.c = getString(R.string.calculator_edge);
                break;
            case "MEGAVIETBM_QUICK_TOOL_EDGE":
                settingsModel.h = -16777216;
                edgeModel.c = getString(R.string.quick_tool_edge);
                break;
            case "MEGAVIETBM_RECENT_EDGE":
                edgeModel.c = getString(R.string.recent_edge);
                break;
            case "TOOL_EDGE_TAB":
                settingsModel.m = -888952332;
                edgeModel.c = getString(R.string.tools_edge);
                break;
            case "MEGAVIETBM_AUDIO_RECORD_EDGE":
                settingsModel.d = 16;
                edgeModel.c = getString(R.string.record_panel);
                break;
            case "MEGAVIETBM_LINK_EDGE":
                edgeModel.c = getString(R.string.link_panel);
                break;
            case "MEGAVIETBM_WEATHER_EDGE":
                settingsModel.h = -16777216;
                edgeModel.c = getString(R.string.weather_edge);
                break;
            case "MEGAVIETBM_CALENDAR_EDGE":
                edgeModel.c = getString(R.string.calendar_edge);
                break;
            case "MEGAVIETBM_WIDGET_EDGE":
                edgeModel.c = getString(R.string.widget_edge);
                break;
            case "MEGAVIETBM_MYFILE_EDGE":
                edgeModel.c = getString(R.string.file_edge);
                break;
            default:
                break;
        }
        // luu edge len db
        cu0 edgeDao = database.a.q();
        ((du0) edgeDao).a(new dy0[]{edgeModel});

        // The settings row is stored after the edge row it refers to.
        iu0 settingsDao = database.a.v();
        ((ju0) settingsDao).a(new ey0[]{settingsModel});

        // The same object that was stored is returned, so later edits to it by the screen act on
        // the stored edge's fields in memory.
        return edgeModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edge_manager);
        // The extra must be read before setupViews runs, because setupViews decides on the delayed
        // fy0 post from managerAction.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            managerAction = extras.getBoolean("MANAGER_ACTION", false);
        }

        // setupViews uses bottomNavigationView, mRecyclerViewEdges, btnAddNewEdge and tvSuggest
        // without null checks, so these fields must be set by the time it runs.
        ButterKnife.bind(this);
        setupToolbar();
        setupViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery of results from pending loads, creations and saves, so their
        // observers do not run against the views cleared below.
        disposables.dispose();
        // The drag manager is released before the RecyclerView and its adapter are detached.
        if (touchManager != null) {
            touchManager.release();
            touchManager = null;
        }
        if (mRecyclerViewEdges != null) {
            mRecyclerViewEdges.setItemAnimator(null);
            mRecyclerViewEdges.setAdapter(null);
            mRecyclerViewEdges = null;
        }
        if (adapter != null) {
            wv.a(adapter);
            adapter = null;
        }
        edgeAdapter = null;
        layoutManager = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back, which leaves without running saveEdges, so
        // unsaved reorders, renames and removals are dropped from the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setupViews() {
        context = this;
        // Created here rather than in a field initializer; onDestroy disposes it, so setupViews
        // must have run before the activity is destroyed.
        disposables = new CompositeDisposable();
        originalEdges = new ArrayList<>();
        database = bu0.a(context);
        settings4 = bt0.a(context);
        itemAnimator = new DraggableItemAnimator();
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        touchManager = new RecyclerViewDragDropManager();
        // Drags start only after a 300 ms long press; a plain touch or move does not start one, so
        // taps still reach the items.
        touchManager.setInitiateOnLongPress(true);
        touchManager.setLongPressTimeout(300);
        touchManager.setInitiateOnMove(false);
        touchManager.setInitiateOnTouch(false);
        touchManager.setItemMoveMode(1);
        // Drop checking is switched on, so the wrapped adapter is asked whether each drop is
        // allowed.
        touchManager.setCheckCanDropEnabled(true);

        mRecyclerViewEdges.setLayoutManager(layoutManager);
        mRecyclerViewEdges.setItemAnimator(itemAnimator);
        mRecyclerViewEdges.setHasFixedSize(true);
        // Starts empty, so edges.size() is 0 and the list is safe to use until showEdges replaces
        // it.
        edges = new ArrayList<>();
        // Load the stored edges, register their keys and show them
        disposables.add(((du0) database.a.q())
                .a()
                .map(new my0(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new oy0(this)));
        // The floating button is handled in onClick, which opens the add menu.
        btnAddNewEdge.setOnClickListener(this);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        // The order of these labels must match the case numbers in onAddEdgeSelected. For example,
        // the seventh entry, quick tool, is index 6 there. Reordering one without the other would
        // create the wrong edge.
        String[] listEdge = new String[]{getString(R.string.app_edge),
                getString(R.string.shortcut_edge),
                getString(R.string.contact_edge),
                getString(R.string.whats_app_edge),
                getString(R.string.music_edge),
                getString(R.string.calculator_edge),
                getString(R.string.quick_tool_edge),
                getString(R.string.recent_edge),
                getString(R.string.tools_edge),
                getString(R.string.record_panel),
                getString(R.string.link_panel),
                getString(R.string.weather_edge),
                getString(R.string.calendar_edge),
                getString(R.string.widget_edge),
                getString(R.string.file_edge)
        };
        for (int i = 0; i < listEdge.length; i++) {
            // Numbers the entries from 1; index 0 shows as "1. " followed by the app edge label.
            arrayAdapter.add(i + 1 + ". " + listEdge[i]);
        }
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setNegativeButton(android.R.string.cancel, gy0.b);
        dialogBuilder.setAdapter(arrayAdapter, new hy0(this));
        String waitMsg = context.getString(R.string.please_wait);
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(waitMsg);
        // Not cancelable, so the spinner stays up until the save or reset observer dismisses it.
        progressDialog.setCancelable(false);
        if (managerAction) {
            // The add menu opens 600 ms after setup when the activity was started with
            // MANAGER_ACTION set.
            new Handler().postDelayed(new fy0(this), 600L);
        }
    }

    /**
     * Same construction as createEdge, for a batch of keys. Positions follow array order, starting
     * at 0 rather than after existing edges, and every edge is stored before the list is returned.
     * For three keys at time T, the edge ids are T, T+1 and T+2, with g values 0, 1 and 2.
     */
    public ArrayList createDefaultEdges(String[] defaultEdgeKeys) {
        ArrayList<dy0> results = new ArrayList<>();
        for (int i = 0; i < defaultEdgeKeys.length; i++) {
            dy0 edgeModel = new dy0();
            // + i keeps the ids apart when two edges are written within one millisecond.
            edgeModel.b = System.currentTimeMillis() + i;
            edgeModel.f = defaultEdgeKeys[i];
            edgeModel.d = true;
            edgeModel.e = t51.c.get(defaultEdgeKeys[i]);
            edgeModel.g = i;
            ey0 settingsModel = new ey0();
            // The settings id gets the same offset, so the settings rows within one batch also
            // differ.
            settingsModel.b = System.currentTimeMillis() + i;
            settingsModel.c = edgeModel.b;
            settingsModel.h = -1481000519;
            settingsModel.g = 30;
            settingsModel.f = 52;
            settingsModel.e = -657931;
            settingsModel.d = 10;
            settingsModel.j = true;
            settingsModel.i = 2;
            settingsModel.k = settings4.a("EDGE_SIZE", 0.58F);

            // Applies the same per-key labels and overrides as createEdge.
            switch (defaultEdgeKeys[i]) {
                case "APP_EDGE_TAB":
                    edgeModel.c = getString(R.string.app_edge);
                    break;
                case "SHORTCUT_EDGE_TAB":
                    edgeModel.c = getString(R.string.shortcut_edge);
                    break;
                case "PEOPLE_EDGE_TAB":
                    edgeModel.c = getString(R.string.contact_edge);
                    settingsModel.n = true;
                    break;
                case "WHATSAPP_EDGE_VIEW":
                    edgeModel.c = getString(R.string.whats_app_edge);
                    break;
                case "MEGAVIETBM_MUSIC_EDGE":
                    settingsModel.d = 16;
                    edgeModel.c = getString(R.string.music_edge);
                    break;
                case "MEGAVIETBM_CALCULATOR_EDGE":
                    settingsModel.l = -16777216;
                    settingsModel.d = 16;
                    settingsModel.m = -16537100;
                    edgeModel.c = getString(R.string.calculator_edge);
                    break;
                case "MEGAVIETBM_QUICK_TOOL_EDGE":
                    settingsModel.h = -16777216;
                    edgeModel.c = getString(R.string.quick_tool_edge);
                    break;
                case "MEGAVIETBM_RECENT_EDGE":
                    edgeModel.c = getString(R.string.recent_edge);
                    break;
                case "TOOL_EDGE_TAB":
                    settingsModel.m = -888952332;
                    edgeModel.c = getString(R.string.tools_edge);
                    break;
                case "MEGAVIETBM_AUDIO_RECORD_EDGE":
                    settingsModel.d = 16;
                    edgeModel.c = getString(R.string.record_panel);
                    break;
                case "MEGAVIETBM_LINK_EDGE":
                    edgeModel.c = getString(R.string.link_panel);
                    break;
                case "MEGAVIETBM_WEATHER_EDGE":
                    settingsModel.h = -16777216;
                    edgeModel.c = getString(R.string.weather_edge);
                    break;
                case "MEGAVIETBM_CALENDAR_EDGE":
                    edgeModel.c = getString(R.string.calendar_edge);
                    break;
                case "MEGAVIETBM_WIDGET_EDGE":
                    edgeModel.c = getString(R.string.widget_edge);
                    break;
                default:
                    break;
            }
            // luu edge len db
            cu0 edgeDao = database.a.q();
            ((du0) edgeDao).a(new dy0[]{edgeModel});

            iu0 settingsDao = database.a.v();
            ((ju0) settingsDao).a(new ey0[]{settingsModel});

            results.add(edgeModel);
        }
        return results;
    }

    /**
     * Records every key in the list, with duplicates collapsing into one entry, and returns true
     * whatever the list holds.
     */
    public boolean registerEdgeKeys(List edgeList) {
        for (dy0 edge : (List<dy0>) edgeList) {
            addedEdgeKeys.put(edge.f, 1);
        }
        return true;
    }

    public void showEdges(List edgeList) {
        // An empty list shows the suggestion text in place of edges.
        if (edgeList.size() == 0) {
            tvSuggest.setVisibility(View.VISIBLE);
        } else {
            tvSuggest.setVisibility(View.GONE);
        }
        // Two separate copies of the loaded list. Changes to edges, such as drags and removals,
        // leave originalEdges intact, so saveEdges can later tell which stored edges were removed.
        edges = new ArrayList<>(edgeList);
        originalEdges = new ArrayList<>(edgeList);
        edgeAdapter = new ux0(edges, context, this);
        // The drag manager's wrapped adapter is what the RecyclerView gets. It is kept in adapter,
        // and all later notify calls go through it.
        adapter = touchManager.createWrappedAdapter(edgeAdapter);
        mRecyclerViewEdges.setAdapter(adapter);
        // Attached after the wrapped adapter is set, so drag handling works on the adapter the
        // list is showing.
        touchManager.attachRecyclerView(mRecyclerViewEdges);
    }

    /**
     * Opens the settings screen of the edge at the given position.
     */
    @Override
    public void d(int position) {
        // position must be a valid index into edges; List.get throws IndexOutOfBoundsException
        // otherwise.
        dy0 model = edges.get(position);
        Bundle bundle = new Bundle();
        // The whole edge is handed to the settings screen as a Serializable under EDGE_MODEL.
        bundle.putSerializable("EDGE_MODEL", model);

        Intent intent = null;
        switch (model.f) {
            case "APP_EDGE_TAB":
                intent = new Intent(context, AppSettingsActivity.class);
                break;
            case "SHORTCUT_EDGE_TAB":
                intent = new Intent(context, ShortcutSettingsActivity.class);
                break;
            case "PEOPLE_EDGE_TAB":
                intent = new Intent(context, ContactSettingsActivity.class);
                break;
            case "WHATSAPP_EDGE_VIEW":
                intent = new Intent(context, WhatsAppSettingsActivity.class);
                break;
            case "MEGAVIETBM_MUSIC_EDGE":
                intent = new Intent(context, ChooseAudioDefaultActivity.class);
                break;
            case "MEGAVIETBM_QUICK_TOOL_EDGE":
            // The quick tool and calculator keys both open CalculatorSettingsActivity.
            case "MEGAVIETBM_CALCULATOR_EDGE":
                intent = new Intent(context, CalculatorSettingsActivity.class);

                break;
            case "MEGAVIETBM_RECENT_EDGE":
                intent = new Intent(context, RecentSettingsActivity.class);
                break;
            case "TOOL_EDGE_TAB":
                intent = new Intent(context, ToolsSettingsActivity.class);
                break;
            case "MEGAVIETBM_AUDIO_RECORD_EDGE":

                intent = new Intent(context, VoiceRecorderActivity.class);
                break;

            case "MEGAVIETBM_LINK_EDGE":
                intent = new Intent(context, LinkSettingsActivity.class);
                break;
            case "MEGAVIETBM_WEATHER_EDGE":
                intent = new Intent(context, WeatherSettingsActivity.class);
                break;
            case "MEGAVIETBM_CALENDAR_EDGE":
                intent = new Intent(context, CalendarSettingsActivity.class);
                break;

            case "MEGAVIETBM_WIDGET_EDGE":
                intent = new Intent(context, WidgetSettingsActivity.class);
                break;
            case "MEGAVIETBM_MYFILE_EDGE":
                intent = new Intent(context, FileExploreSettingsActivity.class);
                break;
        }

        // A key that matches no case leaves intent null, so the tap does nothing.
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK replaces any flags already on the intent, since setFlags
            // overwrites them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Xóa bỏ 1 item đã chọn
     */
    @Override
    public void b(int position) {
        int edgeIndex = position;
        // The removal is only in memory. The stored row is deleted when saveEdges finds the edge's
        // id in originalEdges but not in edges.
        edges.remove(edgeIndex);
        adapter.notifyItemRangeRemoved(position, 1);
        int nextPossibleIndex = edges.size();
        // Refreshes every item that shifted up. With 5 edges, removing position 1 leaves 4, so
        // positions 1 to 3 are rebound (count 4 - 1 = 3).
        adapter.notifyItemRangeChanged(edgeIndex, nextPossibleIndex - edgeIndex);
    }

    @Override
    public void h(int position) {
        // Opens a dialog with a text field prefilled with the current label. The OK listener iy0
        // gets the field and the edge.
        final dy0 edge = edges.get(position);
        try {
            String oldLabel = edge.c;
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.include_edittext_view, null);
            final AppCompatEditText newLabelText = (AppCompatEditText) view.findViewById(R.id.edt_input);
            newLabelText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

            newLabelText.setText(oldLabel);
            // Places the cursor after the last character of the old label. This needs oldLabel to
            // be non-null, otherwise the catch below swallows the failure and no dialog appears.
            newLabelText.setSelection(oldLabel.length());
            dialog.setView(view);

            String message = getString(R.string.change_label_name);
            dialog.setMessage(message);
            dialog.setPositiveButton(android.R.string.ok, new iy0(this, newLabelText, edge));
            dialog.show();

        } catch (Exception e) {

        }
    }

    public void saveEditedLabel(AppCompatEditText newLabelText, dy0 edge, DialogInterface di, int which) {
        // Surrounding spaces are trimmed, so "  Work " becomes "Work". requireNonNull throws if
        // the field has no text object.
        String newLabel = Objects.requireNonNull(newLabelText.getText()).toString().trim();
        // An empty or all-space entry shows a toast and keeps the old label.
        if (TextUtils.isEmpty(newLabel)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast.LENGTH_SHORT).show();
        } else {
            // Only the in-memory edge changes; the new label reaches storage when saveEdges passes
            // this edge to its update.
            edge.c = newLabel;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Deferred like createEdgeAsync: the callable built from this activity and the keys runs only
     * when subscribed, on the subscriber's scheduler.
     */
    public Single<ArrayList<dy0>> createEdgesAsync(String[] edgeKeys) {
        return Single.fromCallable(new ky0(this, edgeKeys));
    }

    /**
     * Takes an edge that has already been stored, shows it, and registers its key.
     */
    public void addEdge(dy0 edgeModel) {
        if (tvSuggest.getVisibility() == View.VISIBLE) {
            tvSuggest.setVisibility(View.GONE);
        }
        edges.add(edgeModel);
        addedEdgeKeys.put(edgeModel.f, 1);
        // It is also added to originalEdges because its row already exists. If the user removes it
        // before saving, saveEdges will still find it here and delete the row.
        originalEdges.add(edgeModel);
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes the screen's list back to storage. Each DAO call asserts it is off the main thread,
     * so this must run on a background thread, as saveEdgesAsync does on the io scheduler.
     * Example: originalEdges has ids 100, 101 and 102, and edges holds 102 then 100. Then 102 gets
     * g=0 and 100 gets g=1 and both are updated, while 101 is deleted along with its per-type
     * data.
     */
    public void saveEdges() {
        // Rebuilt from the surviving edges only, so keys of removed edges stop blocking re-adds
        // once a save completes.
        addedEdgeKeys.clear();
        HashMap<Long, dy0> edgeHashMap = new HashMap<>();
        for (int i = 0; i < edges.size(); i++) {
            dy0 edge = edges.get(i);
            // The list position becomes the stored order, so a dragged order survives a reload.
            edge.g = i;
            addedEdgeKeys.put(edge.f, 1);
            // Surviving edges are indexed by id b, so the next loop can find removed ones in one
            // lookup each.
            edgeHashMap.put(edge.b, edge);
            // Update the edge inside a transaction
            du0 edgeDao = (du0) database.a.q();
            dy0[] updated = {edge};
            edgeDao.db.assertNotMainThread();
            edgeDao.db.beginTransaction();
            try {
                edgeDao.d.a(updated);
                edgeDao.db.setTransactionSuccessful();
            } finally {
                edgeDao.db.endTransaction();
            }
        }
        for (int i = 0; i < originalEdges.size(); i++) {
            dy0 oldEdge = originalEdges.get(i);

            // Only edges whose id is no longer shown are deleted. Edges that were moved or renamed
            // keep their rows.
            if (!edgeHashMap.containsKey(oldEdge.b)) {
                // Delete the removed edge inside a transaction
                du0 edgeDao = (du0) database.a.q();
                dy0[] removed = {oldEdge};
                edgeDao.db.assertNotMainThread();
                edgeDao.db.beginTransaction();
                try {
                    edgeDao.c.a(removed);
                    edgeDao.db.setTransactionSuccessful();
                } finally {
                    edgeDao.db.endTransaction();
                }
                // Per-type data tied to the deleted edge is removed by edge id. Keys not listed
                // here lose only the edge row.
                switch (oldEdge.f) {
                    case "APP_EDGE_TAB":
                        fu0 appDao = (fu0) database.a.o();
                        appDao.a(oldEdge.b);
                        break;
                    case "SHORTCUT_EDGE_TAB":
                        vu0 shortcutDao = (vu0) database.a.w();
                        shortcutDao.a(oldEdge.b);
                        break;
                    case "PEOPLE_EDGE_TAB":
                        nu0 contactDao = (nu0) database.a.p();
                        contactDao.a(oldEdge.b);
                        break;
                    case "MEGAVIETBM_CALCULATOR_EDGE": {
                        bt0 preferenceStore = bt0.a(context);
                        // The preference key is the edge id written as a decimal string, for
                        // example id 1700 becomes "1700".
                        String key = "" + oldEdge.b;
                        dt0 preferenceHelper = preferenceStore.a;
                        Context preferenceContext = preferenceHelper.a;
                        Uri uri = PreferenceProvider.getContentUri(preferenceHelper.b, key, 2);
                        preferenceContext.getContentResolver().delete(uri, null, null);
                        break;
                    }
                    case "MEGAVIETBM_RECENT_EDGE":
                        fu0 recentEdgeDao = (fu0) database.a.o();
                        recentEdgeDao.a(66996L);
                        break;
                    case "TOOL_EDGE_TAB":
                        xu0 toolDao = (xu0) database.a.x();
                        toolDao.a(oldEdge.b);
                        break;
                    case "MEGAVIETBM_AUDIO_RECORD_EDGE": {
                        tu0 recordingDao = (tu0) database.a.u();
                        long edgeId = oldEdge.b;
                        recordingDao.db.assertNotMainThread();
                        // A statement is taken from the shared holder, and the edge id is bound to
                        // its first argument. The statement runs inside a transaction below.
                        of statement = recordingDao.e.a();
                        statement.a(1, edgeId);
                        recordingDao.db.beginTransaction();
                        try {
                            ((wf) statement).b();
                            recordingDao.db.setTransactionSuccessful();
                        } finally {
                            recordingDao.db.endTransaction();
                            cf sharedStatement = recordingDao.e;
                            // Releasing marks the shared statement free again only when it was the one used.
                            sharedStatement.a(statement);
                        }
                        break;
                    }
                    case "MEGAVIETBM_LINK_EDGE":
                        ru0 linkEdgeDao = (ru0) database.a.t();
                        linkEdgeDao.a(oldEdge.b);
                        break;
                    case "MEGAVIETBM_CALENDAR_EDGE":
                        lu0 calendarEdgeDao = (lu0) database.a.n();
                        calendarEdgeDao.a(oldEdge.b);
                        break;

                    case "MEGAVIETBM_WIDGET_EDGE": {
                        zu0 widgetDao = (zu0) database.a.y();
                        long edgeId = oldEdge.b;
                        widgetDao.db.assertNotMainThread();
                        of statement = widgetDao.d.a();
                        // Same bind, execute and release steps as the audio recording case, using
                        // the widget DAO's statement.
                        statement.a(1, edgeId);
                        widgetDao.db.beginTransaction();
                        try {
                            ((wf) statement).b();
                            widgetDao.db.setTransactionSuccessful();
                        } finally {
                            widgetDao.db.endTransaction();
                            cf sharedStatement = widgetDao.d;
                            sharedStatement.a(statement);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        // Once saved, the shown list becomes the new baseline. The next save then only deletes
        // edges removed after this point.
        originalEdges.clear();
        originalEdges = new ArrayList<>(edges);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edge_save:
                // The spinner cannot be cancelled, so both the complete and error paths below must
                // dismiss it.
                progressDialog.show();
                saveEdgesAsync().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onComplete() {
                                progressDialog.dismiss();
                                // If the save left no edges, the suggestion text is shown again.
                                if (edges.size() == 0) {
                                    tvSuggest.setVisibility(View.VISIBLE);
                                }
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Tracked so that onDestroy disposes the save's subscription.
                                disposables.add(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.action_edge_reset:
                String title = getString(R.string.reset_default);
                String msg = getString(R.string.confirm_action);
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(title);
                    builder.setMessage(msg);
                    // The OK button runs ny0. Dismissing the dialog any other way does not reset
                    // anything.
                    builder.setPositiveButton(getString(android.R.string.ok), new ny0(this));
                    builder.setOnDismissListener(uy0.b);
                    builder.show();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    // If the confirmation dialog cannot be shown, the error is printed and the
                    // activity closes.
                    finish();
                }

                break;
        }
        // Returning false tells BottomNavigationView not to mark the tapped item as selected, so
        // save and reset act as plain buttons.
        return false;
    }

    /**
     * Completable.fromAction runs py0 only on subscription, so saveEdges runs on the subscriber's
     * scheduler, which is the io scheduler in both callers here.
     */
    public Completable saveEdgesAsync() {
        return Completable.fromAction(new py0(this));
    }

    public void setupToolbar() {
        // Any failure while setting up the toolbar is printed and ignored, including
        // getSupportActionBar() returning null.
        try {
            toolbar.setTitle(R.string.edge_manager);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAddDialog() {
        dialogBuilder.show();
        // Cleared after showing, so later code that reads managerAction sees false.
        managerAction = false;
    }

    public void onResetConfirmed(DialogInterface dialog, int which) {
        progressDialog.show();
        // Emptying edges before saving makes saveEdges treat every edge in originalEdges as
        // removed. Every stored edge and its per-type data is then deleted, and originalEdges ends
        // empty.
        edges.clear();
        saveEdgesAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new vy0(this));
    }

    /**
     * Turns the tapped menu index into an edge key, matching the label order built in setupViews.
     * It then applies two gates based on wv.a(settings4) and, if both pass, creates the edge on
     * the io scheduler. Indices 6, 9 and 11 (quick tool, audio record and weather) set
     * premiumOnly.
     */
    public void onAddEdgeSelected(DialogInterface dialog, int which) {
        String newEdgeKey;
        boolean premiumOnly = false;

        switch (which) {
            case 0:
                newEdgeKey = "APP_EDGE_TAB";
                break;
            case 1:
                newEdgeKey = "SHORTCUT_EDGE_TAB";
                break;
            case 2:
                newEdgeKey = "PEOPLE_EDGE_TAB";
                break;
            case 3:
                newEdgeKey = "WHATSAPP_EDGE_VIEW";
                break;
            case 4:
                newEdgeKey = "MEGAVIETBM_MUSIC_EDGE";
                break;
            case 5:
                newEdgeKey = "MEGAVIETBM_CALCULATOR_EDGE";
                break;
            case 6:
                newEdgeKey = "MEGAVIETBM_QUICK_TOOL_EDGE";
                premiumOnly = true;
                break;
            case 7:
                newEdgeKey = "MEGAVIETBM_RECENT_EDGE";
                break;
            case 8:
                newEdgeKey = "TOOL_EDGE_TAB";
                break;
            case 9:
                newEdgeKey = "MEGAVIETBM_AUDIO_RECORD_EDGE";
                premiumOnly = true;
                break;
            case 10:
                newEdgeKey = "MEGAVIETBM_LINK_EDGE";
                break;
            case 11:
                newEdgeKey = "MEGAVIETBM_WEATHER_EDGE";
                premiumOnly = true;
                break;
            case 12:
                newEdgeKey = "MEGAVIETBM_CALENDAR_EDGE";
                break;
            case 13:
                newEdgeKey = "MEGAVIETBM_WIDGET_EDGE";
                break;
            case 14:
                newEdgeKey = "MEGAVIETBM_MYFILE_EDGE";
                break;
            default:
                // An index outside 0 to 14 gives an empty key, which the isEmpty check below skips
                // without creating anything.
                newEdgeKey = "";
                break;
        }
        //neu premiumOnly ma tai khoan khong premium thi hien thi thong tin offer toi
        if (premiumOnly && !wv.a(settings4)) {
            wv.a(context.getString(R.string.upgrade_suggest), mRecyclerViewEdges);
            return;
        }
        // Only premium users may add the same edge more than once
        if (addedEdgeKeys.containsKey(newEdgeKey) && !wv.a(settings4)) {
            wv.a(context.getString(R.string.upgrade_suggest_2), mRecyclerViewEdges);
            return;
        }
        // The created edge is delivered to jy0 on the main thread. The subscription is kept in
        // disposables for onDestroy.
        if (!TextUtils.isEmpty(newEdgeKey)) {
            disposables.add(createEdgeAsync(newEdgeKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new jy0(this))
            );
        }
        dialogBuilder.create();
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so it can serve as a button handler
     * that only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


}
