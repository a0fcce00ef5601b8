/*
 * Shows a grid of shortcuts in an edge panel and starts the one the user taps. The constructor
 * does four things: it inflates a layout chosen by the stored WAITING_TYPE, binds its views, sets
 * click listeners and registers for local broadcasts. setEdgeViewModel and loadEdgeView then run
 * database queries on the io scheduler and deliver results on the main thread, and showShortcuts
 * fills the RecyclerView adapter. e receives an item position and starts a launch intent, while
 * the edit button opens a settings screen. Every subscription goes into one CompositeDisposable,
 * which unregisterReceiver disposes along with the receiver.
 */
package com.selsalor.edgescreenreborn.shortcutedge.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.j31;
import com.google.android.gms.dynamic.l31;
import com.google.android.gms.dynamic.n31;
import com.google.android.gms.dynamic.o31;
import com.google.android.gms.dynamic.p31;
import com.google.android.gms.dynamic.q31;
import com.google.android.gms.dynamic.vo0;
import com.google.android.gms.dynamic.wv;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.RequestPermissionActivity;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsActivity;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class ShortcutEdgeView extends ConstraintLayout implements au0, View.OnClickListener, vo0 {

    public RecyclerView mRecyclerView;
    public TextView btnEdit;
    public RoundConstrainView roundConstrainView;
    public Guideline guildLine;
    public CompositeDisposable disposables;
    public Context context;
    public j31 adapter;
    public bu0 database;
    /**
     * Copy of the last list passed to showShortcuts; e indexes into it by position, so it must
     * keep the same order as the adapter's items.
     */
    public ArrayList<l31> shortcuts;
    public ay0 actionEventListener;
    public int waitingType;
    public dy0 edgeModel;
    /**
     * Only ACTION_UNREGISTER_ALL_CUSTOM_VIEW leads to work; the other two registered actions are
     * delivered but match no case.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("StaticFieldLeak")
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case "ACTION_UNREGISTER_ALL_CUSTOM_VIEW":
                            unregisterReceiver();
                            break;
                    }
                }
            }
        }
    };

    public ShortcutEdgeView(Context context) {
        super(context);
        init(context);
    }

    // Rebuild each item's launch intent from its stored URI
    public List resolveShortcuts(List shortcuts) throws URISyntaxException {
        for (Object o : shortcuts) {
            l31 shortcut = (l31) o;
            // Intent.getIntent parses the URI and throws URISyntaxException on a malformed string,
            // which ends the loop and leaves later items unresolved; the list is changed in place
            // and the same instance is returned.
            shortcut.b = Intent.getIntent(shortcut.j);
            shortcut.k = wv.a(context, shortcut.g, shortcut.h);
        }
        return shortcuts;
    }

    public void init(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
        database = bu0.a(this.context);
        // 1 is also the default when the preference is unset; it selects cv_shortcut_edge and
        // left-corner styling, while any other value selects the left layout and mirrored styling.
        waitingType = bt0.a(context).a("WAITING_TYPE", 1);
        int resource = (waitingType == 1)
                ? R.layout.cv_shortcut_edge
                : R.layout.cv_shortcut_edge_left;
        inflate(context, resource, this);
        // ButterKnife fills the four view fields from the inflated layout, so this must follow
        // inflate and precede the use of btnEdit below.
        ButterKnife.bind(this, this);
        btnEdit.setOnClickListener(this);
        setOnClickListener(this);
        registerReceiver();
    }

    public void loadEdgeView(dy0 edgeModel, ey0 EdgeModel2) {
        applyStyle(EdgeModel2);
        // EdgeModel2.i is the column count: with 4 columns and 10 shortcuts the grid has 3 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, EdgeModel2.i, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Kept in disposables so unregisterReceiver can cancel it; once disposed, the composite
        // disposes anything added later at once.
        disposables.add(
                database.a.w()
                        .c(edgeModel.b)
                        .concatMap(new o31(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new n31(this, EdgeModel2))
        );
    }

    public void applyStyle(ey0 EdgeModel2) {
        btnEdit.setTextColor(EdgeModel2.e);
        if (waitingType == 1) {
            roundConstrainView.setTopLeftRadiusDp(EdgeModel2.g);
            roundConstrainView.setBottomLeftRadiusDp(EdgeModel2.g);
            guildLine.setGuidelinePercent(EdgeModel2.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(EdgeModel2.g);
            roundConstrainView.setBottomRightRadiusDp(EdgeModel2.g);
            // Mirrors the guideline for the other side: k = 0.3 places it at 0.7.
            guildLine.setGuidelinePercent(1 - EdgeModel2.k);
        }
        roundConstrainView.setBackgroundColor(EdgeModel2.h);
    }

    public void showShortcuts(ey0 EdgeModel2, List list) {
        // Copying keeps later changes to the caller's list from shifting the positions that e
        // looks up.
        shortcuts = new ArrayList<>(list);
        if (adapter == null) {
            adapter = new j31(
                    context,
                    shortcuts,
                    EdgeModel2,
                    this);
            mRecyclerView.setAdapter(adapter);
            // Set only when the adapter is first created; later calls keep the same adapter and
            // RecyclerView settings.
            mRecyclerView.setHasFixedSize(true);
        } else {
            // Reuse the adapter: swap in the new style and items, then refresh
            adapter.h = null;
            adapter.g = EdgeModel2;
            adapter.d.clear();
            adapter.d.addAll(shortcuts);
            adapter.notifyDataSetChanged();
        }
    }

    public Publisher buildShortcutSingle(List shortcuts) {
        // The callable runs on an io thread when subscribed, emits its single result and
        // completes.
        return Flowable.fromCallable(new q31(this, shortcuts)).subscribeOn(Schedulers.io());
    }

    public void registerReceiver() {
        IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction("ACTION_ROTATE_SCREEN");
        actionFilter.addAction("ACTION_UPDATE_IF_NEEDED");
        actionFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, actionFilter);
    }

    @Override
    public void d(int position) {

    }

    public void unregisterReceiver() {
        try {
            // Disposing first stops pending queries from delivering after teardown; nulling the
            // receiver makes repeated calls skip the unregister, and an IllegalArgumentException
            // from it is swallowed.
            disposables.dispose();
            if (actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                actionReceiver = null;
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public void e(int position) {
        Intent launchIntent = null;
        try {
            // An out-of-range position or a null list throws here and is dropped by the last
            // catch, so nothing launches.
            l31 shortcut = shortcuts.get(position);
            if (actionEventListener != null) {
                // The listener is notified before the launch is tried, even if the launch then
                // fails.
                actionEventListener.a();
            }
            // The intent rebuilt by resolveShortcuts is preferred; the component fallback applies
            // only when none was set.
            if (shortcut.b != null) {
                launchIntent = shortcut.b;
            } else {
                // Fall back to the main entry of the stored component
                launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.setComponent(new ComponentName(shortcut.g, shortcut.h));
            }
            if (launchIntent == null) {
                try {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("EDGE_MODEL", edgeModel);
                    new Intent(context, ShortcutSettingsActivity.class).putExtras(mBundle);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (Intent.ACTION_CALL.equals(Objects.requireNonNull(launchIntent).getAction())) {
                // The call intent is started only when wv.g returns true; otherwise
                // RequestPermissionActivity opens with the INTENT_EXTRA_CALL_PHONE_PERMISSION
                // action and the call is not placed.
                if (wv.g(context)) {
                    Objects.requireNonNull(launchIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    launchIntent = new Intent(context, RequestPermissionActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .setAction("INTENT_EXTRA_CALL_PHONE_PERMISSION");
                }
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                // Activity; CLEAR_TOP brings an existing instance of the target forward instead of
                // stacking another.
                Objects.requireNonNull(launchIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // A launch that cannot start shows an error toast; other failures are dropped.
            context.startActivity(launchIntent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // Runs for clicks on the whole view as well as the edit button; only btn_edit goes on to
        // open settings.
        if (actionEventListener != null) {
            actionEventListener.a();
        }
        if (v.getId() == R.id.btn_edit) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("EDGE_MODEL", edgeModel);
            Intent intent;
            // edgeModel must be set through setEdgeViewModel before the edit button is tapped,
            // since it is dereferenced here; any tab value other than SHORTCUT_EDGE_TAB opens
            // WhatsAppSettingsActivity.
            if (edgeModel.f.equals("SHORTCUT_EDGE_TAB"))
                intent = new Intent(context, ShortcutSettingsActivity.class);
            else
                intent = new Intent(context, WhatsAppSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(mBundle);
            context.startActivity(intent);
        }
    }

    public void setActionEvent(ay0 actionEventListener) {
        this.actionEventListener = actionEventListener;
    }

    public void setEdgeViewModel(dy0 viewModel) {
        // Stored before subscribing so onClick can use it even before the query returns.
        edgeModel = viewModel;
        disposables.add(
                database.a.v()
                        .b(viewModel.b)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new p31(this, viewModel))
        );
    }

}
