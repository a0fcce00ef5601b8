/*
 * Shows one file's name, size and last-modified date, either as plain detail (type 1) or as a
 * delete confirmation (type 2). setFileInfo stores the path and type, sets the title and the
 * cancel button, and then fills the text through getDetail. For type 2, done runs bz0 on the file
 * in the thread pool. After it finishes the view hides, and on success it passes
 * ACTION_UPDATE_LOAD_DIR to wv.a. Every other tap just hides the view.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.bz0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.wv;
import com.tools.reborn.edgescreen.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailAndDeleteView extends ConstraintLayout implements View.OnClickListener, au0 {

    public TextView filePath;
    public TextView actionTitle;
    public TextView actionCancel;
    public TextView actionDone;
    public TextView tvDetail;

    public String targetPath;
    public int actionType;
    public Context context;

    public DetailAndDeleteView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Uses the default time zone, so for example 0 ms gives 01/01/1970 under UTC.
     */
    @SuppressLint("SimpleDateFormat")
    public String formatDate(long timeInMilis) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return "" + formatter.format(new Date(timeInMilis));
    }

    public void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.file_browser_action_view_2, this, true);
        ButterKnife.bind(this, this);
        actionDone.setOnClickListener(this);
        actionCancel.setOnClickListener(this);
        setOnClickListener(this);
    }

    /**
     * getDetail runs last because it reads targetPath. Types other than 1 or 2 keep the previous
     * title and cancel state.
     */
    public void setFileInfo(String path, int type) {
        filePath.setText(path);
        targetPath = path;
        actionType = type;
        switch (type) {
            case 1:
                actionTitle.setText(context.getString(R.string.detail_of_file));
                actionCancel.setVisibility(GONE);
                break;
            case 2:
                actionTitle.setText(context.getString(R.string.delete_this_file));
                actionCancel.setVisibility(VISIBLE);
                break;
        }
        getDetail();
    }

    public void setEdgeViewModel(dy0 edgeViewModel) {

    }

    /**
     * Exceptions from wv.a are ignored, so hiding never throws out of a click.
     */
    public void hideActionView() {
        try {
            wv.a("ACTION_HIDE_VIEW_BR_ACTION", context);
        } catch (Exception ignored) {
        }
    }

    /**
     * For a missing file, File.length and lastModified both return 0, so the panel shows size
     * wv.b(0) and the epoch date.
     */
    public void getDetail() {
        File targetFile = new File(targetPath);
        String content = "";
        content += "" + context.getString(R.string.detail_name) + ":" + "\n" + targetFile.getName() + "\n" + "\n";
        content += "" + context.getString(R.string.detail_size) + ":" + "\n" + wv.b(targetFile.length()) + "\n" + "\n";
        content += "" + context.getString(R.string.detail_last_modified) + ":" + "\n" + formatDate(targetFile.lastModified()) + "\n" + "\n";
        tvDetail.setText(content);
    }

    /**
     * For type 1, done falls through to hideActionView. For type 2 it returns at once, and hiding
     * waits for onPostExecute. An unknown type returns without hiding.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_done:
                switch (actionType) {
                    case 1:
                        break;
                    case 2:
                        try {
                            File targetFile = new File(targetPath);
                            new bz0(context, targetFile) {
                                @Override
                                public void onPostExecute(Object result) {
                                    Boolean aBoolean = (Boolean) result;
                                    // Passes the result to bz0's a before hiding. The list reload
                                    // is requested only when the Boolean is true.
                                    super.a(aBoolean);
                                    hideActionView();
                                    if (aBoolean)
                                        wv.a("ACTION_UPDATE_LOAD_DIR", context);
                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                            return;
                        } catch (Exception ignored) {

                        }
                        // Reached only if building or starting the task threw, and then the view
                        // still hides below.
                        break;
                    default:
                        return;
                }
                hideActionView();
                break;
            default:
                hideActionView();
                break;
        }
    }
}
