/*
 * A picker that chooses the target folder for copying or moving one file. On construction it
 * registers a local broadcast receiver, sets a zy0 adapter over a yy0 on the RecyclerView, and
 * loads the external storage directory. loadDir builds each listing from gz0 on an io thread and
 * gives it to the adapter on the main thread. setActionType records the source path and type. Done
 * then runs az0 (type 1) or cz0 (type 2) with the source and wv.e, and back walks up from wv.e.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.az0;
import com.google.android.gms.dynamic.cz0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.gz0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yy0;
import com.google.android.gms.dynamic.zy0;
import com.tools.reborn.edgescreen.R;

import java.io.File;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CopyAndMoveView extends ConstraintLayout implements au0, View.OnClickListener, zy0.a {
    public RecyclerView mRecyclerView;
    public TextView tvNoFile;
    public TextView filePath;
    public TextView actionTitle;
    public TextView actionCancel;
    public TextView actionDone;
    public AppCompatImageView btnBack;

    /**
     * Set by setActionType. An empty string makes the done button only hide the view.
     */
    public String sourcePath;
    public zy0 adapter;
    public String logTag = "FileBrowserActionView";
    public Context context;
    /**
     * Starts as an empty yy0 so the adapter has data before the first load, and is replaced by
     * each successful loadDir result.
     */
    public yy0 currentDir;
    /**
     * 1 or 2 from setActionType. Any other value makes the done button return without acting or
     * hiding.
     */
    public int actionType;

    /**
     * Reloads the external storage root on ACTION_UPDATE_LOAD_ACTION_DIR.
     * ACTION_UNREGISTER_ALL_CUSTOM_VIEW is the only path in this class that unregisters it.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("ACTION_UPDATE_LOAD_ACTION_DIR".equals(action)) {
                loadDir(Environment.getExternalStorageDirectory());
            } else if ("ACTION_UNREGISTER_ALL_CUSTOM_VIEW".equals(action)) {
                unregisterReceiver();
            }

        }
    };

    public CopyAndMoveView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Accessor used by the anonymous tasks in onClick.
     */
    public static Context getViewContext(CopyAndMoveView copyAndMoveView) {
        return copyAndMoveView.context;
    }

    public static String getLogTag(CopyAndMoveView copyAndMoveView) {
        return copyAndMoveView.logTag;
    }

    /**
     * Returns wv.b(dir), or null after printing the stack trace if it throws, so callers must
     * handle null.
     */
    public static yy0 loadFileInfo(File dir) {

        try {
            return wv.b(dir);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * The order matters. The views must be bound before mRecyclerView is used, and the adapter
     * must be set before loadDir, because onSuccess calls adapter.a.
     */
    public void initView(Context context) {

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.file_browser_action_view, this, true);
        ButterKnife.bind(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        mRecyclerView.setLayoutManager(layoutManager);
        currentDir = new yy0();
        registerReceiver();
        setOnClickListener(this);
        btnBack.setOnClickListener(this);
        actionCancel.setOnClickListener(this);
        actionDone.setOnClickListener(this);
        adapter = new zy0(this.context, currentDir, null, this);
        mRecyclerView.setAdapter(adapter);
        // A null transition makes TransitionManager use its default AutoTransition for the next
        // layout change.
        TransitionManager.beginDelayedTransition(mRecyclerView, null);
        loadDir(Environment.getExternalStorageDirectory());
    }

    /**
     * The path label changes at once on the calling thread, but the list changes only when the io
     * work finishes. The Disposable is not kept, so with two loads in flight, the one that
     * finishes last sets currentDir. On error the trace is printed and currentDir stays as it was.
     */
    public void loadDir(final File dir) {
        filePath.setText(dir.getAbsolutePath());
        Single.fromCallable(new gz0(dir))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object result) {
                        currentDir = (yy0) result;
                        adapter.a(currentDir);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Types other than 1 and 2 leave the title unchanged but are still stored together with the
     * path.
     */
    @SuppressLint("SetTextI18n")
    public void setActionType(String path, int type) {
        actionType = type;
        switch (type) {
            case 1:
                actionTitle.setText(context.getString(R.string.action_copy_to));
                break;
            case 2:
                actionTitle.setText(context.getString(R.string.action_move_to));
                break;
        }
        sourcePath = path;
    }

    /**
     * Ignores the given model.
     */
    public void setEdgeViewModel(dy0 edgeViewModel) {

    }


    /**
     * Nothing happens for this callback.
     */
    @Override
    public void a(String fileName, String filePath) {

    }

    /**
     * Only directories are handled; any other path does nothing. The directory is loaded first,
     * then tvNoFile is shown when it is readable and lists zero entries.
     */
    @Override
    public void b(String filePath) {
        File dirSelected = null;
        try {
            dirSelected = new File(filePath);
            if (dirSelected.isDirectory()) {
                loadDir(dirSelected);
                if (!dirSelected.canRead())
                    return;
                // requireNonNull turns a null listing (an I/O error) into an exception, which the
                // catch below logs as "unable to load dir".
                if (Objects.requireNonNull(dirSelected.listFiles()).length == 0) {
                    tvNoFile.setVisibility(VISIBLE);
                }
            }

        } catch (Exception e) {
            if (dirSelected != null && dirSelected.isDirectory())
                Log.d(logTag, "unable to load dir");
            else if (dirSelected != null && !dirSelected.isDirectory())
                Log.d(logTag, "unable to open file");

        }
    }

    /**
     * Sends ACTION_HIDE_VIEW_BR_ACTION through wv.a.
     */
    public void hideActionView() {
        wv.a("ACTION_HIDE_VIEW_BR_ACTION", context);
    }

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_UPDATE_LOAD_ACTION_DIR");
        intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
    }

    public void unregisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * The root view also listens for clicks, so a tap on the background lands in the default
     * branch together with cancel.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View view) {
        File dirSelected = null;
        switch (view.getId()) {
            case R.id.action_done:
                // Acts only when wv.e is non-null and sourcePath is not empty; otherwise it only
                // hides. wv.e is the third task argument and also the starting point for back.
                if (wv.e != null && !sourcePath.equals("")) {
                    File sourcePathFile = new File(sourcePath);
                    switch (actionType) {
                        case 1:
                            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks
                            // instead of on the serial default. onPostExecute runs on the main
                            // thread, and it hides the view and sends ACTION_UPDATE_LOAD_DIR
                            // whether the Boolean is true or false.
                            new az0(context, sourcePathFile, wv.e) {
                                @Override
                                public void onPostExecute(Object result) {
                                    Boolean aBoolean = (Boolean) result;
                                    Log.d(getLogTag(CopyAndMoveView.this), "onPostExecute: " + aBoolean);
                                    hideActionView();
                                    wv.a("ACTION_UPDATE_LOAD_DIR", getViewContext(CopyAndMoveView.this));
                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                            break;
                        case 2:
                            new cz0(context, sourcePathFile, wv.e) {
                                @Override
                                public void onPostExecute(Object result) {
                                    Boolean aBoolean = (Boolean) result;
                                    Log.d(getLogTag(CopyAndMoveView.this), "onPostExecute: " + aBoolean);
                                    hideActionView();
                                    wv.a("ACTION_UPDATE_LOAD_DIR", getViewContext(CopyAndMoveView.this));
                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                            break;
                        default:
                            return;
                    }
                } else {
                    hideActionView();
                }
                break;
            // Moves to the parent of wv.e unless that parent is the parent of external storage.
            // For example, with storage at /storage/emulated/0, wv.e=/storage/emulated/0/Download
            // loads /storage/emulated/0, while wv.e=/storage/emulated/0 stops at /storage/emulated
            // and only logs "Root dir".
            case R.id.btn_back:
                tvNoFile.setVisibility(GONE);
                try {
                    dirSelected = wv.e.getParentFile();
                    if (Objects.requireNonNull(dirSelected).getAbsolutePath().equals
                            (Environment.getExternalStorageDirectory().getParentFile().getAbsolutePath())) {
                        Log.d(logTag, "Root dir");
                        return;
                    }
                    loadDir(dirSelected);
                } catch (Exception e) {
                    if (dirSelected != null && dirSelected.isDirectory())
                        Log.d(logTag, "unable to load dir");
                    else if (dirSelected != null && !dirSelected.isDirectory())
                        Log.d(logTag, "unable to open file");
                    // A null wv.e throws before dirSelected is set, so the view falls back to the
                    // storage root.
                    if (dirSelected == null)
                        loadDir(Environment.getExternalStorageDirectory());
                }

                break;
            // Cancel and background taps close the picker without acting.
            default:
                hideActionView();
                break;
        }
    }
}
