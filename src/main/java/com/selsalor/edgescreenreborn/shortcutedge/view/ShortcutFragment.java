/*
 * Lets the user build the list of app shortcuts shown on one edge. One grid lists every activity
 * that answers the CREATE_SHORTCUT action, and a second, drag-reorderable grid holds the edge's
 * chosen shortcuts in selectedItems. onCreateView reads the edge model, queries the edge style and
 * scans activities on an io thread; setupSelectedList, given a style, builds the second grid and
 * loads the stored shortcuts. Picking an activity launches it for a result, and the returned name,
 * intent and icon become a new item, with icon bitmaps written to external storage off the main
 * thread. Rename, icon change and removal edit selectedItems in place, and the save button writes
 * the list back in its shown order.
 */
package com.selsalor.edgescreenreborn.shortcutedge.view;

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

import com.google.android.gms.dynamic.a41;
import com.google.android.gms.dynamic.b41;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.c41;
import com.google.android.gms.dynamic.d41;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.k31;
import com.google.android.gms.dynamic.l31;
import com.google.android.gms.dynamic.m31;
import com.google.android.gms.dynamic.po0;
import com.google.android.gms.dynamic.r31;
import com.google.android.gms.dynamic.s31;
import com.google.android.gms.dynamic.t31;
import com.google.android.gms.dynamic.u31;
import com.google.android.gms.dynamic.v31;
import com.google.android.gms.dynamic.vu0;
import com.google.android.gms.dynamic.w31;
import com.google.android.gms.dynamic.wo0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.x31;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.y31;
import com.google.android.gms.dynamic.z31;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShortcutFragment extends Fragment implements po0.a, wo0, View.OnClickListener {

    /**
     * Set from getContext in onCreateView; used for the package manager, dialogs and toasts.
     */
    public Context context;
    /**
     * Collects the async subscriptions started here so that onDestroyView can dispose them
     * together.
     */
    public CompositeDisposable disposables;
    /**
     * Assigned in setupSelectedList, which is also where the save button gets its listener, so a
     * save cannot start before this is set.
     */
    public bu0 appDatabase;
    /**
     * Backing list of appAdapter, which keeps this reference, so showShortcutActivities refills it
     * in place.
     */
    public ArrayList<xo0> allApps;
    public TextView btnSave;
    public po0 appAdapter;
    /**
     * Backing list of selectedShortcutAdapter; its order is the order saveSelectedOrder writes.
     */
    public ArrayList<l31> selectedItems;
    /**
     * The drag manager's wrapper around selectedShortcutAdapter; it is the adapter set on
     * rvSelectedApp, so every change to selectedItems is announced through it.
     */
    public RecyclerView.Adapter mWrappedAdapter;
    public RoundConstrainView edgeView;
    public RecyclerViewDragDropManager dragTouchHelper;
    public k31 selectedShortcutAdapter;
    public dy0 edgeModel;
    public ey0 edgeStyle;
    public ProgressBar progressLoading;
    public RecyclerView rvAllApp;
    public RecyclerView rvSelectedApp;
    // Position of the selected item whose icon is being replaced, -1 if none
    public int pendingIconIndex = -1;
    /** Copy of selectedItems taken on the UI thread at save start; saveSelectedOrder writes it. */
    private ArrayList<l31> itemsToSave = new ArrayList<>();

    /**
     * Collator compares by the current locale's rules rather than raw character codes, so accented
     * labels sort next to their base letters.
     */
    public static int compareByLabel(xo0 first, xo0 second) {
        return Collator.getInstance().compare(first.f, second.f);
    }

    public static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops pending callbacks from touching the drag manager or adapter
        // released below; each is nulled so that a second call skips it.
        super.onDestroyView();
        disposables.dispose();
        if (dragTouchHelper != null) {
            dragTouchHelper.release();
            dragTouchHelper = null;
        }
        if (mWrappedAdapter != null) {
            wv.a(mWrappedAdapter);
            mWrappedAdapter = null;
        }
    }

    /**
     * Builds one entry per CREATE_SHORTCUT activity. b keeps the activity's position in the query
     * result before sorting, so for activities returned as A, B, C the values 0, 1, 2 stay with
     * them after r31.b reorders the list; c is this edge's id.
     */
    public List loadShortcutActivities() {
        if (progressLoading != null) {
            progressLoading.setVisibility(View.VISIBLE);
        }
        List arrayList = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent("android.intent.action.CREATE_SHORTCUT"), 0);
        for (int i = 0; i < queryIntentActivities.size(); i++) {
            ResolveInfo resolveInfo = queryIntentActivities.get(i);
            xo0 appInfo = new xo0();
            appInfo.b = i;
            appInfo.g = resolveInfo.activityInfo.packageName;
            appInfo.f = resolveInfo.activityInfo.loadLabel(packageManager).toString();
            appInfo.j = resolveInfo.activityInfo.loadIcon(this.context.getPackageManager());
            appInfo.h = resolveInfo.activityInfo.name;
            appInfo.d = 0;
            appInfo.c = this.edgeModel.b;
            arrayList.add(appInfo);
        }
        Collections.sort(arrayList, r31.b);
        return arrayList;
    }

    /**
     * Clears the edge's rows through the DAO first, then stamps each item's e with its index in
     * itemsToSave and passes items to the DAO one by one, so the first item gets 0, the second 1,
     * and so on.
     */
    public void saveSelectedOrder() {
        vu0 shortcutDao = (vu0) appDatabase.a.w();
        long edgeId = edgeModel.b;
        shortcutDao.a(edgeId);
        for (int i = 0; i < itemsToSave.size(); i++) {
            l31 shortcutItem = itemsToSave.get(i);
            shortcutItem.e = i;
            ((vu0) appDatabase.a.w()).a(new l31[]{shortcutItem});
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_select_shortcut, viewGroup, false);
        ButterKnife.bind(this, inflate);
        context = getContext();
        disposables = new CompositeDisposable();
        Bundle arguments = getArguments();
        if (arguments != null) {
            edgeModel = (dy0) arguments.getSerializable("EDGE_MODEL");
        }
        // Queries this edge's style by id on an io thread and hands the result to m31 on the main
        // thread.
        disposables.add(((ju0) bu0.a(context).a.v()).a(edgeModel.b).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new m31(this)));
        allApps = new ArrayList<>();
        appAdapter = new po0(context, allApps, true, this);
        // Two columns, orientation 1 (vertical), not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, 1, false);
        rvAllApp.setLayoutManager(layoutManager);
        rvAllApp.setAdapter(appAdapter);
        rvAllApp.setHasFixedSize(true);
        // The activity scan runs on an io thread; c41 receives its result on the main thread.
        disposables.add(Single.fromCallable(new b41(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new c41(this)));
        return inflate;
    }

    /**
     * Writes a PNG to <external storage>/Edge Screen Reborn/Shortcut/<edge id>/Shortcut_<id>.png.
     * For example, edge 3 and id 1700000000000 gives .../Shortcut/3/Shortcut_1700000000000.png. An
     * existing file with that name is replaced. An exception is logged and an empty path returned.
     */
    public final String saveIconToFile(Bitmap bitmap, long id) {
        File file = null;
        try {
            String root = Environment.getExternalStorageDirectory().toString();
            File shortcutDir = new File(root + "/Edge Screen Reborn/Shortcut/");
            // mkdir creates only this one level; the per-edge folder below uses mkdirs, which also
            // creates missing parents.
            if (!shortcutDir.exists()) {
                shortcutDir.mkdir();
            }
            File edgeDir = new File(root + "/Edge Screen Reborn/Shortcut/" + edgeModel.b + "/");
            if (!edgeDir.isDirectory()) {
                edgeDir.mkdirs();
            }
            String fileName = "Shortcut_" + id + ".png";
            file = new File(edgeDir, fileName);
            // A .nomedia file in the folder tells media scanners to skip these icons; it is
            // created only after the PNG write has succeeded.
            File noMedia = new File(edgeDir, ".nomedia");
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream stream = new FileOutputStream(file);
            // The stream is closed in finally, so it is closed even when compress or flush throws.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            if (!noMedia.exists()) {
                noMedia.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return file.getPath();
    }

    /**
     * Uses the item's c as the file id; onActivityResult sets c to the current time before the
     * bitmap is handed off.
     */
    public String saveShortcutIcon(Bitmap bitmap, l31 shortcutItem) {
        return saveIconToFile(bitmap, shortcutItem.c);
    }

    @Override
    public void a(int position) {
        try {
            String label = selectedItems.get(position).f;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.include_edittext_view, null);
            AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.edt_input);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            editText.setText(label);
            editText.setSelection(label.length());
            builder.setView(view);
            builder.setTitle(getString(R.string.change_label_name));
            builder.setPositiveButton(android.R.string.ok, new s31(this, editText, position));
            builder.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled pick leaves pendingIconIndex unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1248: picked a custom icon image, 1256: created a new shortcut
        if (requestCode == 1248) {
            if (intent != null && pendingIconIndex != -1) {
                String path;
                // If the first path lookup throws, the second is tried; if both fail, path is
                // empty and the item is not changed.
                try {
                    path = wv.b(context, intent.getData());
                } catch (Exception e) {
                    try {
                        path = wv.a(context, intent.getData());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        path = "";
                    }
                }
                // pendingIconIndex is reset only after a path was applied.
                if (path != null && !path.equals("")) {
                    selectedItems.get(pendingIconIndex).i = path;
                    mWrappedAdapter.notifyItemChanged(pendingIconIndex);
                    pendingIconIndex = -1;
                }
            }
        } else if (requestCode == 1256) {
            l31 shortcutItem = new l31();
            String label;
            // The keys are the standard Intent.EXTRA_SHORTCUT_* extras; label is null if the name
            // extra is missing.
            if (intent != null) {
                label = intent.getStringExtra("android.intent.extra.shortcut.NAME");
            } else {
                label = "";
            }
            Intent shortcutIntent;
            if (intent != null) {
                shortcutIntent = (Intent) intent.getParcelableExtra("android.intent.extra.shortcut.INTENT");
            } else {
                shortcutIntent = null;
            }
            if (shortcutIntent != null) {
                PackageManager packageManager = context.getPackageManager();
                // Resolves which activity the shortcut intent would start; its package and class
                // name are stored. If nothing resolves, the toast below is shown.
                ResolveInfo resolveInfo = packageManager.resolveActivity(shortcutIntent, 0);
                if (resolveInfo != null) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    String name = resolveInfo.activityInfo.name;
                    Bitmap icon = (Bitmap) intent.getParcelableExtra("android.intent.extra.shortcut.ICON");
                    // The time doubles as the icon file id, so c = 1700000000000 leads to
                    // Shortcut_1700000000000.png.
                    shortcutItem.c = System.currentTimeMillis();
                    if (icon != null) {
                        // The bitmap is written on an io thread. Returning here keeps the code
                        // below from adding the item a second time; completing it is left to t31.
                        disposables.add(Single.fromCallable(new z31(this, icon, shortcutItem)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new t31(this, shortcutItem, packageName, name, label, shortcutIntent)));
                        return;
                    }
                    // Loads the icon from the other app's resources. resourceName is a full
                    // "package:type/name" name, so getIdentifier is called with null type and
                    // package.
                    Intent.ShortcutIconResource iconResource = (Intent.ShortcutIconResource) intent.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE");
                    if (iconResource != null) {
                        try {
                            Resources resources = packageManager.getResourcesForApplication(iconResource.packageName);
                            Bitmap bitmap = wv.a(resources.getDrawable(resources.getIdentifier(iconResource.resourceName, null, null)));
                            disposables.add(Single.fromCallable(new d41(this, bitmap, shortcutItem)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new v31(this, shortcutItem, packageName, name, label, shortcutIntent)));
                            return;
                        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
                            // Fall back to a shortcut without a custom icon
                        }
                    }
                    // No usable icon: the item is added with an empty icon path.
                    shortcutItem.e = 0;
                    shortcutItem.d = edgeModel.b;
                    shortcutItem.i = "";
                    shortcutItem.g = packageName;
                    shortcutItem.h = name;
                    shortcutItem.f = label;
                    shortcutItem.b = shortcutIntent;
                    // toUri(0) stores the intent as a string in j, next to the Intent object in b.
                    shortcutItem.j = shortcutIntent.toUri(0);
                    selectedItems.add(shortcutItem);
                    mWrappedAdapter.notifyDataSetChanged();
                    return;
                }
            }
            Toast.makeText(context, R.string.can_not_create_shortcut, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * which is the entry's position in the menu: 0 opens the image picker, 1 (refresh_icon) clears
     * the custom icon.
     */
    public void onIconOptionSelected(int position, DialogInterface dialogInterface, int which) {
        // Only starts the picker; pendingIconIndex stays as set in f so that onActivityResult can
        // find the item.
        if (which == 0) {
            try {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1248);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (which == 1) {
            selectedItems.get(position).i = "";
            mWrappedAdapter.notifyItemChanged(position);
            pendingIconIndex = -1;
        }
    }

    @Override
    public void a(int position, xo0 appInfo) {
        try {
            Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setComponent(new ComponentName(appInfo.g, appInfo.h));
            startActivityForResult(intent, 1256);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRenameConfirmed(AppCompatEditText editText, int position, DialogInterface dialogInterface, int which) {
        // The text is trimmed, so "  Mail " becomes "Mail"; an empty or all-space entry keeps the
        // old label and shows a toast instead.
        String label = Objects.requireNonNull(editText.getText()).toString().trim();
        if (TextUtils.isEmpty(label)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast.LENGTH_SHORT).show();
        } else {
            selectedItems.get(position).f = label;
            mWrappedAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Applies the style's color h and radius g to both left corners and uses i as the column
     * count. A new selectedItems list is created here, so showSelectedShortcuts and the edit
     * handlers rely on this having run.
     */
    public final void setupSelectedList(ey0 style) {
        this.edgeStyle = style;
        edgeView.setBackgroundColor(style.h);
        edgeView.setTopLeftRadiusDp(style.g);
        edgeView.setBottomLeftRadiusDp(style.g);
        selectedItems = new ArrayList<>();
        btnSave.setOnClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(context, style.i, 1, false);
        DraggableItemAnimator itemAnimator = new DraggableItemAnimator();
        dragTouchHelper = new RecyclerViewDragDropManager();
        // Dragging starts only on a long press, not on touch or move.
        dragTouchHelper.setInitiateOnLongPress(true);
        dragTouchHelper.setInitiateOnMove(false);
        dragTouchHelper.setInitiateOnTouch(false);
        dragTouchHelper.setItemMoveMode(1);
        dragTouchHelper.setCheckCanDropEnabled(true);
        rvSelectedApp.setItemAnimator(itemAnimator);
        rvSelectedApp.setLayoutManager(layoutManager);
        rvSelectedApp.setHasFixedSize(true);
        selectedShortcutAdapter = new k31(context, selectedItems, style, this);
        mWrappedAdapter = dragTouchHelper.createWrappedAdapter(selectedShortcutAdapter);
        rvSelectedApp.setAdapter(mWrappedAdapter);
        // Attached after the wrapped adapter is set on the view.
        dragTouchHelper.attachRecyclerView(rvSelectedApp);
        appDatabase = bu0.a(context);
        // Stored shortcuts are loaded and mapped through u31 on an io thread; y31 receives them on
        // the main thread.
        disposables.add(((vu0) appDatabase.a.w()).b(edgeModel.b).subscribeOn(Schedulers.io()).map(new u31(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new y31(this)));
    }

    public void addShortcutWithIcon(l31 shortcutItem, String packageName, String name, String label, Intent shortcutIntent, String iconPath) {
        // e is 0 for every new item, because saveSelectedOrder rewrites e from list position.
        shortcutItem.e = 0;
        shortcutItem.d = edgeModel.b;
        shortcutItem.i = iconPath;
        shortcutItem.g = packageName;
        shortcutItem.h = name;
        shortcutItem.f = label;
        shortcutItem.b = shortcutIntent;
        shortcutItem.j = shortcutIntent.toUri(0);
        selectedItems.add(shortcutItem);
        mWrappedAdapter.notifyDataSetChanged();
    }

    public void showShortcutActivities(List list) {
        // Hides the spinner that loadShortcutActivities showed, then swaps in the new entries.
        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
        }
        allApps.clear();
        allApps.addAll(list);
        appAdapter.notifyDataSetChanged();
    }

    public String saveResourceIcon(Bitmap bitmap, l31 shortcutItem) {
        return saveIconToFile(bitmap, shortcutItem.c);
    }

    /**
     * Sets k on each item from its package g and class h; it changes and returns the same list.
     */
    public List loadShortcutIcons(List list) {
        for (l31 shortcutItem : (List<l31>) list) {
            shortcutItem.k = wv.a(context, shortcutItem.g, shortcutItem.h);
        }
        return list;
    }

    /**
     * Clears the adapter's h and gives it the new style g before redrawing every item.
     */
    public void refreshSelectedAdapter(ey0 style) {
        selectedShortcutAdapter.h = null;
        selectedShortcutAdapter.g = style;
        selectedShortcutAdapter.notifyDataSetChanged();
    }

    public void addResourceShortcut(l31 shortcutItem, String packageName, String name, String label, Intent shortcutIntent, String iconPath) {
        shortcutItem.e = 0;
        shortcutItem.d = edgeModel.b;
        shortcutItem.i = iconPath;
        shortcutItem.g = packageName;
        shortcutItem.h = name;
        shortcutItem.f = label;
        shortcutItem.b = shortcutIntent;
        shortcutItem.j = shortcutIntent.toUri(0);
        selectedItems.add(shortcutItem);
        mWrappedAdapter.notifyDataSetChanged();
    }

    @Override
    public void c(int position) {
    }

    public void showSelectedShortcuts(List list) {
        // Refilled in place because the adapter holds this same list.
        selectedItems.clear();
        selectedItems.addAll(list);
        mWrappedAdapter.notifyDataSetChanged();
    }

    @Override
    public void e(int position) {
        // The range update refreshes the items that moved up. For example, removing position 1 of
        // 5 leaves 4, so positions 1 to 3 are rebound.
        selectedItems.remove(position);
        mWrappedAdapter.notifyItemRemoved(position);
        mWrappedAdapter.notifyItemRangeChanged(position, selectedItems.size() - position);
    }

    @Override
    public void f(int position) {
        // Recorded before the dialog opens so that a picker result can find the item; the two
        // entries' order gives which 0 and 1 in onIconOptionSelected.
        this.pendingIconIndex = position;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
            adapter.add(getString(R.string.select_from_external));
            adapter.add(getString(R.string.refresh_icon));
            builder.setNegativeButton(android.R.string.cancel, a41.b);
            w31 listener = new w31(this, position);
            builder.setAdapter(adapter, listener);
            builder.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            // The button stays disabled until the save completes or fails, so a second save cannot
            // overlap the first. The copy is made on the main thread before the io work starts.
            btnSave.setEnabled(false);
            itemsToSave = new ArrayList<>(selectedItems);
            Completable.fromAction(new x31(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                @Override
                public void onComplete() {
                    Toast.makeText(ShortcutFragment.this.context, R.string.save_success, Toast.LENGTH_SHORT).show();
                    ShortcutFragment.this.btnSave.setEnabled(true);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    // Added to disposables so that leaving the view cancels a running save.
                    ShortcutFragment.this.disposables.add(disposable);
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(ShortcutFragment.this.context, R.string.save_err, Toast.LENGTH_SHORT).show();
                    ShortcutFragment.this.btnSave.setEnabled(true);
                }
            });
        }
    }
}
