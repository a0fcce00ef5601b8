/*
 * Lets the user choose and arrange the tools for one edge, identified by edgeModel.b. loadAllTools
 * builds one model per tag in t51.a for a two-column grid, and a second, drag-sortable grid holds
 * selected copies that can be relabeled, given an image path, removed and saved. onCreateView
 * binds the views through ButterKnife, reads the edge from the EDGE_MODEL argument, fills the
 * all-tools grid and starts two background loads whose results reach q51 and h51 on the main
 * thread. setEdgeModel creates selectedItems, wrappedAdapter, dragDropManager and database, so
 * every method that uses them must wait until it has run. Database work runs on Schedulers.io(),
 * its subscriptions go into disposables, and onDestroyView disposes them.
 */
package com.selsalor.edgescreenreborn.tooledge.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.d51;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.e51;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.f51;
import com.google.android.gms.dynamic.g51;
import com.google.android.gms.dynamic.h51;
import com.google.android.gms.dynamic.i51;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.k51;
import com.google.android.gms.dynamic.q41;
import com.google.android.gms.dynamic.q51;
import com.google.android.gms.dynamic.s41;
import com.google.android.gms.dynamic.t41;
import com.google.android.gms.dynamic.t51;
import com.google.android.gms.dynamic.wo0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xu0;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.util.ArrayList;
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
 * Receives callbacks through the single-letter methods a, f, c and e below, and handles clicks on
 * the save button.
 */
