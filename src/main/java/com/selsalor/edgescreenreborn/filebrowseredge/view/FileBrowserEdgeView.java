/*
 * Edge panel that lists a directory in a RecyclerView. It also handles back, new-folder and edit
 * buttons, and an info view for the selected item. The constructor inflates a left or right layout
 * from the stored WAITING_TYPE value, binds the views with ButterKnife and registers a local
 * broadcast receiver. bindModel applies the style, creates the zy0 adapter once and loads external
 * storage. loadDirectory must run only after that adapter exists, because it reads on an io thread
 * and hands the yy0 result to the adapter on the main thread. Back navigation, new-folder and
 * reload all start from the shared File wv.d. While wv.b(context) is true, every click opens
 * DialogActivityCustom with id 3.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.FileBrowserLoader;
import com.google.android.gms.dynamic.kz0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yy0;
import com.google.android.gms.dynamic.zy0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.io.File;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FileBrowserEdgeView extends ConstraintLayout implements au0, View.OnClickListener, zy0.a {
    public RecyclerView mRecyclerView;
    public TextView btnNewFolder;
    public TextView btnEdit;
    public TextView tvNoFile;
    public AppCompatImageView btnBack;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;
    public BrowserActionViewInfo browserActionView;
    public RequestPermissionView permissionView;
    public Context context;
    /**
     * Passed to the permission and action views only when bindModel runs, so setActionEvent should
     * be called before bindModel.
     */
    public ay0 actionListener;
    public CompositeDisposable disposables;
    public zy0 adapter;
    /**
     * Replaced by each successful load; starts as an empty yy0 so the adapter has a list before
     * the first load finishes.
     */
    public yy0 fileList;
    public ey0 edgeStyle;
    public dy0 edgeModel;
    public String logTag = "FileBrowserEdgeView";
    public bu0 repository;
    /**
     * 1 selects cv_file_view with left-side corners; any other value selects cv_file_view_left
     * with right-side corners and a mirrored guideline.
     */
    public int edgePosition;

    public FileBrowserEdgeView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Returns null instead of throwing when wv.a fails, so callers must check for null.
     */
    public static yy0 readFileList(File rootDirectory) {
        try {
            return wv.a(rootDirectory);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void initViews(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
        repository = bu0.a(this.context);
        int gravity =
                bt0.a(this.context).a("WAITING_TYPE", 1);
        this.edgePosition = gravity;
        // Inflation must come before ButterKnife.bind, and binding before the listener calls
        // below, since the view fields are null until bound.
        LayoutInflater.from(context).inflate(gravity == 1 ? R.layout.cv_file_view : R.layout.cv_file_view_left, this, true);
        ButterKnife.bind(this, this);
        this.btnEdit.setOnClickListener(this);
        this.btnBack.setOnClickListener(this);
        this.btnNewFolder.setOnClickListener(this);
        // Clicks on the panel background itself reach the default branch of onClick.
        this.setOnClickListener(this);
        // Registered once at construction; it stays registered until
        // ACTION_UNREGISTER_ALL_CUSTOM_VIEW arrives.
        registerActionReceiver();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        fileList = new yy0();
    }

    public void bindModel(dy0 edgeModel, ey0 edgeStyle) {
        applyStyle(edgeStyle);
        // The same wv.b(context) test decides the permission view here and in the receiver, so
        // both paths show the same state.
        if (wv.b(this.context)) {
            permissionView.setVisibility(VISIBLE);
            permissionView.setActionEvent(actionListener);
            permissionView.bind(edgeStyle, "MEGAVIETBM_MYFILE_EDGE", edgeModel);
        } else permissionView.setVisibility(GONE);
        // The adapter is built only on the first bind; later binds only swap its style field h and
        // keep the current list.
        if (adapter == null) {
            adapter = new zy0(context, fileList, edgeStyle, this);
            mRecyclerView.setAdapter(adapter);
        } else adapter.h = edgeStyle;
        browserActionView.setActionEvent(actionListener);
        TransitionManager.beginDelayedTransition(mRecyclerView, null);
        // Every bind restarts at the external storage directory. The load is asynchronous, so
        // tvNoFile is hidden before any result arrives.
        loadDirectory(Environment.getExternalStorageDirectory());
        tvNoFile.setVisibility(GONE);
    }

    public void applyStyle(ey0 edgeStyle) {
        this.edgeStyle = edgeStyle;
        this.btnEdit.setTextColor(edgeStyle.e);
        this.btnNewFolder.setTextColor(edgeStyle.e);
        // Example: with k = 0.3, a right-side panel uses guideline 0.3 and a left-side panel uses
        // 1 - 0.3 = 0.7.
        if (edgePosition == 1) {
            roundConstrainView.setTopLeftRadiusDp(edgeStyle.g);
            roundConstrainView.setBottomLeftRadiusDp(edgeStyle.g);
            guildLine.setGuidelinePercent(edgeStyle.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(edgeStyle.g);
            roundConstrainView.setBottomRightRadiusDp(edgeStyle.g);
            guildLine.setGuidelinePercent(1f - edgeStyle.k);
        }
        roundConstrainView.setBackgroundColor(edgeStyle.h);
        // Assumes btn_back's background is a GradientDrawable. mutate() gives this view its own
        // drawable state, so the color change does not reach other views sharing that drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) btnBack.getBackground();
        gradientDrawable.mutate();
        gradientDrawable.setColor(edgeStyle.l);
        btnBack.setColorFilter(edgeStyle.e);
        tvNoFile.setTextColor(edgeStyle.e);
        // The single-argument setTextSize reads the value in sp.
        tvNoFile.setTextSize(edgeStyle.d);
        browserActionView.applyStyle(edgeStyle);
    }

    @SuppressLint("StaticFieldLeak")
    public void loadDirectory(final File path) {
        // FileBrowserLoader runs on the io scheduler and the result is delivered on the main
        // thread, where touching the adapter is allowed.
        Single.fromCallable(new FileBrowserLoader(path)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object result) {
                // Replaces fileList and hands the same object to the adapter, so both always point
                // at the last loaded list.
                yy0 data = (yy0) result;
                fileList = data;
                adapter.a(data);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the previously shown list stays in place.
                e.printStackTrace();
            }
        });
    }

    /**
     * Called with a name and path: shows the info view if it is hidden, otherwise updates it in
     * place. Note that setFileInfo takes the path first.
     */
    @Override
    public void a(String fileName, String filePath) {
        if (browserActionView.getVisibility() == GONE) browserActionView.showOnLongClick(fileName, filePath);
        else browserActionView.setFileInfo(filePath, fileName);
    }

    @Override
    public void b(String filePath) {
        // The info view is hidden before every navigation, whether the target is a directory or a
        // file.
        browserActionView.hideView();
        File file = null;
        try {
            file = new File(filePath);
            if (file.isDirectory()) {
                loadDirectory(file);
                // listFiles returning null makes requireNonNull throw into the catch below.
                // Because the load is asynchronous, the empty message may show before the empty
                // list arrives.
                if (file.canRead() && Objects.requireNonNull(file.listFiles()).length == 0) {
                    tvNoFile.setVisibility(VISIBLE);
                }
            } else if (file.isFile()) {
                Log.d(logTag, "is file");
                if (actionListener != null) {
                    // The listener is notified before the file is handed to wv.a.
                    actionListener.a();
                }
                wv.a(context, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are only logged, split by whether the path is a directory.
            if (file != null && file.isDirectory()) {
                Log.d(logTag, "unable to load dir");
            } else if (file != null && !file.isDirectory()) {
                Log.d(logTag, "unable to open file");
            }
        }
    }

    /**
     * Handles three of the five registered actions; ACTION_ROTATE_SCREEN and
     * ACTION_UPDATE_IF_NEEDED arrive but cause nothing here.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
                        unregisterActionReceiver();
                        return;
                    }
                    // Re-runs the wv.b permission test. When it is false, the view reloads wv.d
                    // and drops the permission view.
                    if (action.equals("ACTION_UPDATE_LOAD_DIR")) {
                        if (wv.b(FileBrowserEdgeView.this.context)) {
                            permissionView.setVisibility(VISIBLE);
                            permissionView.setActionEvent(actionListener);
                            permissionView.bind(edgeStyle, "MEGAVIETBM_MYFILE_EDGE", edgeModel);
                        } else {
                            reloadRootDirectory();
                            permissionView.setVisibility(GONE);
                        }
                        return;
                    }
                    if (action.equals("ACTION_HIDE_INFO_VIEW")) {
                        browserActionView.setVisibility(GONE);
                    }
                }
            }
        }
    };

    public void registerActionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ROTATE_SCREEN");
        filter.addAction("ACTION_UPDATE_IF_NEEDED");
        filter.addAction("ACTION_HIDE_INFO_VIEW");
        filter.addAction("ACTION_UPDATE_LOAD_DIR");
        filter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, filter);
    }

    public void unregisterActionReceiver() {
        try {
            // Disposing the composite also cancels the setEdgeViewModel subscription, and in
            // RxJava anything added later is disposed at once.
            disposables.dispose();
            if (actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                // Clearing the field makes a repeated unregister skip the LocalBroadcastManager
                // call.
                actionReceiver = null;
            }
        } catch (IllegalArgumentException e) {
        }

    }

    /**
     * Loads wv.d rather than the storage root; if wv.d is null nothing happens.
     */
    public void reloadRootDirectory() {
        File dir = null;
        try {
            dir = wv.d;
            if (dir != null) {
                loadDirectory(dir);
                tvNoFile.setVisibility(GONE);
                // The empty message shows only for a readable directory with zero entries; a null
                // listFiles goes to the catch.
                if (dir.canRead() && dir.isDirectory() && Objects.requireNonNull(dir.listFiles()).length == 0) {
                    tvNoFile.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            if (dir != null && dir.isDirectory()) {
                Log.d(logTag, "unable to load dir");
            } else if (dir != null && !dir.isDirectory()) {
                Log.d(logTag, "unable to open file");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // While wv.b(context) is true, any click opens the id-3 launch of DialogActivityCustom
        // with empty text, which drives its permission path.
        if (wv.b(context)) {
            Intent intent = new Intent(context, DialogActivityCustom.class);
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_ID_DIALOG", 3);
            bundle.putString("BUNDLE_TITLE_DIALOG", "");
            bundle.putString("BUNDLE_CONTAIN_DIALOG", "");
            intent.putExtras(bundle);
            // NEW_TASK is needed because this context may not be an Activity. SINGLE_TOP reuses an
            // instance already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back: {
                if (browserActionView.getVisibility() == VISIBLE) {
                    // A visible info view is closed through wv.a with 200L instead of navigating.
                    wv.a(200L, new View[]{browserActionView});
                    return;
                }
                tvNoFile.setVisibility(GONE);
                File newPath = null;

                try {
                    // Stops at the parent of external storage. If storage is /storage/emulated/0
                    // and wv.d is /storage/emulated/0/Download, the parent /storage/emulated/0 is
                    // loaded. If wv.d is /storage/emulated/0, its parent /storage/emulated matches
                    // the stop value and only "Root dir" is logged.
                    newPath = wv.d.getParentFile();
                    if (!Objects.requireNonNull(newPath).getAbsolutePath().equals(Objects.requireNonNull(Environment.getExternalStorageDirectory().getParentFile()).getAbsolutePath()))
                        loadDirectory(newPath);
                    else Log.d(logTag, "Root dir");
                } catch (Exception e) {
                    if (newPath != null && newPath.isDirectory()) {
                        Log.d(logTag, "unable to load dir");
                    } else if (newPath != null && !newPath.isDirectory()) {
                        Log.d(logTag, "unable to open file");
                    }
                }
                break;
            }
            case R.id.btn_edit: {
                if (actionListener != null) {
                    actionListener.a();
                }
                Bundle bundle = new Bundle();
                // putSerializable compiles only because dy0 is Serializable; the settings screen
                // receives the model under EDGE_MODEL.
                bundle.putSerializable("EDGE_MODEL", edgeModel);
                Intent intent = new Intent(this.context, FileExploreSettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                this.context.startActivity(intent);
                break;
            }
            case R.id.btn_new_folder: {
                if (browserActionView.getVisibility() == VISIBLE) {
                    wv.a(200L, new View[]{browserActionView});
                    return;
                }
                if (actionListener != null) {
                    actionListener.a();
                }
                Context context = this.context;
                try {
                    String title = context.getResources().getString(R.string.new_folder);
                    Intent intent = new Intent(context, DialogActivityCustom.class);
                    Bundle bundle = new Bundle();
                    // Id 1 with the new_folder title and the absolute path of wv.d as the message;
                    // DialogActivityCustom shows the two joined on separate lines.
                    bundle.putInt("BUNDLE_ID_DIALOG", 1);
                    bundle.putString("BUNDLE_TITLE_DIALOG", title);
                    bundle.putString("BUNDLE_CONTAIN_DIALOG", wv.d.getAbsolutePath());
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
                break;
            }
            default:
                if (actionListener != null) {
                    actionListener.a();
                }
                // Passes the same action name the receiver handles by hiding the info view.
                wv.a("ACTION_HIDE_INFO_VIEW", context);
        }

    }

    /**
     * Only stores the listener; the permission and action views pick it up on the next bindModel.
     */
    public void setActionEvent(ay0 actionListener) {
        this.actionListener = actionListener;
    }

    public void setEdgeViewModel(dy0 edgeModel) {
        this.edgeModel = edgeModel;
        // Queries the repository with edgeModel.b on the io scheduler and delivers the result to
        // kz0 on the main thread. The subscription is kept in disposables so
        // unregisterActionReceiver can cancel it.
        disposables.add(((ju0) repository.a.v()).b(edgeModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new kz0(this, edgeModel)));

    }
}
