/*
 * Lets the user pick WhatsApp shortcuts for one edge panel, arrange and edit them, and save them
 * to the database. onCreateView reads the edge from the arguments, starts a database query keyed
 * by that edge, and starts a background load whose result reaches n81 on the main thread. The
 * shortcut list list and its adapter don't exist until applyEdgeStyle runs. Only after that may
 * adding, renaming, re-icon, removing or saving be used. A save copies the list into
 * shortcutsToSave on the UI thread, then runs the v81 action on an io thread. saveShortcutOrder
 * reads that copy.
 */
package com.selsalor.edgescreenreborn.whatsappedge.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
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
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.g81;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.k31;
import com.google.android.gms.dynamic.l31;
import com.google.android.gms.dynamic.m81;
import com.google.android.gms.dynamic.n81;
import com.google.android.gms.dynamic.o81;
import com.google.android.gms.dynamic.p81;
import com.google.android.gms.dynamic.po0;
import com.google.android.gms.dynamic.q81;
import com.google.android.gms.dynamic.r81;
import com.google.android.gms.dynamic.s81;
import com.google.android.gms.dynamic.t81;
import com.google.android.gms.dynamic.u81;
import com.google.android.gms.dynamic.v81;
import com.google.android.gms.dynamic.vu0;
import com.google.android.gms.dynamic.w81;
import com.google.android.gms.dynamic.wo0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.x81;
import com.google.android.gms.dynamic.xo0;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WhatsAppShortcutFragment extends Fragment implements po0.a, wo0, View.OnClickListener {
    /**
     * Request code for the app's CREATE_SHORTCUT activity, which a(int, xo0) starts;
     * onActivityResult turns the result into a new shortcut row.
     */
    public static final int PICK_SHORTCUT = 1256;
    /**
     * Request code for the image chooser opened by onIconDialogClick; the result sets the icon of
     * the row at pendingIconIndex.
     */
    public static final int PICK_IMAGE = 1248;
    public po0 allAppsAdapter;

    public ProgressBar progressLoading;
    public RecyclerView rvAllApp;

    public RoundConstrainView edgeView;
    public RecyclerView rvSelectedApp;
    public TextView btnSave;
    /**
     * Backing list of allAppsAdapter; replaceList clears and refills it in place so the adapter
     * keeps the same list object.
     */
    public ArrayList<xo0> allApps;
    /**
     * Read from the "EDGE_MODEL" argument; its b is the key for database queries, the icon folder
     * name and each shortcut's d. With no arguments it stays null and onCreateView fails at
     * edgeModel.b.
     */
    public dy0 edgeModel;
    public ey0 edgeStyle;
    /**
     * Made in onCreateView and disposed in onDestroyView; each subscription here is added to it,
     * so no callback touches views after they are gone.
     */
    public CompositeDisposable disposables;
    public Context context;
    public bu0 database;
    public RecyclerViewDragDropManager itemTouchHelper;
    /**
     * The drag manager's wrapper around shortcutAdapter; this is what the RecyclerView holds, so
     * change notifications go through it.
     */
    public RecyclerView.Adapter selectedAdapter;
    /**
     * Created in applyEdgeStyle and handed to shortcutAdapter there, so later code must change
     * this list in place rather than assign a new one.
     */
    public ArrayList<l31> selectedShortcuts;
    /**
     * Row whose icon is being changed, or -1 for none; the chooser result needs it after the
     * picker activity returns.
     */
    public int pendingIconIndex = -1;
    /** Copy of selectedShortcuts taken on the UI thread when a save starts; the save writes it. */
    private ArrayList<l31> shortcutsToSave = new ArrayList<>();
    public TextView tvGuild;
    public k31 shortcutAdapter;

    public WhatsAppShortcutFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran, since disposables is only created there.
        disposables.dispose();
        // Release the drag helper and the adapter it wraps
        if (itemTouchHelper != null) {
            // Nulled after release so a second call skips it.
            itemTouchHelper.release();
            itemTouchHelper = null;
        }
        if (selectedAdapter != null) {
            wv.a(selectedAdapter);
            selectedAdapter = null;
        }
    }

    public List queryWhatsAppActivities() {
        PackageManager localPackageManager;
        Intent localIntent;
        List localList;

        if (progressLoading != null) {
            progressLoading.setVisibility(View.VISIBLE);
        }
        List<xo0> apps = new ArrayList<>();
        localPackageManager = context.getPackageManager();
        // Finds every activity that answers CREATE_SHORTCUT; only those whose package name
        // contains "whatsapp" are kept.
        localIntent = new Intent("android.intent.action.CREATE_SHORTCUT");
        localList = localPackageManager.queryIntentActivities(localIntent, 0);
        for (int i = 0; i < localList.size(); i++) {
            ResolveInfo localResolveInfo = (ResolveInfo) localList.get(i);

            String pkgName = localResolveInfo.activityInfo.packageName;
            if (pkgName.contains("whatsapp")) {
                xo0 app = new xo0();
                // b is the index in the unfiltered result, so kept entries can have gaps, e.g. 0
                // and 3.
                app.b = i;
                app.g = localResolveInfo.activityInfo.packageName;
                app.f = localResolveInfo.activityInfo.loadLabel(localPackageManager).toString();
                app.j = localResolveInfo.activityInfo.loadIcon(context.getPackageManager());
                app.h = localResolveInfo.activityInfo.name;
                app.d = 0;
                app.j = wv.a(context, app.g, app.h);
                // Each entry is tagged with the edge key, like the shortcuts.
                app.c = edgeModel.b;
                apps.add(app);
            }
        }
        return apps;
    }

    @Override
    public void c(int newPosition) {

    }

    @Override
    public void f(final int itemPosition) {
        // Stored before the dialog opens because the image result arrives later in
        // onActivityResult with no position of its own.
        pendingIconIndex = itemPosition;
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

            final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(
                    context,
                    android.R.layout.simple_list_item_1
            );
            listAdapter.add(getString(R.string.select_from_external));
            listAdapter.add(getString(R.string.refresh_icon));

            dialogBuilder.setNegativeButton(android.R.string.cancel, m81.b);

            final x81 iconDialogListener = new x81(this, itemPosition);
            dialogBuilder.setAdapter(listAdapter, iconDialogListener);
            dialogBuilder.show();
        } catch (Exception ignored) {
        }

    }

    /**
     * Choice 0 opens an image chooser; choice 1 empties the row's icon path at once; other values
     * do nothing.
     */
    public void onIconDialogClick(int itemPosition, DialogInterface dialog, int which) {
        if (which == 0) {
            try {
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                // pendingIconIndex is left set here so the chooser result can find the row.
                startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), PICK_IMAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (which == 1) {
            // Clearing the path and redrawing takes effect immediately, so the pending index is
            // reset too.
            selectedShortcuts.get(itemPosition).i = "";
            selectedAdapter.notifyItemChanged(itemPosition);
            pendingIconIndex = -1;
        }

    }

    /**
     * Writes <external storage>/Edge Screen Reborn/Shortcut/<edgeModel.b>/Shortcut_<id>.png; id
     * 1700000000000 gives Shortcut_1700000000000.png. Errors are logged and give an empty path.
     */
    public final String saveIcon(Bitmap bitmap, long id) {
        File file = null;
        try {
            String path = Environment.getExternalStorageDirectory().toString();
            File folderJson = new File(path + "/Edge Screen Reborn/Shortcut/");
            // mkdir makes only the last level; the mkdirs below creates any missing parents
            // anyway.
            if (!folderJson.exists()) {
                folderJson.mkdir();
            }
            File shortcutFolder = new File(path + "/Edge Screen Reborn/Shortcut/" + edgeModel.b + "/");
            if (!shortcutFolder.isDirectory()) shortcutFolder.mkdirs();
            String fileName = "Shortcut_" + id + ".png";
            file = new File(shortcutFolder, fileName);
            File nomedia = new File(shortcutFolder, ".nomedia");
            // An existing file with the same id is deleted before it is written again.
            if (file.exists()) file.delete();
            // try-with-resources closes the stream even if compress throws; the outer catch then
            // returns "".
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            // A .nomedia file tells the Android media scanner to skip this folder, so icons don't
            // appear in galleries.
            if (!nomedia.exists())
                nomedia.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return file.getPath();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Cancelled picks are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Every path in the PICK_SHORTCUT case returns, so it never falls through into PICK_IMAGE.
        switch (requestCode) {
            case PICK_SHORTCUT: {
                String tempLabel = "";
                // Legacy shortcut extras: the label, the target intent and either a bitmap or an
                // icon resource.
                String extra = "android.intent.extra.shortcut.NAME";
                if (data != null) {
                    tempLabel = data.getStringExtra(extra);
                }
                final String label = tempLabel;
                Intent tempTargetIntent = null;
                extra = "android.intent.extra.shortcut.INTENT";
                if (data != null) {
                    tempTargetIntent = data.getParcelableExtra(extra);
                }
                final Intent targetIntent = tempTargetIntent;
                final l31 selectedShortcut = new l31();
                // If there is no target intent, or nothing resolves it, the code falls through to
                // the toast below.
                if (targetIntent != null) {
                    final PackageManager pm = context.getPackageManager();
                    final ResolveInfo resolveInfo = pm.resolveActivity(targetIntent, 0);
                    if (resolveInfo != null) {
                        final String className = resolveInfo.activityInfo.name;
                        final String packageName = resolveInfo.activityInfo.packageName;
                        Bitmap icon = data.getParcelableExtra("android.intent.extra.shortcut.ICON");
                        // A millisecond timestamp; saveItemIcon passes it to saveIcon as the file
                        // id.
                        selectedShortcut.c = System.currentTimeMillis();

                        // A bitmap is written to disk on an io thread and the result is handled on
                        // the main thread; the early return means this method does not add the row
                        // itself.
                        if (icon != null) {
                            disposables.add(Single.fromCallable(new w81(this, icon, selectedShortcut))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new q81(this, selectedShortcut, packageName, className, label, targetIntent)));
                            return;
                        }
                        Intent.ShortcutIconResource iconResource = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);

                        // The icon is named by resource in the other app's package and looked up
                        // there.
                        if (iconResource != null) {
                            try {
                                Resources resources = pm.getResourcesForApplication(iconResource.packageName);
                                // getIdentifier returns 0 for an unknown name; getDrawable(0) then
                                // throws Resources.NotFoundException and lands in the catch.
                                final int resId = resources.getIdentifier(iconResource.resourceName, null, null);
                                Bitmap shortCutIcon = wv.a(resources.getDrawable(resId));
                                disposables.add(Single.fromCallable(new p81(this, shortCutIcon, selectedShortcut))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new o81(this,
                                                selectedShortcut,
                                                packageName,
                                                className,
                                                label,
                                                targetIntent)));
                                return;

                            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException ignored) {
                                // If the resource can't be loaded, the shortcut is still added
                                // with an empty icon path.
                                selectedShortcut.e = 0;
                                selectedShortcut.d = edgeModel.b;
                                selectedShortcut.i = "";
                                selectedShortcut.g = packageName;
                                selectedShortcut.h = className;
                                selectedShortcut.f = label;
                                selectedShortcut.b = targetIntent;
                            }
                        } else {
                            selectedShortcut.e = 0;
                            selectedShortcut.d = edgeModel.b;
                            selectedShortcut.i = "";
                            selectedShortcut.g = packageName;
                            selectedShortcut.h = className;
                            selectedShortcut.f = label;
                            selectedShortcut.b = targetIntent;
                        }
                        // j stores the target intent as a URI string from toUri(0).
                        selectedShortcut.j = targetIntent.toUri(0);
                        selectedShortcuts.add(selectedShortcut);
                        selectedAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                Toast.makeText(context, R.string.can_not_create_shortcut, Toast.LENGTH_SHORT).show();
                return;
            }

            // Applies only while a row is pending; wv.b is tried first and wv.a only if it throws.
            case PICK_IMAGE: {
                if (data != null) {
                    if (pendingIconIndex != -1) {
                        String imagePath = "";
                        try {
                            imagePath = wv.b(context, data.getData());
                        } catch (Exception ignored) {
                            try {
                                imagePath = wv.a(context, data.getData());
                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }

                        // The index is cleared only when a path was found, so a failed pick leaves
                        // the row pending.
                        if (imagePath != null && !imagePath.equals("")) {
                            selectedShortcuts.get(pendingIconIndex).i = imagePath;
                            selectedAdapter.notifyItemChanged(pendingIconIndex);
                            pendingIconIndex = -1;
                        }
                    }
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_select_shortcut, container, false);
        // ButterKnife finds WhatsAppShortcutFragment_ViewBinding by its name and fills the view
        // fields.
        ButterKnife.bind(this, v);
        context = getContext();
        disposables = new CompositeDisposable();
        Bundle arg = getArguments();
        if (arg != null) {
            edgeModel = (dy0) arg.getSerializable("EDGE_MODEL");
        }

        // Database query keyed by the edge; it runs on an io thread and g81 gets the result on the
        // main thread.
        disposables.add(((ju0) bu0.a(context).a.v())
                .a(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new g81(this)));
        allApps = new ArrayList<>();
        // The available apps are shown in a two-column vertical grid.
        allAppsAdapter = new po0(context, allApps, true, this);
        GridLayoutManager llmAllApp = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        rvAllApp.setLayoutManager(llmAllApp);
        rvAllApp.setAdapter(allAppsAdapter);
        rvAllApp.setHasFixedSize(true);

        // Background load on an io thread; n81 gets the result on the main thread.
        disposables.add(Single.fromCallable(new u81(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new n81(this)));

        return v;
    }

    public void replaceList(List list) {
        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
        }
        // An empty list shows the whats_app_guild text and any other list shows add_app_guide.
        if (list.size() == 0) {
            tvGuild.setText(R.string.whats_app_guild);
        } else {
            tvGuild.setText(R.string.add_app_guide);
        }
        allApps.clear();
        allApps.addAll(list);
        allAppsAdapter.notifyDataSetChanged();
    }

    @Override
    public void a(final int itemPosition) {
        try {
            // The dialog opens pre-filled with the current label and the cursor at its end. A bad
            // position throws here, and the catch swallows it.
            final String oldLinkLabel = selectedShortcuts.get(itemPosition).f;

            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            final View dialogView = LayoutInflater.from(context)
                    .inflate(R.layout.include_edittext_view, null);
            final AppCompatEditText editText = dialogView.findViewById(R.id.edt_input);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            editText.setText(oldLinkLabel);
            editText.setSelection(oldLinkLabel.length());

            dialogBuilder.setView(dialogView);
            dialogBuilder.setMessage(getString(R.string.change_label_name));
            // The OK button is wired to s81 with the edit field and the row.
            dialogBuilder.setPositiveButton(android.R.string.ok, new s81(this, editText, itemPosition));
            dialogBuilder.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Disabled until the save finishes or fails, so a second tap can't start a
                // parallel save.
                btnSave.setEnabled(false);
                // The io thread then reads this copy while the UI list may keep changing.
                shortcutsToSave = new ArrayList<>(selectedShortcuts);
                Completable.fromAction(new v81(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Added so the save is disposed with the view.
                                disposables.add(d);
                            }

                            @Override
                            public void onComplete() {
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                                btnSave.setEnabled(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                                btnSave.setEnabled(true);
                            }
                        });

                break;
        }
    }

    public void updateEdgeStyle(ey0 styleModel) {
        // Clears h and sets the new style in g, then redraws every row.
        shortcutAdapter.h = null;
        shortcutAdapter.g = styleModel;
        shortcutAdapter.notifyDataSetChanged();
    }

    @Override
    public void e(int position) {
        // Later rows are rebound so their positions stay right. For example, removing row 1 of 4
        // leaves 3 rows and refreshes 3 − 1 = 2 rows starting at 1.
        selectedShortcuts.remove(position);
        selectedAdapter.notifyItemRemoved(position);
        selectedAdapter.notifyItemRangeChanged(position, selectedShortcuts.size() - position);
    }


    @Override
    public void a(int position, xo0 item) {
        try {
            // Starts the chosen app's shortcut activity by package g and class h; failures such as
            // a missing activity are only logged.
            Intent intent = new Intent(Intent.ACTION_CREATE_SHORTCUT);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ComponentName someActivity = new ComponentName(item.g, item.h);

            intent.setComponent(someActivity);
            startActivityForResult(intent, PICK_SHORTCUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets every field from the arguments and appends the row. Position e is 0 until
     * saveShortcutOrder numbers the rows. targetIntent must be non-null because toUri is called on
     * it.
     */
    public void addShortcutEntry(l31 shortcutItem, String packageName, String className, String label, Intent targetIntent, String iconPath) {
        shortcutItem.e = 0;
        shortcutItem.d = edgeModel.b;
        shortcutItem.i = iconPath;
        shortcutItem.g = packageName;
        shortcutItem.h = className;
        shortcutItem.f = label;
        shortcutItem.b = targetIntent;
        shortcutItem.j = targetIntent.toUri(0);
        selectedShortcuts.add(shortcutItem);
        selectedAdapter.notifyDataSetChanged();
    }

    public void onRenameConfirmed(AppCompatEditText editText, final int itemPosition, DialogInterface dialogInterface, int i) {
        // Trimmed first, so a label of only spaces counts as empty. An empty label shows a toast
        // and keeps the old one, while the dialog still closes.
        String etText = Objects.requireNonNull(editText.getText()).toString().trim();

        if (TextUtils.isEmpty(etText)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast.LENGTH_SHORT).show();
        } else {
            selectedShortcuts.get(itemPosition).f = etText;
            selectedAdapter.notifyItemChanged(itemPosition);
        }
    }

    /**
     * Matches the DialogInterface.OnClickListener signature and only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Same steps as addShortcutEntry.
     */
    public void addShortcut(l31 shortcutItem, String packageName, String className, String label, Intent targetIntent, String iconPath) {
        shortcutItem.e = 0;
        shortcutItem.d = edgeModel.b;
        shortcutItem.i = iconPath;
        shortcutItem.g = packageName;
        shortcutItem.h = className;
        shortcutItem.f = label;
        shortcutItem.b = targetIntent;
        shortcutItem.j = targetIntent.toUri(0);
        selectedShortcuts.add(shortcutItem);
        selectedAdapter.notifyDataSetChanged();
    }

    /**
     * The icon file becomes Shortcut_<c>.png in the edge's folder.
     */
    public String saveItemIcon(Bitmap shortCutIcon, l31 selectedShortcut) {
        return saveIcon(shortCutIcon, selectedShortcut.c);
    }

    /**
     * Same as saveItemIcon.
     */
    public String saveItemIconCopy(Bitmap shortCutIcon, l31 selectedShortcut) {
        return saveIcon(shortCutIcon, selectedShortcut.c);
    }

    /**
     * Sets k on each item from wv.a with the item's package g and class h, changing the items in
     * place. It returns the same list.
     */
    public List loadAppIcons(List selectedShortcutItems) {
        Iterator iterator = selectedShortcutItems.iterator();
        while (iterator.hasNext()) {
            l31 shortcutItem = (l31) iterator.next();
            shortcutItem.k = wv.a(context, shortcutItem.g, shortcutItem.h);
        }
        return selectedShortcutItems;
    }

    /**
     * Replaced in place so shortcutAdapter, which holds this same list, sees the change.
     */
    public void replaceSelectedShortcuts(List selectedShortcutItems) {
        selectedShortcuts.clear();
        selectedShortcuts.addAll(selectedShortcutItems);
        selectedAdapter.notifyDataSetChanged();
    }

    public final void applyEdgeStyle(ey0 edgeStyleModel) {
        edgeStyle = edgeStyleModel;
        edgeView.setBackgroundColor(edgeStyleModel.h);
        // Only the left corners are rounded, both with radius g.
        edgeView.setTopLeftRadiusDp(edgeStyleModel.g);
        edgeView.setBottomLeftRadiusDp(edgeStyleModel.g);
        // Must be created before shortcutAdapter below so the adapter holds this instance.
        selectedShortcuts = new ArrayList<>();
        btnSave.setOnClickListener(this);
        // The column count comes from the style's i.
        GridLayoutManager grdLlSelected = new GridLayoutManager(context, edgeStyleModel.i, RecyclerView.VERTICAL, false);
        DraggableItemAnimator animator = new DraggableItemAnimator();
        itemTouchHelper = new RecyclerViewDragDropManager();
        // Dragging starts only on long press, never on touch or move.
        itemTouchHelper.setInitiateOnLongPress(true);
        itemTouchHelper.setInitiateOnMove(false);
        itemTouchHelper.setInitiateOnTouch(false);
        itemTouchHelper.setItemMoveMode(1);
        itemTouchHelper.setCheckCanDropEnabled(true);
        rvSelectedApp.setItemAnimator(animator);
        rvSelectedApp.setLayoutManager(grdLlSelected);
        rvSelectedApp.setHasFixedSize(true);
        shortcutAdapter = new k31(context, selectedShortcuts, edgeStyleModel, this);
        // The drag manager wraps the adapter, and the wrapper is what the RecyclerView gets.
        selectedAdapter = itemTouchHelper.createWrappedAdapter(shortcutAdapter);
        rvSelectedApp.setAdapter(selectedAdapter);
        itemTouchHelper.attachRecyclerView(rvSelectedApp);

        database = bu0.a(context);
        // Loads saved shortcuts for this edge on an io thread, maps them with r81 there, and t81
        // gets them on the main thread.
        disposables.add(((vu0) database.a.w())
                .b(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .map(new r81(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new t81(this)));
    }


    /**
     * Calls the dao's a with the edge key, then writes each saved row with its index as position.
     * For example, three rows get e = 0, 1 and 2.
     */
    public void saveShortcutOrder() {
        ((vu0) database.a.w()).a(edgeModel.b);

        // Store the shortcuts again with their current order as position
        for (int i = 0; i < shortcutsToSave.size(); i++) {
            // shortcutsToSave is the copy taken in onClick, so the order is the on-screen order at
            // the moment of the tap.
            l31 shortcutItem = shortcutsToSave.get(i);
            shortcutItem.e = i;
            ((vu0) database.a.w()).a(new l31[]{shortcutItem});

        }
    }
}