public class ToolFragment extends Fragment
        implements q41.a, wo0, View.OnClickListener {

    /**
     * The view fields are filled by ToolFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and are null before that.
     */
    public RecyclerView rvAllApp;
    public ProgressBar progressLoading;

    public RecyclerView rvSelectedApp;
    public TextView btnSave;
    public RoundConstrainView edgeView;


    public Context context;
    /**
     * Created in onCreateView and disposed in onDestroyView; once it is disposed, RxJava disposes
     * any Disposable added to it at once.
     */
    public CompositeDisposable disposables;


    public bu0 database;

    public q41 allAppsAdapter;
    /**
     * Wraps selectedAppAdapter for drag and drop; rvSelectedApp is given this wrapper, so changes
     * to selectedItems are notified through it.
     */
    public RecyclerView.Adapter wrappedAdapter;

    // all available tools
    public ArrayList<t41> allApps;
    // tools selected for the edge
    public ArrayList<t41> selectedItems;

    public s41 selectedAppAdapter;
    public RecyclerViewDragDropManager dragDropManager;

    /**
     * Position in selectedItems whose icon is being chosen, or -1 when none; f sets it, and it is
     * cleared once an icon path is applied or the icon is reset.
     */
    public int pendingIconIndex = -1;
    /** Copy of selectedItems taken on the UI thread at save start; saveSelectedTools writes it. */
    private ArrayList<t41> toolsToSave = new ArrayList<>();

    /**
     * Read from the EDGE_MODEL argument; its b is the key for each database query in this class
     * and is copied into c of each model that loadAllTools builds.
     */
    public dy0 edgeModel;
    public ey0 edgeStyle;

    /**
     * Disposing first stops pending loads and saves from delivering results to views that are
     * going away; the drag manager and wrapper are nulled after release, so a second call skips
     * them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.dispose();

        if (dragDropManager != null) {
            dragDropManager.release();
            dragDropManager = null;
        }

        if (wrappedAdapter != null) {
            wv.a(wrappedAdapter);
            wrappedAdapter = null;
        }
    }

    /**
     * Builds one model per tag in t51.a, in that order: b is the index, c the edge key, f the tag,
     * and e and h come from the matching string and drawable. A tag with no case keeps e and h as
     * t41 left them. For example, if TAG_BUTTON_HOME is the third tag, its model gets b = 2 and
     * the soft_key_home label. The progress bar is only shown here; updateAllApps hides it.
     */
    public List loadAllTools() {
        if (progressLoading != null) {
            progressLoading.setVisibility(View.VISIBLE);
        }
        List<String> arr = new ArrayList<>(t51.a);
        List<t41> list = new ArrayList<t41>();
        for (int i = 0; i < arr.size(); i++) {
            t41 model = new t41();
            model.c = edgeModel.b;
            model.b = i;
            model.f = arr.get(i);

            switch (arr.get(i)) {
                case "TAG_BUTTON_LOCK":
                    model.e = getString(R.string.soft_key_lock);
                    model.h = context.getDrawable(R.drawable.ic_soft_lock);
                    break;
                case "TAG_BUTTON_BACK":
                    model.e = getString(R.string.soft_key_back);
                    model.h = context.getDrawable(R.drawable.ic_soft_back);
                    break;
                case "TAG_BUTTON_FLASH":
                    model.e = getString(R.string.soft_key_flash);
                    model.h = context.getDrawable(R.drawable.ic_soft_flash);
                    break;
                case "TAG_BUTTON_RECENT":
                    model.e = getString(R.string.soft_key_recent);
                    model.h = context.getDrawable(R.drawable.ic_soft_recent);
                    break;
                case "TAG_BUTTON_HOME":
                    model.e = getString(R.string.soft_key_home);
                    model.h = context.getDrawable(R.drawable.ic_soft_home);
                    break;
                case "TAG_BUTTON_POWER":
                    model.e = getString(R.string.soft_key_power);
                    model.h = context.getDrawable(R.drawable.ic_soft_power);
                    break;
                case "TAG_BUTTON_WIFI":
                    model.e = getString(R.string.soft_key_wifi);
                    model.h = context.getDrawable(R.drawable.ic_soft_wifi);
                    break;
                case "TAG_BUTTON_QUICK_SETTING":
                    model.e = getString(R.string.soft_key_settings);
                    model.h = context.getDrawable(R.drawable.ic_soft_settings);
                    break;
                case "TAG_BUTTON_NOTIFICATION":
                    model.e = getString(R.string.soft_key_notification);
                    model.h = context.getDrawable(R.drawable.ic_soft_notification);
                    break;
                case "TAG_BUTTON_AUTO_BRIGHTNESS":
                    model.e = getString(R.string.soft_key_auto_brightness);
                    model.h = context.getDrawable(R.drawable.ic_soft_auto_brightness);
                    break;
                case "TAG_BUTTON_AUTO_ROTATE":
                    model.e = getString(R.string.soft_key_auto_rotate);
                    model.h = context.getDrawable(R.drawable.ic_soft_rotate);
                    break;
                case "TAG_BUTTON_BLUETOOTH":
                    model.e = getString(R.string.soft_key_bluetooth);
                    model.h = context.getDrawable(R.drawable.ic_soft_bluetooth);
                    break;
                case "TAG_BUTTON_LOCATION":
                    model.e = getString(R.string.soft_key_location);
                    model.h = context.getDrawable(R.drawable.ic_soft_location);
                    break;
                case "TAG_BUTTON_DATA":
                    model.e = getString(R.string.soft_key_data);
                    model.h = context.getDrawable(R.drawable.ic_soft_data);
                    break;
                case "TAG_BUTTON_AIRPLANE":
                    model.e = getString(R.string.soft_key_air_plane);
                    model.h = context.getDrawable(R.drawable.ic_soft_airplanemode);
                    break;
                case "TAG_BUTTON_LAST_APP":
                    model.e = getString(R.string.soft_key_lastapp);
                    model.h = context.getDrawable(R.drawable.ic_soft_last_app);
                    break;
                case "TAG_BUTTON_ASSISTANT":
                    model.e = getString(R.string.soft_key_assistant);
                    model.h = context.getDrawable(R.drawable.ic_soft_assistant);
                    break;
                case "TAG_BUTTON_SILENT":
                    model.e = getString(R.string.soft_key_silent);
                    model.h = context.getDrawable(R.drawable.ic_soft_silent);
                    break;
                case "TAG_BUTTON_SCREENSHOT":
                    model.e = getString(R.string.soft_key_screenshot);
                    model.h = context.getDrawable(R.drawable.ic_soft_screenshot);
                    break;
                case "TAG_BUTTON_SPLIT_SCREEN":
                    model.e = getString(R.string.soft_key_split);
                    model.h = context.getDrawable(R.drawable.ic_soft_split);
                    break;
                default:
                    break;
            }

            list.add(model);
        }
        return list;
    }

    /**
     * First calls a(edgeModel.b) on the xu0 dao, then inserts each tool with d set to its list
     * position, so the first tool gets d = 0 and the third d = 2. toolsToSave holds the same t41
     * objects as selectedItems, so those objects get the new d too.
     */
    public void saveSelectedTools() {
        ((xu0) database.a.x()).a(edgeModel.b);


        for (int i = 0; i < toolsToSave.size(); i++) {
            t41 model = toolsToSave.get(i);
            model.d = i;
            xu0 dao = (xu0) database.a.x();
            // insert the tool inside a database transaction
            dao.db.assertNotMainThread();
            // Each tool gets its own transaction: an exception from the insert skips
            // setTransactionSuccessful, ends that transaction in finally and leaves the loop,
            // while tools from earlier iterations have already ended their transactions as
            // successful.
            dao.db.beginTransaction();
            try {
                dao.b.a(new t41[]{model});
                dao.db.setTransactionSuccessful();
            } finally {
                dao.db.endTransaction();
            }
        }
    }

    /**
     * Order matters here: the bind fills rvAllApp and the other view fields, and context and
     * disposables must be set before the subscriptions and adapters below use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_select_shortcut, container, false);
        ButterKnife.bind(this, v);
        context = getContext();
        disposables = new CompositeDisposable();


        // With no arguments, edgeModel stays null and edgeModel.b in the next statement throws, so
        // the fragment has to be created with an EDGE_MODEL Serializable.
        if (getArguments() != null) {
            edgeModel = (dy0) getArguments().getSerializable("EDGE_MODEL");
        }

        // Runs the ju0 query for this edge on an IO thread and hands its result to q51 on the main
        // thread.
        disposables.add(
                ((ju0) bu0.a(context).a.v())
                        .a(edgeModel.b)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new q51(this))
        );


        // updateAllApps refills this instance in place rather than assigning a new list, since q41
        // is constructed with it.
        allApps = new ArrayList<>();
        allAppsAdapter = new q41(context, allApps, true, this);
        GridLayoutManager manager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        rvAllApp.setLayoutManager(manager);
        rvAllApp.setAdapter(allAppsAdapter);
        rvAllApp.setHasFixedSize(true);

        // Runs the k51 Callable on an IO thread and passes its value to h51 on the main thread.
        disposables.add(
                Single.fromCallable(new k51(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new h51(this))
        );


        return v;
    }

    /**
     * Opens a dialog that edits e of the selected item at index, prefilled with its current value
     * and with the cursor at the end; OK passes the field to applyLabelInput. Any exception, such
     * as an index outside selectedItems or a null e reaching label.length(), is swallowed, and no
     * dialog appears.
     */
    @Override
    public void a(int index) {
        try {
            String label = selectedItems.get(index).e;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.include_edittext_view, null);
            AppCompatEditText editText = view.findViewById(R.id.edt_input);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            editText.setText(label);
            editText.setSelection(label.length());
            builder.setView(view);
            builder.setMessage(getString(R.string.change_label_name));
            builder.setPositiveButton(
                    android.R.string.ok,
                    (dialog, which) -> applyLabelInput(editText, index, dialog, which));
            builder.show();
        } catch (Exception e) {
        }
    }

    /**
     * Acts only on the picker that handleIconChoice starts with request code 1248, and only while
     * pendingIconIndex names an item. A null or empty path changes nothing and keeps
     * pendingIconIndex; otherwise the path goes into g of that item, the row is rebound and the
     * index is cleared.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1248) {
            if (data != null && pendingIconIndex != -1) {
                String path = "";
                try {
                    path = wv.b(context, data.getData());

                } catch (Exception e) {
                    // Reached only when wv.b throws, not when it returns null or empty; if wv.a
                    // also throws, path stays empty.
                    try {
                        path = wv.a(context, data.getData());
                    } catch (Exception e1) {
                        try {
                            e1.printStackTrace();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                if (path != null && !path.equals("")) {
                    selectedItems.get(pendingIconIndex).g = path;
                    wrappedAdapter.notifyItemChanged(pendingIconIndex);
                    pendingIconIndex = -1;
                }
            }
        }
    }

    /**
     * The menu has two entries: 0 picks an image from outside, 1 (refresh_icon) clears the icon.
     * The choice is passed on through i51 together with iconIndex.
     */
    @Override
    public void f(int iconIndex) {
        // Recorded before the dialog is built, so onActivityResult knows which item to update when
        // the picker returns.
        pendingIconIndex = iconIndex;
        // Any exception while building or showing the menu is swallowed, and pendingIconIndex
        // stays set.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(
                            context,
                            android.R.layout.simple_list_item_1);

            adapter.add(getString(R.string.select_from_external));
            adapter.add(getString(R.string.refresh_icon));

            builder.setNegativeButton(android.R.string.cancel, e51.b);

            i51 menuListener = new i51(this, iconIndex);

            builder.setAdapter(adapter, menuListener);
            builder.show();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing for any position.
     */
    @Override
    public void c(int position) {
    }

    /**
     * For which = 0 it opens a chooser for any image type with request code 1248 and keeps
     * pendingIconIndex for onActivityResult; for 1 it sets g of the item to an empty string,
     * rebinds the row and clears pendingIconIndex; any other value does nothing. If starting the
     * chooser throws, the stack trace is printed and the item is unchanged.
     */
    public void handleIconChoice(int iconIndex, DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1248);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                selectedItems.get(iconIndex).g = "";
                wrappedAdapter.notifyItemChanged(iconIndex);
                pendingIconIndex = -1;
                break;
            default:
                break;
        }
    }

    /**
     * Appends a new t41 rather than the given item, so one tool can appear several times without
     * two entries being the same object. b gets the current time in milliseconds, while e, c, g, h
     * and f are copied; d is left for saveSelectedTools. The list then scrolls to the new last
     * item: for example, to index 3 when it grows from 3 to 4 entries. Exceptions, such as a null
     * item, are printed and swallowed.
     */
    public void addItemCopy(int position, t41 item) {
        try {
            t41 toolModel = new t41();
            toolModel.b = System.currentTimeMillis();
            toolModel.e = item.e;
            toolModel.c = item.c;
            toolModel.g = item.g;
            toolModel.h = item.h;
            toolModel.f = item.f;
            selectedItems.add(toolModel);
            wrappedAdapter.notifyDataSetChanged();
            rvSelectedApp.smoothScrollToPosition(selectedItems.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void e(int position) {
        // The range notification rebinds the items after the removed one, whose positions have
        // shifted. With five items and position 1, four remain and notifyItemRangeChanged(1, 3)
        // covers positions 1 to 3. A position out of range throws from remove before any
        // notification.
        selectedItems.remove(position);
        wrappedAdapter.notifyItemRemoved(position);
        wrappedAdapter.notifyItemRangeChanged(position, selectedItems.size() - position);
    }

    /**
     * dialog and which are unused; they only match the shape of the OK button listener. Empty or
     * whitespace-only input shows a toast and keeps the old e. A null from getText makes
     * requireNonNull throw NullPointerException.
     */
    public void applyLabelInput(
            AppCompatEditText editText,
            int index,
            DialogInterface dialog,
            int which) {
        String s = Objects.requireNonNull(editText.getText()).toString().trim();
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast.LENGTH_SHORT).show();
        } else {
            selectedItems.get(index).e = s;
            wrappedAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Static helper with the DialogInterface.OnClickListener shape that only closes the dialog and
     * ignores which.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Applies style to the edge preview: h becomes the background color, g the radius of the
     * top-left and bottom-left corners, and i the column count of the selected grid. Each call
     * starts selectedItems as a new empty list and builds a new drag manager, adapter and wrapper.
     * It ends by loading the saved tools for edgeModel.b, so edgeModel must already be set.
     */
    public final void setEdgeModel(ey0 style) {
        edgeStyle = style;
        edgeView.setBackgroundColor(edgeStyle.h);
        edgeView.setTopLeftRadiusDp(edgeStyle.g);
        edgeView.setBottomLeftRadiusDp(edgeStyle.g);

        selectedItems = new ArrayList<>();

        btnSave.setOnClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(context,
                edgeStyle.i, GridLayoutManager.VERTICAL, false);

        final DraggableItemAnimator animator = new DraggableItemAnimator();


        dragDropManager = new RecyclerViewDragDropManager();
        // Dragging starts only on a long press, not on touch or move.
        dragDropManager.setInitiateOnLongPress(true);
        dragDropManager.setInitiateOnMove(false);
        dragDropManager.setInitiateOnTouch(false);
        dragDropManager.setItemMoveMode(1);
        dragDropManager.setCheckCanDropEnabled(true);

        rvSelectedApp.setItemAnimator(animator);
        rvSelectedApp.setLayoutManager(layoutManager);
        rvSelectedApp.setHasFixedSize(true);
        selectedAppAdapter = new s41(context, selectedItems, edgeStyle, this);
        wrappedAdapter = dragDropManager.createWrappedAdapter(selectedAppAdapter);

        rvSelectedApp.setAdapter(wrappedAdapter);

        dragDropManager.attachRecyclerView(rvSelectedApp);


        // database is assigned here and not in onCreateView, so saveSelectedTools also depends on
        // this method having run.
        database = bu0.a(context);
        // Loads the saved tools for this edge. f51 is applied before the switch to AndroidSchedulers.mainThread().
        disposables.add(
                ((xu0) database.a.x())
                        .b(edgeModel.b)
                        .subscribeOn(Schedulers.io())
                        .map(new f51(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new d51(this))
        );

    }

    /**
     * Hides the progress bar that loadAllTools showed and replaces the contents of allApps in
     * place before the whole grid is redrawn; an empty list just clears the grid.
     */
    public void updateAllApps(List tools) {
        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
        }
        allApps.clear();
        allApps.addAll(tools);
        allAppsAdapter.notifyDataSetChanged();
    }

    /**
     * Sets h of each model from its tag f with the same tag-to-drawable table as loadAllTools,
     * leaving e alone and h unchanged for tags without a case. The list is changed in place and
     * the same list is returned. A null f makes the string switch throw NullPointerException, and
     * an element that isn't a t41 throws ClassCastException.
     */
    public List assignIcons(List toolModels) {
        for (t41 model : (List<t41>) toolModels) {
            switch (model.f) {
                case "TAG_BUTTON_LOCK":
                    model.h = context.getDrawable(R.drawable.ic_soft_lock);
                    break;
                case "TAG_BUTTON_BACK":
                    model.h = context.getDrawable(R.drawable.ic_soft_back);
                    break;
                case "TAG_BUTTON_FLASH":
                    model.h = context.getDrawable(R.drawable.ic_soft_flash);
                    break;
                case "TAG_BUTTON_RECENT":
                    model.h = context.getDrawable(R.drawable.ic_soft_recent);
                    break;
                case "TAG_BUTTON_HOME":
                    model.h = context.getDrawable(R.drawable.ic_soft_home);
                    break;
                case "TAG_BUTTON_POWER":
                    model.h = context.getDrawable(R.drawable.ic_soft_power);
                    break;
                case "TAG_BUTTON_WIFI":
                    model.h = context.getDrawable(R.drawable.ic_soft_wifi);
                    break;
                case "TAG_BUTTON_QUICK_SETTING":
                    model.h = context.getDrawable(R.drawable.ic_soft_settings);
                    break;
                case "TAG_BUTTON_NOTIFICATION":
                    model.h = context.getDrawable(R.drawable.ic_soft_notification);
                    break;
                case "TAG_BUTTON_AUTO_BRIGHTNESS":
                    model.h = context.getDrawable(R.drawable.ic_soft_auto_brightness);
                    break;
                case "TAG_BUTTON_AUTO_ROTATE":
                    model.h = context.getDrawable(R.drawable.ic_soft_rotate);
                    break;
                case "TAG_BUTTON_BLUETOOTH":
                    model.h = context.getDrawable(R.drawable.ic_soft_bluetooth);
                    break;
                case "TAG_BUTTON_LOCATION":
                    model.h = context.getDrawable(R.drawable.ic_soft_location);
                    break;
                case "TAG_BUTTON_DATA":
                    model.h = context.getDrawable(R.drawable.ic_soft_data);
                    break;
                case "TAG_BUTTON_AIRPLANE":
                    model.h = context.getDrawable(R.drawable.ic_soft_airplanemode);
                    break;
                case "TAG_BUTTON_LAST_APP":
                    model.h = context.getDrawable(R.drawable.ic_soft_last_app);
                    break;
                case "TAG_BUTTON_ASSISTANT":
                    model.h = context.getDrawable(R.drawable.ic_soft_assistant);
                    break;
                case "TAG_BUTTON_SILENT":
                    model.h = context.getDrawable(R.drawable.ic_soft_silent);
                    break;
                case "TAG_BUTTON_SCREENSHOT":
                    model.h = context.getDrawable(R.drawable.ic_soft_screenshot);
                    break;
                case "TAG_BUTTON_SPLIT_SCREEN":
                    model.h = context.getDrawable(R.drawable.ic_soft_split);
                    break;

            }
        }
        return toolModels;
    }

    /**
     * Refills selectedItems in place, keeping the list instance that s41 was built with, and
     * redraws through the wrapper; both are created in setEdgeModel.
     */
    public void replaceSelectedItems(List tools) {
        selectedItems.clear();
        selectedItems.addAll(tools);
        wrappedAdapter.notifyDataSetChanged();
    }

    /**
     * Sets g of selectedAppAdapter to model and clears its h, then redraws through the inner
     * adapter and not through wrappedAdapter; edgeStyle is left unchanged.
     */
    public void updateSelectedModel(ey0 model) {
        selectedAppAdapter.h = null;
        selectedAppAdapter.g = model;
        selectedAppAdapter.notifyDataSetChanged();
    }

    /**
     * Only btn_save is handled. The button stays disabled from the click until the save completes
     * or fails, so a second tap can't start an overlapping save.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                btnSave.setEnabled(false);
                // Later adds, removals or reorders of selectedItems don't affect this save, but
                // edits to the t41 objects themselves do, since the copy holds the same objects.
                toolsToSave = new ArrayList<>(selectedItems);


                // Runs g51 as an Action on an IO thread; the toast and the re-enabled button come
                // back on the main thread.
                Completable.fromAction(new g51(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Tracking the Disposable lets onDestroyView cancel delivery;
                                // after that neither callback runs and btnSave stays disabled.
                                disposables.add(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                                btnSave.setEnabled(true);
                            }

                            @Override
                            public void onComplete() {
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                                btnSave.setEnabled(true);
                            }
                        });
                break;
            default:
                break;
        }
    }
}
