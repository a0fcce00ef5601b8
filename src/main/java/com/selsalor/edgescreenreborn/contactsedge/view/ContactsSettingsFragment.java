/*
 * Edits the display settings of one edge: direct call, label visibility, icon size, text size,
 * column count, corner radius and two colours. onCreateView reads the edge from the arguments,
 * starts from a new ey0 and loads the stored settings into at0. Slider releases and the label
 * switch write into settings and push it to the hosting ContactSettingsActivity at once. The save
 * view writes the settings through vs0 on an io thread. Without an edge the host activity is
 * finished and no listener is attached.
 */
package com.selsalor.edgescreenreborn.contactsedge.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.at0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.vs0;
import com.google.android.gms.dynamic.ws0;
import com.google.android.gms.dynamic.xs0;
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

public class ContactsSettingsFragment extends Fragment implements BubbleSeekBar.OnProgressChangedListener, View.OnClickListener {

    public Context context;
    /**
     * The cast in onCreateView requires the host to be a ContactSettingsActivity.
     */
    public ContactSettingsActivity activity;
    public ScrollView scrollContainer;
    public SwitchCompat swDirectCall;
    public SwitchCompat swShowItemLabel;
    public TextView tvSaveData;
    public TextView tvEdgeColor;
    public TextView tvLabelColor;
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekColNumber;
    public BubbleSeekBar seekEdgeRadius;
    public BubbleSeekBar seekIconSize;

    /**
     * The object every listener changes and every save writes; replaced by a new ey0 in each
     * onCreateView.
     */
    public ey0 settings;
    public dy0 edgeModel;
    public CompositeDisposable disposables;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // disposables stays null when onCreateView finished the activity for a missing edge, hence
        // the check.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void syncSeekBars() {
        seekIconSize.d();
        seekColNumber.d();
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    /**
     * Writes the current settings through the same v() object that onCreateView reads them from.
     */
    public void persistSettings() {
        bu0.a(context).a.v().b(settings);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings_contacts, container, false);
        ButterKnife.bind(this, rootView);

        activity = (ContactSettingsActivity) getActivity();
        context = getContext();
        Bundle arguments = getArguments();
        if (arguments != null) {
            edgeModel = (dy0) arguments.getSerializable("EDGE_MODEL");
        }

        // A missing edge shows the save error and finishes the host; the inflated view is still
        // returned, with no listeners attached.
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            Objects.requireNonNull(getActivity()).finish();
        } else {
            disposables = new CompositeDisposable();
            settings = new ey0();

            swDirectCall.setOnCheckedChangeListener(new xs0(this));
            seekIconSize.setOnProgressChangedListener(this);
            seekColNumber.setOnProgressChangedListener(this);
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);

            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);

            // ws0 runs on every scroll change of the container.
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ws0(this));

            // Stored settings for this edge are read on an io thread and arrive in at0 on the main
            // thread.
            bu0.a(context).a
                    .v()
                    .a(edgeModel.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new at0(this));
        }

        return rootView;
    }

    /**
     * Unlike the label switch, this only changes settings and pushes nothing to the activity.
     */
    public void onDirectCallChanged(CompoundButton compoundButton, boolean listener) {
        settings.n = listener;
    }

    /**
     * Reacts only when the thumb is released, because the during-drag callbacks a and b are empty.
     * Icon and text size go to activity.updateEdgeSettings, column count to updateLayoutManager,
     * radius to applyEdgeModel.
     */
    @Override
    public void getProgressOnActionUp(BubbleSeekBar seekBar, int progress, float progressFloat) {
        switch (seekBar.getId()) {
            case R.id.seekIconSize:
                settings.f = progress;
                activity.updateEdgeSettings(settings);
                break;
            case R.id.seekTextSize:
                settings.d = progress;
                activity.updateEdgeSettings(settings);
                break;
            case R.id.seekColNumber:
                settings.i = progress;
                activity.updateLayoutManager(settings);
                break;
            case R.id.seekEdgeRadius:
                settings.g = progress;
                activity.applyEdgeModel(settings);
                break;
        }
    }

    /**
     * Pushes at once so the preview shows or hides labels.
     */
    public void onShowLabelChanged(CompoundButton compoundButton, boolean listener) {
        settings.j = listener;
        activity.updateEdgeSettings(settings);
    }

    @Override
    public void a(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

    }

    @Override
    public void b(BubbleSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edge_color:
                // The picker starts from the current colour. setDialogId carries the view id, and
                // the tag tells edge colour from label colour.
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setColor(settings.h);
                builder.setShowAlphaSlider(true);
                builder.setDialogId(R.id.tv_edge_color);
                builder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "EDGE_COLOR");
                break;
            // Same as the edge colour, but starting from e and tagged LABEL_COLOR.
            case R.id.tv_label_color :
                builder = ColorPickerDialog.newBuilder();
                builder.setColor(settings.e);
                builder.setShowAlphaSlider(true);
                builder.setDialogId(R.id.tv_label_color);
                builder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "LABEL_COLOR");
                break;
            case R.id.tv_save_data :
                // Disables the save view until vs0 finishes or fails on the io thread, and
                // re-enables it in both cases; the subscription joins disposables so leaving the
                // view cancels it.
                tvSaveData.setEnabled(false);
                Completable.fromAction(new vs0(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onComplete() {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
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
}
