/*
 * A vertical popup panel of file actions (copy, move, delete, rename, detail, share) for one file,
 * which stays hidden until a long click. showOnLongClick stores the file's name and path through
 * setFileInfo and then passes the view to wv.c. Copy, move, delete and detail taps are posted to
 * the current Handler as event names wrapped in fz0. Rename opens DialogActivityCustom with the
 * path, and share hands the file to wv.b. The field filePath is written only by setFileInfo and is
 * read by sendAction, rename and share, so setFileInfo must run before any of them.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.fz0;
import com.google.android.gms.dynamic.wv;
import com.tools.reborn.edgescreen.R;

import java.io.File;

public class BrowserActionViewInfo extends LinearLayout implements View.OnClickListener {

    public Context context;
    public TextView tvCopy;
    public TextView tvMove;
    public TextView tvDelete;
    public TextView tvDetail;
    public TextView tvShare;
    public TextView tvRename;
    public TextView tvFolderName;
    public String filePath;
    /**
     * Optional listener; rename and share call its a() only when it is non-null.
     */
    public ay0 actionListener;

    public BrowserActionViewInfo(Context context) {
        super(context);
        initView(context);
    }

    public BrowserActionViewInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BrowserActionViewInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Acts only while the panel is VISIBLE, so calling it on a GONE or INVISIBLE panel does
     * nothing.
     */
    public void hideView() {
        Log.d("hdkhaskjdsa", "hideViewOnTouch");

        if (getVisibility() == View.VISIBLE)
            wv.a(200L, new View[]{this});
    }

    /**
     * ButterKnife.bind has to run before the setOnClickListener calls, because the TextView fields
     * stay null until the binding fills them. The panel ends GONE, so it appears only after
     * showOnLongClick.
     */
    public void initView(Context context) {

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.file_browser_info_view, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutTransition(new LayoutTransition());
        setPadding(10, 10, 10, 10);
        ButterKnife.bind(this, this);
        setBackgroundResource(R.drawable.bg_icon_rounded_white);
        tvCopy.setOnClickListener(this);
        tvMove.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvRename.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        setVisibility(GONE);
    }

    /**
     * The cast needs the background set in initView to be a GradientDrawable, or it throws
     * ClassCastException. mutate() comes before setColor so that the color change does not reach
     * other views that share the same drawable resource. Size d and color e go to all seven text
     * views.
     */
    public void applyStyle(ey0 edgeViewModel) {
        GradientDrawable drawable = (GradientDrawable) getBackground();
        drawable.mutate();
        drawable.setColor(edgeViewModel.h);
        tvShare.setTextSize(edgeViewModel.d);
        tvFolderName.setTextSize(edgeViewModel.d);
        tvDetail.setTextSize(edgeViewModel.d);
        tvRename.setTextSize(edgeViewModel.d);
        tvDelete.setTextSize(edgeViewModel.d);
        tvCopy.setTextSize(edgeViewModel.d);
        tvMove.setTextSize(edgeViewModel.d);
        tvShare.setTextColor(edgeViewModel.e);
        tvFolderName.setTextColor(edgeViewModel.e);
        tvDetail.setTextColor(edgeViewModel.e);
        tvRename.setTextColor(edgeViewModel.e);
        tvDelete.setTextColor(edgeViewModel.e);
        tvCopy.setTextColor(edgeViewModel.e);
        tvMove.setTextColor(edgeViewModel.e);

    }

    /**
     * Broadcasts through LocalBroadcastManager, so only receivers in this app process get it. The
     * action string serves as both the intent action and the extra key, with filePath as the
     * value. An empty path sends nothing.
     */
    public void sendAction(String action) {
        if (filePath.equals(""))
            return;
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(action, filePath);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The parameters come as (path, name), but setFileInfo takes (name, path), so they are swapped
     * on the way through.
     */
    public void showOnLongClick(String path, String name) {
        Log.d("hdkhaskjdsa", "showViewOnLongClick");
        setFileInfo(name, path);
        wv.c(222L, new View[]{this});
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this needs a looper thread such as
     * the UI thread that runs onClick. The fz0 runnable runs after the current click handling
     * returns.
     */
    public void postAction(String event) {
        new Handler().post(new fz0(this, event));
    }

    /**
     * The Share row shows only for a regular file: a path to a text file shows it, while a
     * directory or a missing path hides it.
     */
    public void setFileInfo(String name, String path) {
        tvFolderName.setText(name);
        filePath = path;
        if (new File(path).isFile())
            tvShare.setVisibility(VISIBLE);
        else tvShare.setVisibility(GONE);
    }

    /**
     * Dispatches on the tapped view's id. Copy, move, delete and detail go out as event names
     * through postAction, and rename and share are handled inline.
     */
    @Override
    public void onClick(View view) {
        String eventSend;
        switch (view.getId()) {
            case R.id.tv_action_coppy:
                eventSend = "ACTION_COPPY_FILE";
                postAction(eventSend);
                break;
            case R.id.tv_action_move:
                eventSend = "ACTION_MOVE_FILE";
                postAction(eventSend);
                break;
            case R.id.tv_action_delete:
                eventSend = "ACTION_DELETE_FILE";
                postAction(eventSend);
                break;
            case R.id.tv_action_rename:
                // Any exception, for example from startActivity, is swallowed, so the tap then
                // simply has no further effect.
                try {
                    wv.a("ACTION_HIDE_INFO_VIEW", context);
                    if (actionListener != null)
                        actionListener.a();
                    String actionName = context.getResources().getString(R.string.action_rename);
                    // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity. SINGLE_TOP
                    // reuses the dialog if it is already on top. The bundle carries dialog id 2,
                    // the rename title and the current path.
                    Intent intent = new Intent(context,
                            DialogActivityCustom.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("BUNDLE_ID_DIALOG", 2);
                    bundle.putString("BUNDLE_TITLE_DIALOG", actionName);
                    bundle.putString("BUNDLE_CONTAIN_DIALOG", filePath);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                } catch (Exception ignored) {

                }
                break;
            case R.id.tv_action_detail:
                eventSend = "ACTION_DETAIL_FILE";
                postAction(eventSend);
                break;
            case R.id.tv_action_share:
                // Unlike rename, the listener runs here before the try, so it is notified even if
                // the steps below throw.
                if (actionListener != null)
                    actionListener.a();
                try {
                    wv.a("ACTION_HIDE_INFO_VIEW", context);
                    wv.b(context, new File(filePath));
                } catch (Exception ignored) {

                }
                break;
        }
    }

    /**
     * Only delegates to the superclass; nothing is released here.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Replaces any earlier listener. Passing null is allowed, because both call sites check for
     * it.
     */
    public void setActionEvent(ay0 actionEventListener) {
        this.actionListener = actionEventListener;
    }
}
