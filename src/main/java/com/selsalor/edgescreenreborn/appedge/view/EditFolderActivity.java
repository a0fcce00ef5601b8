/*
 * Lets the user edit one folder: a two-column grid of installed launcher apps sits beside the
 * folder's current entries, which can be reordered by long-press drag, renamed, given a custom
 * icon or removed. The folder and display settings arrive as serializable extras. The folder's
 * stored entries and the installed-app list are each loaded on an io thread and handed to the main
 * thread through RxJava. Tapping an app in the grid appends a new entry to selectedItems, and
 * every edit changes that list in memory only. Saving runs on an io thread, then returns the
 * folder to the caller as the result and finishes.
 */
package com.selsalor.edgescreenreborn.appedge.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.aq0;
import com.google.android.gms.dynamic.bq0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.cf;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.cq0;
import com.google.android.gms.dynamic.dq0;
import com.google.android.gms.dynamic.eq0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.fq0;
import com.google.android.gms.dynamic.fu0;
import com.google.android.gms.dynamic.gq0;
import com.google.android.gms.dynamic.hu0;
import com.google.android.gms.dynamic.of;
import com.google.android.gms.dynamic.po0;
import com.google.android.gms.dynamic.so0;
import com.google.android.gms.dynamic.wf;
import com.google.android.gms.dynamic.wo0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.yo0;
import com.google.android.gms.dynamic.yp0;
import com.google.android.gms.dynamic.zp0;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.tools.reborn.edgescreen.R;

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

