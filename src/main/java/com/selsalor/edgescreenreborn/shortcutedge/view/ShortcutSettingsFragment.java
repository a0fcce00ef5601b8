/*
 * Provides the settings page for one shortcut edge. It reads a serialized edge record from its
 * arguments, queries appDao with that record's b field on an I/O thread, and hands the result to
 * j41 on the main thread. Seek bar and switch input is written into edgeModel and forwarded to the
 * host activity, which updates the live preview. Color choices go through a dialog that reports to
 * the activity, which then writes back into edgeModel. Saving runs h41 as a Completable off the
 * main thread with the save button disabled, and that subscription lives in dataManager, which is
 * disposed with the view.
 */
package com.selsalor.edgescreenreborn.shortcutedge.view;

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

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.g41;
import com.google.android.gms.dynamic.h41;
import com.google.android.gms.dynamic.iu0;
import com.google.android.gms.dynamic.j41;
import com.google.android.gms.dynamic.ju0;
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

public class ShortcutSettingsFragment extends Fragment implements BubbleSeekBar.k, View.OnClickListener {


    public TextView tvLabelColor;
    public TextView tvEdgeColor;
    public TextView tvSaveData;
    public ScrollView scrollContainer;
    /**
     * Created only when edge data is present; it holds the save subscription.
     */
    public CompositeDisposable dataManager;
    /**
     * Read from the "EDGE_MODEL" argument; its b field is the argument to the DAO query.
     */
    public dy0 edgeData;
    /**
     * Starts as a fresh ey0 and is the object every control writes into; updateEdgeRadius may make
     * the preview share it.
     */
    public ey0 edgeModel;
    /**
     * Cast from getActivity, so this fragment only works inside ShortcutSettingsActivity; any
     * other host throws ClassCastException.
     */
    public ShortcutSettingsActivity activity;
    public Context context;
    public SwitchCompat swShowItemLabel;
    public BubbleSeekBar seekIconSize;
    public BubbleSeekBar seekColNumber;
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_app, container, false);
        ButterKnife.bind(this, view);

        activity = (ShortcutSettingsActivity) getActivity();
        context = getContext();
        // The arguments are the activity's intent extras; if they are missing, edgeData stays null
        // and the closing branch runs.
        if (getArguments() != null)
            edgeData = (dy0) getArguments().getSerializable("EDGE_MODEL");

        // Without an edge model in the arguments there is nothing to edit, so the screen closes
        if (edgeData == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            // Nothing after this branch runs, so dataManager stays null; onDestroyView checks for
            // that case.
            Objects.requireNonNull(getActivity()).finish();
        } else {
            dataManager = new CompositeDisposable();
            edgeModel = new ey0();

            // All four bars share this fragment as listener, and the callback tells them apart by
            // view id.
            seekIconSize.setOnProgressChangedListener(this);
            seekColNumber.setOnProgressChangedListener(this);
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);

            // One click handler serves all three text views and branches on the view id.
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);

            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new g41(this));
            iu0 appDao = bu0.a(context).a.v();
            ((ju0) appDao).a(edgeData.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new j41(this));
        }

        return view;
    }

    /**
     * The switch state goes into field j, and the preview refreshes through the adapter path.
     */
    public void onLabelSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        edgeModel.j = isChecked;
        activity.applyEdgeModel(edgeModel);
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        switch (bubbleSeekBar.getId()) {
            case R.id.seekColNumber:
                edgeModel.i = progress;
                activity.updateColumnCount(edgeModel);
                break;
            case R.id.seekTextSize:
                edgeModel.d = progress;
                activity.applyEdgeModel(edgeModel);
                break;
            case R.id.seekEdgeRadius:
                edgeModel.g = progress;
                activity.updateEdgeRadius(edgeModel);
                break;
            case R.id.seekIconSize:
                edgeModel.f = progress;
                activity.applyEdgeModel(edgeModel);
                break;
            default:
                break;
        }
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edge_color:
                // The picker starts at the current color and uses the tapped view's id as its
                // dialog id, which is the key onColorSelected in the activity switches on. The
                // result goes to the activity, not to this fragment.
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setColor(edgeModel.h);
                builder.setShowAlphaSlider(true);
                builder.setDialogId(R.id.tv_edge_color);
                builder.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "EDGE_COLOR");
                break;
            case R.id.tv_label_color:
                ColorPickerDialog.Builder builder1 = ColorPickerDialog.newBuilder();
                builder1.setColor(edgeModel.e);
                builder1.setShowAlphaSlider(true);
                builder1.setDialogId(R.id.tv_label_color);
                builder1.create().show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "LABEL_COLOR");
                break;
            case R.id.tv_save_data:
                // Disabling the button stops a second save from starting while one is in flight;
                // both completion paths enable it again.
                tvSaveData.setEnabled(false);
                // h41 runs on an I/O thread, and the callbacks run on the main thread because they
                // touch views and show toasts.
                Completable.fromAction(new h41(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Keeping the disposable lets onDestroyView cancel a pending save,
                                // so its callbacks do not touch a destroyed view.
                                dataManager.add(d);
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
            default:
                break;
        }

    }

    /**
     * Uses the bound seek bars, so it can only be called after onCreateView.
     */
    public void invalidateSeekBars() {
        seekIconSize.d();
        seekColNumber.d();
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    /**
     * Makes the DAO call on whatever thread invokes it, passing edgeModel as a one-element array.
     */
    public void saveEdgeModel() {
        iu0 appDao = bu0.a(context).a.v();
        ey0[] models = {edgeModel};
        ((ju0) appDao).b(models);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dataManager is null when the screen closed early because edge data was missing.
        if (dataManager != null) {
            dataManager.dispose();
        }
    }
}
