/*
 * Shows the seek bars, switch and colour entries that edit one edge's style, keeping the current
 * values in an ey0 instance. Each change is written into that instance and then sent to the host
 * activity, which previews it on the shortcut page; the colour entries open a picker whose result
 * reaches the activity rather than this fragment. The edge model comes from the arguments under
 * EDGE_MODEL, and without it the activity is finished and no listeners are set. Saving runs off
 * the main thread, and its subscription is held in a CompositeDisposable that is disposed with the
 * view.
 */
package com.selsalor.edgescreenreborn.whatsappedge.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.k81;
import com.google.android.gms.dynamic.l81;
import com.google.android.gms.dynamic.y81;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WhatsAppSettingsFragment extends Fragment
        implements BubbleSeekBar.k, View.OnClickListener {


    public Context context;

    public CompositeDisposable disposables;
    public ey0 edgeStyle;
    public WhatsAppSettingsActivity settingsActivity;
    public dy0 edgeModel;

    public SwitchCompat swShowItemLabel;
    public BubbleSeekBar seekIconSize;
    public BubbleSeekBar seekColNumber;
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextView tvLabelColor;
    public TextView tvEdgeColor;
    public TextView tvSaveData;
    public ScrollView scrollContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings_app, container, false);
        ButterKnife.bind(this, view);
        // The cast requires this fragment to live in WhatsAppSettingsActivity; any other host
        // throws ClassCastException here.
        settingsActivity = (WhatsAppSettingsActivity) getActivity();
        context = getContext();
        Bundle arguments = getArguments();
        // getSerializable returns null for a missing key, which leads to the finish branch below.
        if (arguments != null) edgeModel = (dy0) arguments.getSerializable("EDGE_MODEL");

        // When the model is missing, disposables, edgeStyle and every listener stay unset, so the
        // null check in onDestroyView is what lets teardown complete.
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            Objects.requireNonNull(getActivity()).finish();
        } else {
            disposables = new CompositeDisposable();
            edgeStyle = new ey0();

            // One listener serves all four bars; a(BubbleSeekBar, int, float) tells them apart by
            // view id.
            seekIconSize.setOnProgressChangedListener(this);
            seekColNumber.setOnProgressChangedListener(this);
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);

            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);

            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new k81(this));

            // load the stored style of this edge
            ((ju0) bu0.a(context).a.v())
                    .a(edgeModel.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new y81(this));
        }
        return view;
    }

    public void refreshSeekBars() {
        seekIconSize.d();
        seekColNumber.d();
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // disposables is null when onCreateView finished the activity early.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void saveEdgeModel() {
        ((ju0) bu0.a(context).a.v()).b(new ey0[]{edgeStyle});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_label_color:
                // setDialogId carries the view id back to the activity's colour callback, which
                // routes on it. setColor seeds the picker with the current colour.
                ColorPickerDialog.Builder labelColor = ColorPickerDialog.newBuilder();
                labelColor.setColor(edgeStyle.e);
                labelColor.setShowAlphaSlider(true);
                labelColor.setDialogId(R.id.tv_label_color);
                labelColor.create()
                        .show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "LABEL_COLOR");
                break;
            case R.id.tv_edge_color:
                ColorPickerDialog.Builder edgeColor = ColorPickerDialog.newBuilder();
                edgeColor.setColor(edgeStyle.h);
                edgeColor.setShowAlphaSlider(true);
                edgeColor.setDialogId(R.id.tv_edge_color);
                edgeColor.create()
                        .show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "EDGE_COLOR");
                break;
            case R.id.tv_save_data:
                // Disabling the button stops a second tap from starting another save before this
                // one reports back; onComplete and onError both re-enable it.
                tvSaveData.setEnabled(false);
                Completable.fromAction(new l81(this)).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Adding the subscription lets onDestroyView dispose it, so the
                                // callbacks below do not touch views after the view is gone.
                                disposables.add(d);
                            }

                            @Override
                            public void onComplete() {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
        }
    }

    public void onItemLabelChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stores the switch state and re-applies the whole style on the shortcut page.
        edgeStyle.j = isChecked;

        settingsActivity.onSettingsChanged(edgeStyle);
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int i, float v) {
        // The int progress is stored as it is, and the float value goes unused. Column count and
        // edge radius go through dedicated activity methods that rebuild only the affected part,
        // while icon and text size re-apply the whole style.
        switch (bubbleSeekBar.getId()) {
            case R.id.seekColNumber:
                edgeStyle.i = i;

                settingsActivity.updateColumnCount(edgeStyle);
                break;
            case R.id.seekEdgeRadius:
               edgeStyle.g = i;

                settingsActivity.updateEdgeRadius(edgeStyle);
                break;
            case R.id.seekIconSize:
                edgeStyle.f = i;

                settingsActivity.onSettingsChanged(edgeStyle);
                break;
            case R.id.seekTextSize:
               edgeStyle.d = i;

                settingsActivity.onSettingsChanged(edgeStyle);
                break;
        }
    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

    }
}