public class EditFolderActivity extends co0 implements
        po0.a,
        wo0,
        View.OnClickListener {

    /**
     * Request code for the image picker; onActivityResult acts only on results that carry it.
     */
    private static final int PICK_IMAGE = 1248;

    public ey0 settings2;
    public xo0 folderInfo;
    public Context context;
    /**
     * Holds every subscription made here so that onDestroy can cancel them together.
     */
    public CompositeDisposable disposables;
    public bu0 database;

    // UI
    public TextView btnSave;
    public RecyclerView rvAllApp;
    public Toolbar toolbar;
    public ProgressBar progressLoading;

    /**
     * Backing list of allAppsAdapter; onAppsLoaded refills it in place, so the adapter keeps the
     * same reference.
     */
    public ArrayList<xo0> allApps;
    public po0 allAppsAdapter;

    // UI — Selected Apps
    public ArrayList<yo0> selectedItems;
    public so0 selectedAppsAdapter;
    /**
     * The drag manager's wrapper around selectedAppsAdapter. It is the adapter attached to
     * rvSelectedApp, so every change notification for selectedItems goes through it.
     */
    public RecyclerView.Adapter selectedAdapter;
    public RecyclerView rvSelectedApp;
    public RecyclerViewDragDropManager itemTouchHelper;
    /**
     * Index of the selected entry that is waiting for a picked image; -1 means none is pending.
     */
    public int pendingIconPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before setContentView because setupToolbar reads folderInfo for the
        // title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            folderInfo = (xo0) bundle.getSerializable("APP_EXTRAS");
            settings2 = (ey0) bundle.getSerializable("SETTINGS_EXTRAS");
        }
        setContentView(R.layout.activity_edit_folder);
        // Fills the view fields through EditFolderActivity_ViewBinding. It must run before
        // setupToolbar and before any use of rvAllApp, btnSave or the other bound views.
        ButterKnife.bind(this);
        setupToolbar();
        context = this;

        disposables = new CompositeDisposable();
        allApps = new ArrayList<>();
        allAppsAdapter = new po0(context, allApps, true, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        rvAllApp.setLayoutManager(gridLayoutManager);
        rvAllApp.setAdapter(allAppsAdapter);
        rvAllApp.setHasFixedSize(true);
        // Builds the installed-app list off the main thread and delivers the result on the main
        // thread, where adapter updates are allowed.
        disposables.add(Single.fromCallable(new zp0(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new fq0(this)));

        selectedItems = new ArrayList<>();
        btnSave.setOnClickListener(this);
        GridLayoutManager selectedLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        DraggableItemAnimator itemAnimator = new DraggableItemAnimator();
        itemTouchHelper = new RecyclerViewDragDropManager();
        // A drag starts only on long press, so ordinary taps and scrolls do not start one.
        itemTouchHelper.setInitiateOnLongPress(true);
        itemTouchHelper.setInitiateOnMove(false);
        itemTouchHelper.setInitiateOnTouch(false);
        itemTouchHelper.setItemMoveMode(1);
        itemTouchHelper.setCheckCanDropEnabled(true);
        rvSelectedApp.setItemAnimator(itemAnimator);
        rvSelectedApp.setLayoutManager(selectedLayoutManager);
        rvSelectedApp.setHasFixedSize(true);

        selectedAppsAdapter = new so0(context, selectedItems, settings2, this);
        // The wrapped adapter, not selectedAppsAdapter, is the one attached to the list, and the
        // notifications below are sent to it.
        selectedAdapter = itemTouchHelper.createWrappedAdapter(selectedAppsAdapter);
        rvSelectedApp.setAdapter(selectedAdapter);
        itemTouchHelper.attachRecyclerView(rvSelectedApp);

        database = bu0.a(context);
        // Loads the folder's stored entries, keyed by folderInfo.b, on an io thread, maps them
        // there, and delivers them on the main thread.
        disposables.add(((hu0) database.a.r()).a(folderInfo.b)
                .subscribeOn(Schedulers.io())
                .map(new cq0(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new yp0(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any load or save still running, so its callbacks do not touch this finished
        // activity.
        disposables.dispose();
        // The fields are nulled so that a second pass skips the release.
        if (itemTouchHelper != null) {
            itemTouchHelper.release();
            itemTouchHelper = null;
        }
        if (selectedAdapter != null) {
            wv.a(selectedAdapter);
            selectedAdapter = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_edit) {
            try {
                String tempFolderLabel = folderInfo.f;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.include_edittext_view, null);
                AppCompatEditText edt = dialogView.findViewById(R.id.edt_input);
                edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                edt.setText(tempFolderLabel);
                edt.setSelection(tempFolderLabel.length());
                builder.setView(dialogView);
                String title = getString(R.string.change_label_name);
                builder.setMessage(title);
                // The dialog only shows the name. The new name is applied when OK is pressed,
                // through a listener that holds this edit text.
                builder.setPositiveButton(android.R.string.ok, new gq0(this, edt));
                builder.show();
            } catch (Exception ignored) {
            }
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs the bound toolbar and folderInfo, so onCreate calls it only after both are set. A
     * failure is printed and leaves the action bar without the up arrow.
     */
    public void setupToolbar() {
        try {
            toolbar.setTitle(folderInfo.f);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the grid's contents with list and hides the loading indicator. It must run on the
     * main thread because it notifies the adapter.
     */
    public void onAppsLoaded(List<xo0> list) {
        if (progressLoading != null) progressLoading.setVisibility(View.GONE);
        allApps.clear();
        allApps.addAll(list);
        allAppsAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one entry per launcher activity the package manager reports, so an app with two
     * launcher activities yields two entries. The index p in the query result is stored in field
     * b, giving 0, 1, 2 in result order. The icon-pack override is looked up by package name and
     * is null for a package that has no mapping.
     */
    public List<xo0> loadInstalledApps() {
        HashMap<String, String> iconPackMap = bt0.a(context).a("ICON_PACK_MAP");

        if (progressLoading != null) progressLoading.setVisibility(View.VISIBLE);

        List<xo0> apps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> availableActivities = packageManager.queryIntentActivities(i, 0);

        for (int p = 0; p < availableActivities.size(); p++) {
            ResolveInfo ri = availableActivities.get(p);
            xo0 appInfo = new xo0();
            appInfo.b = p;
            appInfo.g = ri.activityInfo.packageName;
            appInfo.f = ri.activityInfo.loadLabel(packageManager).toString();
            appInfo.h = ri.activityInfo.name;
            appInfo.d = 0;
            appInfo.c = settings2.c;
            appInfo.i = iconPackMap.get(appInfo.g);
            appInfo.j = wv.a(context, appInfo.g, appInfo.h);
            apps.add(appInfo);
        }
        return apps;
    }

    @Override
    public void c(int position) {
    }

    @Override
    public void a(int position, xo0 appInfo) {
        // entity to save to database
        yo0 appEntry = new yo0();
        appEntry.b = System.currentTimeMillis();
        appEntry.d = folderInfo.b;
        appEntry.g = appInfo.h;
        appEntry.e = appInfo.f;
        appEntry.f = appInfo.g;
        appEntry.h = appInfo.i;
        appEntry.i = appInfo.j;
        selectedItems.add(appEntry);
        selectedAdapter.notifyDataSetChanged();
        rvSelectedApp.smoothScrollToPosition(selectedItems.size() - 1);
    }

    @Override
    public void e(int position) {
        selectedItems.remove(position);
        selectedAdapter.notifyItemRemoved(position);
        selectedAdapter.notifyItemRangeChanged(position, selectedItems.size() - position);
    }

    /**
     * Closes the dialog; it has the signature of a dialog click listener.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void f(final int position) {
        pendingIconPosition = position;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
            arrayAdapter.add(getString(R.string.select_from_external));
            arrayAdapter.add(getString(R.string.refresh_icon));
            builder.setNegativeButton(android.R.string.cancel, bq0.b);
            builder.setAdapter(arrayAdapter, new dq0(this, position));
            builder.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * which is the index of the chosen row. Row 0 opens the system chooser for any image and
     * leaves pendingIconPosition set until the result returns. Row 1 empties the entry's h and
     * clears the pending index at once. Any other value does nothing.
     */
    public void showIconChoiceDialog(int position, DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                selectedItems.get(position).h = "";
                selectedAdapter.notifyItemChanged(position);
                pendingIconPosition = -1;
                break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE && data != null && pendingIconPosition != -1) {
            String imageLink = "";
            // Tries wv.b first and falls back to wv.a; if both throw, imageLink stays empty.
            try {
                imageLink = wv.b(context, data.getData());
            } catch (Exception e) {
                try {
                    imageLink = wv.a(context, data.getData());
                } catch (Exception e1) {
                    try {
                        e1.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
            // A null or empty link leaves the entry unchanged and keeps pendingIconPosition set.
            if (imageLink != null && !imageLink.equals("")) {
                selectedItems.get(pendingIconPosition).h = imageLink;
                selectedAdapter.notifyItemChanged(pendingIconPosition);
                pendingIconPosition = -1;
            }
        }
    }

    /**
     * Replaces the selected entries in place, keeping the same list object that was handed to
     * selectedAppsAdapter, then refreshes the wrapped adapter. It must run on the main thread.
     */
    public void setSelectedApps(List<yo0> list) {
        selectedItems.clear();
        selectedItems.addAll(list);
        selectedAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes field i of each entry in place from its f and g, then returns the same list, so
     * it can act as a map step. It does no thread switching, so the caller decides the thread.
     */
    public List<yo0> resolveIcons(List<yo0> list) {
        for (yo0 item : list) {
            item.i = wv.a(this.context, item.f, item.g);
        }
        return list;
    }

    /**
     * Trims the typed text. A blank result shows a toast and keeps the old label; otherwise the
     * text becomes the entry's e and the row is redrawn. Objects.requireNonNull throws if getText
     * returns null.
     */
    public void onRenameItemConfirmed(AppCompatEditText edt, int position, DialogInterface dialog, int which) {
        String editTextContent = Objects.requireNonNull(edt.getText()).toString().trim();
        if (TextUtils.isEmpty(editTextContent)) {
            Toast.makeText(this.context, this.getString(R.string.enter_link_not_null), Toast.LENGTH_SHORT).show();
        } else {
            selectedItems.get(position).e = editTextContent;
            selectedAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Runs the same checks as onRenameItemConfirmed, but the name goes to folderInfo and the
     * toolbar title. It is stored only when saveFolderToDatabase writes folderInfo.
     */
    public void onFolderNameConfirmed(AppCompatEditText edt, DialogInterface dialog, int which) {
        String editTextContent = Objects.requireNonNull(edt.getText()).toString().trim();
        if (TextUtils.isEmpty(editTextContent)) {
            Toast.makeText(this.context, this.getString(R.string.enter_link_not_null), Toast.LENGTH_SHORT).show();
        } else {
            folderInfo.f = editTextContent;
            toolbar.setTitle(editTextContent);
        }
    }

    @Override
    public void a(int position) {
        try {
            String label = selectedItems.get(position).e;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.include_edittext_view, null);
            AppCompatEditText edt = dialogView.findViewById(R.id.edt_input);
            edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            edt.setText(label);
            edt.setSelection(label.length());
            builder.setView(dialogView);
            String title = getString(R.string.change_label_name);
            builder.setMessage(title);
            builder.setPositiveButton(android.R.string.ok, new aq0(this, edt, position));
            builder.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes folderInfo, then deletes the folder's stored entries and inserts the current ones. It
     * blocks and must run off the main thread, because the assertNotMainThread call rejects a
     * main-thread caller.
     */
    public void saveFolderToDatabase() {
        ((fu0) database.a.o()).a(new xo0[]{folderInfo});
        // clear the folder's stored items before saving the current order
        hu0 folderAppDao = (hu0) database.a.r();
        folderAppDao.db.assertNotMainThread();
        // Acquires a reusable statement, binds folderInfo.b as its first argument, and runs it
        // inside a transaction. The finally block ends the transaction and returns the statement
        // even when execution throws.
        of statement = folderAppDao.c.a();
        statement.a(1, folderInfo.b);
        folderAppDao.db.beginTransaction();
        try {
            ((wf) statement).b();
            folderAppDao.db.setTransactionSuccessful();
        } finally {
            folderAppDao.db.endTransaction();
            folderAppDao.c.a(statement);
        }
        // Inserts each entry with its current list index stamped in c, so after a drag the indices
        // follow the on-screen order: three entries are stored with 0, 1 and 2. Each insert is a
        // separate call, outside the delete's transaction.
        for (int p = 0; p < selectedItems.size(); p++) {
            yo0 appEntry = selectedItems.get(p);
            appEntry.c = p;
            ((hu0) database.a.r()).a(new yo0[]{appEntry});
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            // The button stays disabled while the save runs, so repeated taps do not start a
            // second save.
            btnSave.setEnabled(false);
            Completable.fromAction(new eq0(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onComplete() {
                            Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                            btnSave.setEnabled(true);
                            Intent returnIntent = new Intent();
                            Bundle bundle = new Bundle();
                            // The caller receives folderInfo under the same key it was passed in
                            // on, including any new name.
                            bundle.putSerializable("APP_EXTRAS", folderInfo);
                            returnIntent.putExtras(bundle);
                            setResult(RESULT_OK, returnIntent);
                            finish();

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked so that onDestroy cancels a save still in flight.
                            disposables.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Finishes without calling setResult, so the caller sees a cancelled
                            // result.
                            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
        }
    }
}
