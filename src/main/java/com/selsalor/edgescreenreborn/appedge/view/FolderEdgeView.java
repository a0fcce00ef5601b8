/*
 * Shows one folder's entries in a two-column grid on a rounded background and launches the tapped
 * app. Every constructor runs init, which inflates the layout, binds the views, prepares the zoom
 * animations and registers a local broadcast receiver. showFolder sets the title and colours,
 * zooms in, and loads the folder's entries from the database on an io thread after a 300 ms delay.
 * updateItems fills the adapter and creates it on first use. hideFolder empties the grid and zooms
 * out, and the view is hidden when that animation ends.
 */
package com.selsalor.edgescreenreborn.appedge.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.hq0;
import com.google.android.gms.dynamic.hu0;
import com.google.android.gms.dynamic.iq0;
import com.google.android.gms.dynamic.n6;
import com.google.android.gms.dynamic.to0;
import com.google.android.gms.dynamic.vo0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.xo0;
import com.google.android.gms.dynamic.yo0;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class FolderEdgeView extends ConstraintLayout implements vo0 {
    public RecyclerView mRecyclerView;
    public TextView tvFolderName;
    public ArrayList<yo0> folderItems;

    public to0 adapter;
    public ay0 actionListener;
    public GradientDrawable background;
    public Animation zoomInAnimation;
    public Animation zoomOutAnimation;
    public CompositeDisposable disposables;
    public Context context;
    public bu0 database;
    /**
     * Listens for three actions but acts only on ACTION_UNREGISTER_ALL_CUSTOM_VIEW, which tears
     * down both the receiver and the subscriptions.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null && action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
                    unregisterActionReceiver();
                }
            }
        }
    };

    public FolderEdgeView(Context context) {
        super(context);
        init(context);
    }

    public FolderEdgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FolderEdgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Recomputes field i of each entry in place from its f and g, then returns the same list.
     */
    public List<yo0> resolveIcons(List<yo0> list) {
        for (yo0 item : list) {
            item.i = wv.a(context, item.f, item.g);
        }
        return list;
    }

    /**
     * Clears children and detaches from any parent first, so the inflate below starts from an
     * empty view; failures in that step are ignored.
     */
    public void init(Context context) {
        this.context = context;
        try {
            removeAllViews();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        } catch (Throwable ignored) {
        }
        setLayoutParams(new n6.a(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        disposables = new CompositeDisposable();
        database = bu0.a(this.context);
        // attachToRoot is true, so the layout's views are added directly under this view. bind
        // must come after this because it looks those views up.
        LayoutInflater.from(context).inflate(R.layout.cv_folder_edge, this, true);
        ButterKnife.bind(this, this);
        registerActionReceiver();
        zoomInAnimation = AnimationUtils.loadAnimation(this.context, R.anim.zoom_in);
        zoomOutAnimation = AnimationUtils.loadAnimation(this.context, R.anim.zoom_out);
        // When zoom-in ends, the view is made visible and the finished animation is cleared;
        // zoom-out ends by hiding the view with GONE.
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.VISIBLE);
                clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
                clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The radius of 40 is in pixels, so the rounding looks smaller on denser screens.
        background.setCornerRadius(40f);

        // No adapter is set here; updateItems attaches one on its first call.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Copies entries into a fresh list, so the adapter never holds the caller's list. The first
     * call creates the adapter. Later calls reuse it, replace its settings and its d list with the
     * copy, and refresh every row.
     */
    public void updateItems(ey0 settings, List<yo0> entries) {
        folderItems = new ArrayList<>(entries);
        if (adapter == null) {
            adapter = new to0(context, folderItems, settings, this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setHasFixedSize(true);
        } else {
            adapter.h = null;
            adapter.g = settings;
            adapter.d.clear();
            adapter.d.addAll(folderItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the text colour from settings.e and the background colour from settings.h, then starts
     * the zoom-in. The entries for appInfo.b are mapped, held back 300 ms, and delivered on the
     * main thread to hq0 together with settings.
     */
    public void showFolder(xo0 appInfo, ey0 settings) {
        tvFolderName.setText(appInfo.f);
        tvFolderName.setTextColor(settings.e);
        background.setColor(settings.h);
        setBackground(background);
        if (zoomInAnimation != null) {
            startAnimation(zoomInAnimation);
        }

        disposables.add(
                ((hu0) database.a.r()).a(appInfo.b)
                        .map(new iq0(this))
                        .delay(300L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new hq0(this, settings)));
    }

    /**
     * Requires updateItems to have run first, because both adapter and folderItems are used here.
     * The view is hidden only when the zoom-out ends.
     */
    public void hideFolder() {
        folderItems.clear();
        adapter.d.clear();
        adapter.d.addAll(folderItems);
        adapter.notifyDataSetChanged();
        if (zoomInAnimation != null) {
            startAnimation(zoomOutAnimation);
        }
    }

    @Override
    public void d(int position) {

    }

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent in-process through that
     * manager arrive.
     */
    public void registerActionReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_ROTATE_SCREEN");
        intentFilter.addAction("ACTION_UPDATE_IF_NEEDED");
        intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, intentFilter);
    }

    @Override
    public void e(int position) {
        yo0 item = folderItems.get(position);
        setVisibility(GONE);
        if (actionListener != null) {
            actionListener.a();
        }
        Intent i;
        if (!TextUtils.isEmpty(item.g)) {
            i = new Intent(Intent.ACTION_MAIN);
            i.setComponent(new ComponentName(item.f, item.g));
        } else {
            i = context.getPackageManager().getLaunchIntentForPackage(item.f);
        }
        // getLaunchIntentForPackage returns null for a package that has no launcher activity, for
        // example one that has since been uninstalled.
        if (i == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is required because context need not be an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The receiver field is nulled, so a second call skips the unregister. An
     * IllegalArgumentException from unregistering is ignored.
     */
    public void unregisterActionReceiver() {
        try {
            disposables.dispose();
            if (actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                actionReceiver = null;
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    public void setActionEvent(ay0 listener) {
        this.actionListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
