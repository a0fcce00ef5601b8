/*
 * Shows a list of dy0 edges in a horizontal RecyclerView through tx0, lets the user switch
 * EdgeScreenService on and off, and opens a settings activity per edge type. onCreateView must run
 * first: it sets context, prefs and subscriptions, builds the adapter over an empty edges list and
 * starts two RxJava pipelines that work on the io scheduler and deliver on the main thread.
 * setEdges replaces edges with a copy, and d(position) indexes that same list. onResume asks for
 * the draw-over-apps permission while it is missing, and onDestroyView disposes the pipelines.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.cw0;
import com.google.android.gms.dynamic.du0;
import com.google.android.gms.dynamic.dw0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ew0;
import com.google.android.gms.dynamic.fw0;
import com.google.android.gms.dynamic.gw0;
import com.google.android.gms.dynamic.hw0;
import com.google.android.gms.dynamic.iw0;
import com.google.android.gms.dynamic.tx0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.zx0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.appedge.view.AppSettingsActivity;
import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorSettingsActivity;
import com.selsalor.edgescreenreborn.calendaredge.view.CalendarSettingsActivity;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactSettingsActivity;
import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.filebrowseredge.view.FileExploreSettingsActivity;
import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsActivity;
import com.selsalor.edgescreenreborn.musicedgeview.view.ChooseAudioDefaultActivity;
import com.selsalor.edgescreenreborn.recentedge.view.RecentSettingsActivity;
import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsActivity;
import com.selsalor.edgescreenreborn.tooledge.view.ToolsSettingsActivity;
import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecorderActivity;
import com.selsalor.edgescreenreborn.weatheredge.view.WeatherSettingsActivity;
import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsActivity;
import com.selsalor.edgescreenreborn.widgetedge.view.WidgetSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class MainFragment extends Fragment implements zx0, View.OnClickListener {

    public Context context;
    public CompositeDisposable subscriptions;
    public bt0 prefs;

    public RecyclerView mRecyclerViewEdges;

    public SwitchCompat switchCompat;

    public FloatingActionButton btnAddNewEdge;

    public tx0 edgeAdapter;
    public List<dy0> edges;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A disposed CompositeDisposable disposes anything added later at once, which is why
        // onCreateView creates a fresh one each time the view is built.
        subscriptions.dispose();
    }

    @Override
    public void onResume() {
        // Below API 23 the overlay permission is granted at install, so the check only runs on 23
        // and up.
        boolean canDrawOverlays = true;
        if (Build.VERSION.SDK_INT >= 23) {
            canDrawOverlays = Settings.canDrawOverlays(context);
        }
        if (!canDrawOverlays) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.request_permission);
            builder.setMessage(R.string.draw_over_permission);
            builder.setPositiveButton(getString(android.R.string.ok), new fw0(this));
            // Back and outside taps cannot dismiss the dialog, and it is shown again on every
            // resume while the permission is missing, e.g. after returning from the settings
            // screen without granting it.
            builder.setCancelable(false);
            builder.show();
        }
        super.onResume();
    }

    /**
     * Returns the stored ENABLE_SERVICE flag, not whether the service runs; it starts the service
     * only when the flag is true and wv.b returns false. The Boolean result fits the parameter of
     * setSwitchChecked.
     */
    public Boolean ensureServiceRunning() {
        boolean isServiceEnable = prefs.a("ENABLE_SERVICE", false);
        boolean isServiceRunning = wv.b(context, EdgeScreenService.class);

        if (isServiceEnable && !isServiceRunning) {
            context.startService(new Intent(context, EdgeScreenService.class));
        }
        return isServiceEnable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_settings, container, false);
        ButterKnife.bind(this, rootView);

        this.context = getContext();
        // The pipelines below and their callbacks rely on context, subscriptions and prefs, so
        // these are assigned before anything else.
        this.subscriptions = new CompositeDisposable();
        this.prefs = bt0.a(this.context);

        bu0 appDatabase = bu0.a(this.context);

        mRecyclerViewEdges.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));

        // Starts empty; setEdges swaps in a filled list later.
        this.edges = new ArrayList<>();
        edgeAdapter = new tx0(edges, this.context, this);
        mRecyclerViewEdges.setAdapter(edgeAdapter);

        this.btnAddNewEdge.setOnClickListener(this);

        // concatMap subscribes to each inner publisher only after the previous one completes, so
        // results keep the order the source emitted them in; observeOn moves delivery to the main
        // thread, where the adapter may be touched.
        this.subscriptions.add(((du0) appDatabase.a.q()).b()
                .concatMap(iw0.a)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new dw0(this)));

        this.subscriptions.add(Single.fromCallable(new gw0(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ew0(this)));

        return rootView;
    }

    public void openOverlaySettings(DialogInterface dialogInterface, int i) {
        // The "package:" URI points the overlay screen at this app; where no activity handles the
        // intent, ActivityNotFoundException is swallowed and the tap does nothing.
        try {
            Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            myIntent.setData(Uri.parse("package:" + this.context.getPackageName()));
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(myIntent);
        } catch (ActivityNotFoundException ignore) {

        }
    }


    public void onServiceToggled(CompoundButton compoundButton, boolean isChecked) {
        // The flag is written before the service call, so ensureServiceRunning sees the new choice
        // even if starting or stopping fails.
        this.prefs.b("ENABLE_SERVICE", isChecked);

        Context context = this.context;
        if (isChecked) {
            context.startService(new Intent(context, EdgeScreenService.class));
        } else {
            context.stopService(new Intent(context, EdgeScreenService.class));
        }
    }

    public void setSwitchChecked(Boolean isServiceEnable) {
        // When no listener is attached yet, setting the state first keeps this restored value from
        // reaching the listener and toggling the service.
        this.switchCompat.setChecked(isServiceEnable);
        this.switchCompat.setOnCheckedChangeListener(new hw0(this));
    }

    public static List wrapEdges(List edges) {
        return edges;
    }

    public static Publisher observeEdges(List edges) {
        // Flowable.fromCallable emits the callable's single result and completes, so it can serve
        // as a concatMap inner publisher.
        return Flowable.fromCallable(new cw0(edges));
    }

    public void setEdges(List edges) {
        // The copy keeps later changes to the caller's list from shifting the indexes d uses, and
        // the same copy goes to edgeAdapter.a.
        this.edges = new ArrayList<>(edges);
        edgeAdapter.a(this.edges);
    }

    @Override
    public void b(int position) {

    }

    @Override
    public void h(int position) {

    }

    @Override
    public void d(int position) {
        // A position outside edges throws IndexOutOfBoundsException, and a null f throws
        // NullPointerException at the switch.
        dy0 removedEdge = edges.get(position);
        Intent newIntent;

        Bundle bundle = new Bundle();
        // putSerializable only takes Serializable values, so dy0 must stay Serializable for the
        // target activity to read EDGE_MODEL.
        bundle.putSerializable("EDGE_MODEL", removedEdge);

        switch (removedEdge.f) {
            case "APP_EDGE_TAB":
                newIntent = new Intent(context, AppSettingsActivity.class);
                break;
            case "TOOL_EDGE_TAB":
                newIntent = new Intent(context, ToolsSettingsActivity.class);
                break;
            case "SHORTCUT_EDGE_TAB":
                newIntent = new Intent(context, ShortcutSettingsActivity.class);
                break;
            case "PEOPLE_EDGE_TAB":
                newIntent = new Intent(context, ContactSettingsActivity.class);
                break;
            case "WHATSAPP_EDGE_VIEW":
                newIntent = new Intent(context, WhatsAppSettingsActivity.class);
                break;
            case "MEGAVIETBM_MUSIC_EDGE":
                newIntent = new Intent(context, ChooseAudioDefaultActivity.class);
                break;
            case "MEGAVIETBM_QUICK_TOOL_EDGE":
                newIntent = new Intent(context, CalculatorSettingsActivity.class);
                break;
            case "MEGAVIETBM_CALCULATOR_EDGE":
                newIntent = new Intent(context, CalculatorSettingsActivity.class);
                break;
            case "MEGAVIETBM_RECENT_EDGE":
                newIntent = new Intent(context, RecentSettingsActivity.class);
                break;
            case "MEGAVIETBM_AUDIO_RECORD_EDGE":
                newIntent = new Intent(context, VoiceRecorderActivity.class);
                break;
            case "MEGAVIETBM_LINK_EDGE":
                newIntent = new Intent(context, LinkSettingsActivity.class);
                break;
            case "MEGAVIETBM_WEATHER_EDGE":
                newIntent = new Intent(context, WeatherSettingsActivity.class);
                break;
            case "MEGAVIETBM_CALENDAR_EDGE":
                newIntent = new Intent(context, CalendarSettingsActivity.class);
                break;
            case "MEGAVIETBM_WIDGET_EDGE":
                newIntent = new Intent(context, WidgetSettingsActivity.class);
                break;
            case "MEGAVIETBM_MYFILE_EDGE":
                newIntent = new Intent(context, FileExploreSettingsActivity.class);
                break;
            // An edge type not listed here opens nothing.
            default:
                return;
        }
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.putExtras(bundle);
        startActivity(newIntent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the floating action button is handled. It opens EdgeManagerActivity with
            // MANAGER_ACTION true, and CLEAR_TOP brings an instance already in the task forward,
            // closing the activities above it.
            case R.id.floatingActionButton:
                Intent intent = new Intent(this.context, EdgeManagerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("MANAGER_ACTION", true);

                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.context.startActivity(intent);
                break;
        }

    }
}
