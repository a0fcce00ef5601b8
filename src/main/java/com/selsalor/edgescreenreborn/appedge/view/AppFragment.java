/*
 * Builds the screen where the user picks and arranges apps for one edge panel, keyed by
 * edgeModel.b: a two-column grid of apps held in allApps feeds a drag-reorderable grid of selected
 * entries, and a spinner lists icon packs. Every load runs as an RxJava callable on the io
 * scheduler and delivers on the main thread, and each subscription goes into mCompositeDisposable
 * so onDestroyView can cancel it. applySettings creates selectedApps, adapterSelectApp and
 * mDragSwipeAdapter, so it must run before any handler that touches them. Renames, icon swaps and
 * folder edits change selectedApps in memory only, and a save copies it into appsToSave and runs
 * rp0 in the background.
 */
package com.selsalor.edgescreenreborn.appedge.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dp0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.hp0;
import com.google.android.gms.dynamic.ip0;
import com.google.android.gms.dynamic.ji;
import com.google.android.gms.dynamic.jp0;
import com.google.android.gms.dynamic.jq0;
import com.google.android.gms.dynamic.kp0;
import com.google.android.gms.dynamic.kq0;
import com.google.android.gms.dynamic.lp0;
import com.google.android.gms.dynamic.mp0;
import com.google.android.gms.dynamic.np0;
import com.google.android.gms.dynamic.op0;
import com.google.android.gms.dynamic.po0;
import com.google.android.gms.dynamic.pp0;
import com.google.android.gms.dynamic.qp0;
import com.google.android.gms.dynamic.ro0;
import com.google.android.gms.dynamic.rp0;
import com.google.android.gms.dynamic.sp0;
import com.google.android.gms.dynamic.uo0;
import com.google.android.gms.dynamic.v51;
import com.google.android.gms.dynamic.wo0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.yo0;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves as the callback target for both adapters: the overrides a, c, e and f receive row
 * positions, and onClick handles the save and create-folder buttons.
 */
public class AppFragment extends Fragment implements po0.a, wo0, View.OnClickListener {

    public TextView btnSave;
    public TextView btnCreateFolder;
    public ProgressBar progressLoading;
    public RecyclerView rvAllApp;
    public RecyclerView rvSelectedApp;
    public RoundConstrainView edgeView;
    public Spinner iconPacks;
    public Context context;
    public CompositeDisposable mCompositeDisposable;
    public bu0 appDatabase;
    /**
     * adapterApps is built on this same instance, so it is cleared and refilled in place and never
     * reassigned after onCreateView.
     */
    public ArrayList<xo0> allApps;
    public po0 adapterApps;
    /**
     * Null until applySettings creates it, and that instance backs adapterSelectApp, so later
     * loads change its contents instead of replacing it.
     */
    public ArrayList<xo0> selectedApps;
    /**
     * Wrapper produced by mItemTouchHelper around adapterSelectApp; row insertions, removals and
     * edits in this class are notified through it.
     */
    public RecyclerView.Adapter mDragSwipeAdapter;
    public RecyclerViewDragDropManager mItemTouchHelper;
    public ro0 adapterSelectApp;
    public dy0 edgeModel;

    public ey0 settingsData;

    /**
     * Read from the ICON_PACK preference in onCreateView; an empty value or the default package
     * name selects the default branch of buildSelectedApps.
     */
    public String iconPackName = "";
    /**
     * Index into the list loadAllApps returns whose package equals iconPackName; it stays 0, the
     * default entry, when no match is seen.
     */
    public int iconPackPos = 0;
    public int finishLoad = 0;
    // Position of the folder being edited, -1 when none
    public int editPos = -1;
    // Position of the item whose icon is being replaced, -1 when none
    public int iconReplace = -1;
    /** Copy of selectedApps taken on the UI thread when a save or an icon-pack change starts. */
    public ArrayList<xo0> appsToSave = new ArrayList<>();

    public AppFragment() {

    }

    /**
     * Uses a Collator for the default locale, so f values are ordered by that locale's rules
     * rather than by raw char codes.
     */
    public static int compareByLabel(xo0 l, xo0 r) {
        return Collator.getInstance().compare(l.f, r.f);
    }

    /**
     * Has the DialogInterface.OnClickListener shape and only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // Releases the subscriptions and the drag/swipe wrappers when the view goes away
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCompositeDisposable.dispose();
        if (mItemTouchHelper != null) {
            mItemTouchHelper.release();
            mItemTouchHelper = null;
        }
        if (mDragSwipeAdapter != null) {
            wv.a(mDragSwipeAdapter);
            mDragSwipeAdapter = null;
        }

    }

    /**
     * The Single is lazy, so mp0 runs only on subscription, and an exception it throws reaches the
     * subscriber as an error.
     */
    public final Single<ArrayList<xo0>> observeApps() {
        return Single.fromCallable(new mp0(this));
    }

    /**
     * For the default entry (package "com.selsalor.app.default", or an empty name) this clears i on
     * every app, empties ICON_PACK_MAP and writes the selected list back. Any other name goes to
     * v51. Any exception is swallowed and gives an empty list.
     */
    public ArrayList<xo0> buildSelectedApps() {
        List<xo0> apps = appsToSave;
        try {
            if (iconPackName.equals("") || iconPackName.equals("com.selsalor.app.default")) {
                // The copy shares element objects with allApps, so clearing i here also clears it
                // on the entries allApps holds.
                ArrayList<xo0> newAppList = new ArrayList<>(allApps);
                for (xo0 in : newAppList) {
                    in.i = "";
                }
                bt0.a(context).b("ICON_PACK_MAP", "");
                // First pass sets e to each entry's list position, so three entries get 0, 1 and
                // 2, and reads the yo0 list of each d == 1 entry by its b before the
                // o().a(edgeModel.b) call below.
                LongSparseArray<List<yo0>> folderEntries = new LongSparseArray<>();
                for (int i = 0; i < apps.size(); i++) {
                    xo0 info = apps.get(i);
                    info.e = i;
                    info.i = "";
                    if (info.d == 1) {
                        folderEntries.put(info.b, appDatabase.a.r().b(info.b));
                    }
                }
                appDatabase.a.o().a(edgeModel.b);
                // Second pass runs only once every folder list is in hand; each entry is written,
                // then each of its folder children with h cleared.
                for (xo0 x : apps) {
                    appDatabase.a.o().a(x);
                    List<yo0> y = folderEntries.get(x.b);
                    if (y != null && y.size() > 0) {
                        for (yo0 z : y) {
                            z.h = "";
                            appDatabase.a.r().a(z);
                        }
                    }
                }

                return newAppList;
            } else {
                v51 compileIcon = new v51(context, iconPackName);
                compileIcon.a();
                ji.b(context).a();
                return compileIcon.a(allApps, apps, edgeModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Fixed first entry for the default pack uses b = 10006, while theme entries take the loop
     * index. Example: a match on the third resolved activity (i = 2) is added as the fourth
     * element, so iconPackPos becomes 3.
     */
    public List<xo0> loadAllApps() {
        List<xo0> listApp = new ArrayList<>();
        PackageManager pManager = context.getPackageManager();
        Intent mainIntent = new Intent("android.intent.action.MAIN");
        // Only activities answering MAIN with this theme category are listed, not ordinary
        // launcher apps.
        mainIntent.addCategory("com.anddoes.launcher.THEME");
        List<ResolveInfo> resolveInfoList = pManager.queryIntentActivities(mainIntent, 0);
        xo0 temp = new xo0();
        temp.b = 10006L;
        temp.g = "com.selsalor.app.default";
        temp.f = getString(R.string.app_default);
        temp.h = "com.selsalor.app.default.class";
        temp.d = 0;
        temp.j = ContextCompat.getDrawable(context, android.R.drawable.sym_def_app_icon);
        temp.c = edgeModel.b;
        listApp.add(temp);
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            xo0 app_entry = new xo0();
            app_entry.b = i;
            app_entry.g = resolveInfo.activityInfo.packageName;
            app_entry.f = resolveInfo.activityInfo.loadLabel(pManager).toString();
            app_entry.h = resolveInfo.activityInfo.name;
            app_entry.d = 0;
            app_entry.c = edgeModel.b;
            Drawable drawable = wv.a(context, app_entry.g, app_entry.h);
            app_entry.j = drawable;
            listApp.add(app_entry);
            if (app_entry.g.equals(iconPackName)) {
                iconPackPos = listApp.size() - 1;
            }
        }
        return listApp;

    }

    public List<xo0> loadLauncherApps() {
        // Read once before the loop, and each entry takes its i from it by package name.
        HashMap<String, String> packMap = bt0.a(context).a("ICON_PACK_MAP");
        // The bar stays visible until showAllApps hides it.
        if (progressLoading != null) progressLoading.setVisibility(View.VISIBLE);
        List<xo0> listApp = new ArrayList<>();
        PackageManager pManager = context.getPackageManager();
        Intent mainIntent = new Intent("android.intent.action.MAIN", null);
        mainIntent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> resolveInfoList = pManager.queryIntentActivities(mainIntent, 0);
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            xo0 item = new xo0();
            item.b = i;
            item.g = resolveInfo.activityInfo.packageName;
            item.f = resolveInfo.activityInfo.loadLabel(pManager).toString();
            item.h = resolveInfo.activityInfo.name;
            item.d = 0;
            item.c = edgeModel.b;
            // HashMap.get yields null for a package with no stored value, and two launcher
            // activities of one package get the same value.
            item.i = packMap.get(item.g);
            item.j = wv.a(context, item.g, item.h);
            listApp.add(item);
        }
        // b holds the query index from before sorting, so afterwards it no longer equals the
        // entry's position in the list.
        Collections.sort(listApp, op0.b);
        return listApp;
    }

    /**
     * Same two-pass write as the default branch of buildSelectedApps, but i on each entry and h on
     * each folder child are left as they are, so custom icons are kept.
     */
    public void refreshSelectedAppData() {
        List<xo0> apps = appsToSave;
        LongSparseArray<List<yo0>> folderEntries = new LongSparseArray<>();
        for (int i = 0; i < apps.size(); i++) {
            xo0 info = apps.get(i);
            info.e = i;
            if (info.d == 1) {
                folderEntries.put(info.b, appDatabase.a.r().b(info.b));
            }
        }
        appDatabase.a.o().a(edgeModel.b);
        for (xo0 x : apps) {
            appDatabase.a.o().a(x);
            List<yo0> y = folderEntries.get(x.b);
            if (y != null && y.size() > 0) {
                for (yo0 z : y) {
                    appDatabase.a.r().a(z);
                }
            }
        }
    }

    /**
     * d = 1 is what c() and the save passes test to treat an entry as a folder, and e equals the
     * current size so the folder sorts after existing entries; selectedApps.size() requires
     * applySettings to have run.
     */
    public xo0 newFolderInfo() {
        xo0 temp = new xo0();
        temp.b = System.currentTimeMillis();
        temp.h = "";
        temp.f = getString(R.string.add_folder);
        temp.g = "com.selsalor.folder";
        temp.c = edgeModel.b;
        temp.i = "";
        temp.d = 1;
        temp.e = selectedApps.size();
        return temp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_app, container, false);
        // Views must be bound before the code below uses rvAllApp.
        ButterKnife.bind(this, view);
        context = getContext();
        // Created before the first subscription so all three loads below can be added and later
        // cancelled together.
        mCompositeDisposable = new CompositeDisposable();

        if (getArguments() != null) {
            // edgeModel has to be set here because edgeModel.b keys the database query right
            // after.
            edgeModel = (dy0) getArguments().getSerializable("EDGE_MODEL");
        }
        iconPackName = bt0.a(context).a.a("ICON_PACK", "");
        mCompositeDisposable.add(bu0.a(context).a.v().a(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new jq0(this))
        );
        mCompositeDisposable.add(Single
                .fromCallable(new dp0(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new kp0(this)))
                ;
        // allApps and adapterApps are created after two loads are subscribed, but those results
        // are posted to the main thread and cannot be handled until this method returns.
        allApps = new ArrayList<>();
        adapterApps = new po0(context, allApps, false, this);
        // Two columns, orientation 1 (vertical), not reversed.
        GridLayoutManager glm = new GridLayoutManager(context, 2, 1, false);
        rvAllApp.setLayoutManager(glm);
        rvAllApp.setAdapter(adapterApps);
        rvAllApp.setHasFixedSize(true);
        mCompositeDisposable.add(
                Single
                        .fromCallable(new lp0(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new sp0(this))
        );

        return view;
    }

    @Override
    public void a(int appPos) {
        try {
            String old_name = selectedApps.get(appPos).f;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.include_edittext_view, null);
            AppCompatEditText mInput = view.findViewById(R.id.edt_input);
            mInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            mInput.setText(old_name);
            mInput.setSelection(old_name.length());
            builder.setView(view);
            String name = getString(R.string.change_label_name);
            builder.setMessage(name);
            builder.setPositiveButton(android.R.string.ok, new ip0(this, mInput, appPos));
            builder.show();
        } catch (Exception ignored) {

        }
    }

    // 1248: picked icon image, 1268: new folder created, 1269: existing folder edited
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        xo0 information;
        Bundle bundle;
        String path = "";
        switch (requestCode) {
            case 1248: {
                // -1 is Activity.RESULT_OK; iconReplace must still hold the row chosen in f().
                if (resultCode == -1 && data != null && iconReplace != -1) {

                    try {
                        // wv.a is tried only when wv.b throws; if both throw, path stays empty.
                        path = wv.b(context, data.getData());
                    } catch (Exception e) {
                        try {
                            path = wv.a(context, data.getData());
                        } catch (Exception e1) {
                            try {
                                e1.printStackTrace();
                            } catch (Exception e11) {
                                e11.printStackTrace();
                            }
                        }
                    }


                    // Only a non-empty path updates the row and clears iconReplace; otherwise
                    // iconReplace keeps its value.
                    if (path != null && !path.equals("")) {
                        selectedApps.get(iconReplace).i = path;
                        mDragSwipeAdapter.notifyItemChanged(iconReplace);
                        iconReplace = -1;
                    }
                }
                break;
            }
            case 1268:
                if (resultCode == -1) {
                    // requireNonNull throws when an OK result arrives without an Intent.
                    bundle = Objects.requireNonNull(data).getExtras();
                    if (bundle != null) {
                        information = (xo0) bundle.getSerializable("APP_EXTRAS");
                        if (information != null) {
                            information.j = context.getDrawable(R.drawable.ic_folder);
                            // A new folder is appended as the last row.
                            selectedApps.add(information);
                            mDragSwipeAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 1269:
                if (resultCode == -1) {
                    bundle = Objects.requireNonNull(data).getExtras();
                    if (bundle != null) {
                        information = (xo0) bundle.getSerializable("APP_EXTRAS");
                        if (information != null) {
                            information.j = context.getDrawable(R.drawable.ic_folder);
                            // With no edit pending the result is dropped and the list is left
                            // unchanged.
                            if (editPos == -1) break;
                            selectedApps.set(editPos, information);
                            mDragSwipeAdapter.notifyDataSetChanged();
                            editPos = -1;
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * which follows the order of the two strings added in f(): 0 opens an image chooser with
     * request 1248 and keeps iconReplace so onActivityResult knows the row; 1 clears i on the row
     * and resets iconReplace. Other values do nothing.
     */
    public void onIconSourceSelected(final int position, DialogInterface paramDialogInterface, int which) {
        switch (which) {
            case 0: {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1248);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                selectedApps.get(position).i = "";
                mDragSwipeAdapter.notifyItemChanged(position);
                iconReplace = -1;
            }
            break;
        }
    }

    @Override
    public void a(int position, xo0 appInfo) {
        xo0 information = new xo0();
        information.b = System.currentTimeMillis();
        information.h = appInfo.h;
        information.f = appInfo.f;
        information.g = appInfo.g;
        information.c = appInfo.c;
        information.i = appInfo.i;
        information.d = appInfo.d;
        information.j = appInfo.j;
        selectedApps.add(information);
        mDragSwipeAdapter.notifyDataSetChanged();
        // The appended row is the last one, at size - 1.
        rvSelectedApp.smoothScrollToPosition(selectedApps.size() - 1);
    }

    public void onRenameConfirmed(AppCompatEditText input, int appPos, DialogInterface paramDialogInterface, int paramInt) {
        // Trimming first makes input of only spaces count as empty, so it shows a toast and the
        // label is kept.
        String newName = Objects.requireNonNull(input.getText()).toString().trim();
        if (TextUtils.isEmpty(newName)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast.LENGTH_SHORT).show();
        } else {
            selectedApps.get(appPos).f = newName;
            mDragSwipeAdapter.notifyItemChanged(appPos);
        }
    }

    /**
     * Rebuilds the selected grid from the settings with a fresh empty selectedApps, then
     * subscribes to the stored entries for edgeModel.b.
     */
    public final void applySettings(ey0 settings) {
        settingsData = settings;
        edgeView.setBackgroundColor(settingsData.h);
        edgeView.setTopLeftRadiusDp(settingsData.g);
        edgeView.setBottomLeftRadiusDp(settingsData.g);
        selectedApps = new ArrayList<>();
        btnSave.setOnClickListener(this);
        btnCreateFolder.setOnClickListener(this);
        // settingsData.i gives the column count; orientation 1 is vertical.
        GridLayoutManager glm = new GridLayoutManager(context, settingsData.i, 1, false);
        DraggableItemAnimator mItemAnimator = new DraggableItemAnimator();
        mItemTouchHelper = new RecyclerViewDragDropManager();
        // Dragging starts only on a long press; a touch or a move alone does not start it.
        mItemTouchHelper.setInitiateOnLongPress(true);
        mItemTouchHelper.setInitiateOnMove(false);
        mItemTouchHelper.setInitiateOnTouch(false);
        mItemTouchHelper.setItemMoveMode(1);
        mItemTouchHelper.setCheckCanDropEnabled(true);
        rvSelectedApp.setItemAnimator(mItemAnimator);
        rvSelectedApp.setLayoutManager(glm);
        rvSelectedApp.setHasFixedSize(true);
        adapterSelectApp = new ro0(context, selectedApps, settingsData, this);
        // The RecyclerView gets the wrapped adapter rather than adapterSelectApp.
        mDragSwipeAdapter = mItemTouchHelper.createWrappedAdapter(adapterSelectApp);
        rvSelectedApp.setAdapter(mDragSwipeAdapter);
        mItemTouchHelper.attachRecyclerView(rvSelectedApp);
        appDatabase = bu0.a(context);
        mCompositeDisposable.add(
                appDatabase.a.o().b(edgeModel.b)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new np0(this))
                        .subscribe(new qp0(this))
        );
    }

    public void showAllApps(List<xo0> listApp) {
        // Refills allApps in place because adapterApps was built on that same instance.
        if (progressLoading != null) progressLoading.setVisibility(View.GONE);
        allApps.clear();
        allApps.addAll(listApp);
        adapterApps.notifyDataSetChanged();
    }

    /**
     * Sets j on each entry in place through wv.a and returns the list it was given.
     */
    public List<xo0> loadAppIcons(List<xo0> listApp) {

        for (xo0 info : listApp) {
            Drawable drawable = wv.a(context, info.g, info.h);
            info.j = drawable;
        }

        return listApp;
    }

    public void updateSettings(ey0 settings) {
        // adapterSelectApp exists only after applySettings; this sets its fields directly and
        // rebinds every row.
        adapterSelectApp.h = null;
        adapterSelectApp.g = settings;
        adapterSelectApp.notifyDataSetChanged();
    }

    @Override
    public void c(int position) {
        xo0 item = selectedApps.get(position);
        xo0 request = new xo0();
        request.b = item.b;
        request.h = item.h;
        request.f = item.f;
        request.g = item.g;
        request.c = item.c;
        request.i = item.i;
        request.e = item.e;
        request.d = item.d;
        if (item.d == 1) {
            Intent intent = new Intent(context, EditFolderActivity.class);
            Bundle temp = new Bundle();
            // This clears j on the copy sent to the editor, not on the item in the list.
            request.j = null;
            temp.putSerializable("APP_EXTRAS", request);
            temp.putSerializable("SETTINGS_EXTRAS", adapterSelectApp.g);
            intent.putExtras(temp);
            startActivityForResult(intent, 1269);
            // The result arrives later through onActivityResult, by then editPos holds this
            // position.
            editPos = position;
        }
    }

    public void replaceSelectedApps(List<xo0> listApp) {
        selectedApps.clear();
        // The list is refilled in place because adapterSelectApp holds this same selectedApps
        // instance. fu0.b reads the highest sortOrder first; the panel shows the lowest first.
        Collections.reverse(listApp);
        selectedApps.addAll(listApp);
        mDragSwipeAdapter.notifyDataSetChanged();
    }

    public void setupIconPacks(List<xo0> listApp) {
        // iconPackPos is an index into the list loadAllApps returns, so setSelection picks the
        // saved pack when listApp is that list.
        iconPacks.setAdapter(new uo0(context, listApp));
        iconPacks.setOnItemSelectedListener(new kq0(this, listApp));
        iconPacks.setSelection(iconPackPos);
    }

    @Override
    public void e(int appPos) {
        // Example: with five rows, removing position 1 leaves four, so the range call covers
        // positions 1 to 3, a count of 4 - 1 = 3.
        selectedApps.remove(appPos);
        mDragSwipeAdapter.notifyItemRemoved(appPos);
        // After the removal of one item, a second call covers the rows from appPos to the end, so
        // items that shifted up are also rebound.
        mDragSwipeAdapter.notifyItemRangeChanged(appPos, selectedApps.size() - appPos);
    }

    @Override
    public void f(final int itemPos) {
        // Set before the dialog so a later chooser result finds the row; if building the dialog
        // throws, iconReplace still holds itemPos.
        iconReplace = itemPos;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ArrayAdapter<String> copy = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);

            // The order of these two items fixes the which values 0 and 1 handled by
            // onIconSourceSelected.
            copy.add(getString(R.string.select_from_external));
            copy.add(getString(R.string.refresh_icon));
            builder.setNegativeButton(android.R.string.cancel, pp0.b);
            hp0 listener =
                    new hp0(this, itemPos);
            builder.setAdapter(copy, listener);
            builder.show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save: {
                // Disabled until the save ends either way, so a second tap cannot start another
                // save meanwhile.
                btnSave.setEnabled(false);
                // The snapshot is taken on the main thread so the background action reads a list
                // the UI no longer changes.
                appsToSave = new ArrayList<>(selectedApps);
                Completable
                        .fromAction(new rp0(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registering the disposable lets onDestroyView cancel a pending
                                // save and its callbacks.
                                mCompositeDisposable.add(d);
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
            }
            case R.id.tv_create_folder: {
                // Re-enabled in both outcomes below, so a failed build does not leave the button
                // dead.
                btnCreateFolder.setEnabled(false);

                Single
                        .fromCallable(new jp0(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<xo0>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                                btnCreateFolder.setEnabled(true);
                            }

                            @Override
                            public void onSuccess(xo0 appInfo) {
                                btnCreateFolder.setEnabled(true);

                                Intent intent = new Intent(context, EditFolderActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("APP_EXTRAS", appInfo);
                                // Settings here come from adapterSelectApp.c(), while c(int) sends
                                // adapterSelectApp.g.
                                bundle.putSerializable("SETTINGS_EXTRAS", adapterSelectApp.c());
                                intent.putExtras(bundle);
                                // Request 1268 makes onActivityResult append the returned folder
                                // to selectedApps.
                                startActivityForResult(intent, 1268);
                            }
                        });

            }
            // Both cases end at this break; other ids do nothing.
            break;
        }
    }

}
