/*
 * Edits an ey0 model for the edge given by the dy0 stored under the EDGE_MODEL argument, and
 * closes the activity if that argument is absent. Four sliders write their progress into edgeModel
 * fields and call the host activity, so the preview page redraws at once. The two colour labels
 * open colour-picker dialogs whose results the activity handles. The save button runs the wp0
 * action on the io scheduler and stays disabled until that action completes or fails. Save
 * subscriptions are held in dataSaver, which onDestroyView disposes.
 */
package com.selsalor.edgescreenreborn.appedge.view;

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
import com.google.android.gms.dynamic.iu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.lq0;
import com.google.android.gms.dynamic.vp0;
import com.google.android.gms.dynamic.wp0;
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

public class AppSettingsFragment extends Fragment implements BubbleSeekBar.k, View.OnClickListener {

    public SwitchCompat swShowItemLabel;
    public BubbleSeekBar seekIconSize;
    public BubbleSeekBar seekColNumber;
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextView tvLabelColor;
    public TextView tvEdgeColor;
    public TextView tvSaveData;
    public ScrollView scrollContainer;
    public dy0 edgeModelArg;
    public AppSettingsActivity activity;
    public Context context;
    public ey0 edgeModel;
    /**
     * Created only when the EDGE_MODEL argument is present, which is why onDestroyView checks it
     * for null.
     */
    public CompositeDisposable dataSaver;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dataSaver != null) {
            dataSaver.dispose();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_settings_app, container, false);
        ButterKnife.bind(this, mainView);
        activity = (AppSettingsActivity) getActivity();
        context = getContext();
        Bundle args = getArguments();
        if (args != null) {
            edgeModelArg = (dy0) args.getSerializable("EDGE_MODEL");
        }
        if (edgeModelArg == null) {
            // Without the argument nothing can be loaded, so the user sees the save-error toast
            // and the activity is finished. No listeners are attached in this case.
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            Objects.requireNonNull(getActivity()).finish();
        } else {
            dataSaver = new CompositeDisposable();
            // edgeModel starts empty. The stored record for edgeModelArg.b is loaded off the main
            // thread and delivered to lq0 on AndroidSchedulers.mainThread().
            edgeModel = new ey0();
            // Listeners are attached only after ButterKnife.bind has filled the view fields, which
            // are null before it.
            seekIconSize.setOnProgressChangedListener(this);
            seekColNumber.setOnProgressChangedListener(this);
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);
            // A vp0 bound to this fragment receives each scroll change of the container.
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new vp0(this));
            // The DAO returned by bu0 is cast to ju0 to reach its a query.
            iu0 mEdgeDao = bu0.a(context).a.v();
            ((ju0) mEdgeDao).a(edgeModelArg.b)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new lq0(this));

        }
        return mainView;
    }

    public void resetSeekBars() {
        seekIconSize.d();
        seekColNumber.d();
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        switch (bubbleSeekBar.getId()) {
            case R.id.seekIconSize:
                edgeModel.f = progress;
                activity.applyEdgeModel(edgeModel);
                break;

            case R.id.seekColNumber:
                edgeModel.i = progress;
                activity.updateGridColumns(edgeModel);
                break;

            case R.id.seekTextSize:
                edgeModel.d = progress;
                activity.applyEdgeModel(edgeModel);
                break;

            case R.id.seekEdgeRadius:
                edgeModel.g = progress;
                activity.updateEdgeRadius(edgeModel);
                break;
        }
    }

    /**
     * Only the three-argument callback above changes the model. This callback and b do nothing.
     */
    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialog.Builder dialogBuilder;
        ColorPickerDialog colorDialog;
        // The two colour cases differ only in seed colour, dialog id and tag. The dialog id equals
        // the tapped view's id, so AppSettingsActivity.onColorSelected can tell which colour was
        // picked.
        switch (v.getId()) {
            case R.id.tv_edge_color:
                dialogBuilder = ColorPickerDialog.newBuilder();
                dialogBuilder.setColor(edgeModel.h);
                dialogBuilder.setShowAlphaSlider(true);
                dialogBuilder.setDialogId(R.id.tv_edge_color);
                colorDialog = dialogBuilder.create();
                // The result goes to the hosting activity, which implements
                // ColorPickerDialogListener.
                colorDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "EDGE_COLOR");
                break;
            case R.id.tv_label_color:
                dialogBuilder = ColorPickerDialog.newBuilder();
                dialogBuilder.setColor(edgeModel.e);
                dialogBuilder.setShowAlphaSlider(true);
                dialogBuilder.setDialogId(R.id.tv_label_color);
                colorDialog = dialogBuilder.create();
                colorDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "LABEL_COLOR");
                break;

            case R.id.tv_save_data:
                // Disabled first so repeated taps cannot start overlapping saves. Both onError and
                // onComplete enable it again.
                tvSaveData.setEnabled(false);
                Completable.fromAction(new wp0(this)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Tracking the subscription lets onDestroyView dispose it, so no
                                // toast or button update is attempted after the view is gone.
                                dataSaver.add(d);
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT)
                                        .show();
                            }

                            @Override
                            public void onComplete() {
                                tvSaveData.setEnabled(true);
                                Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                break;
        }

    }

    /**
     * Wraps edgeModel in a one-element array and passes it to the DAO's b method.
     */
    public void persistEdgeModel() {
        iu0 appDao2 = bu0.a(context).a.v();
        ey0[] mEdge = {edgeModel};
        ((ju0) appDao2).b(mEdge);
    }

    /**
     * Stores the switch state in edgeModel.j, then rebinds the preview adapter through
     * applyEdgeModel.
     */
    public void onShowLabelChanged(CompoundButton buttonView, boolean isChecked) {
        edgeModel.j = isChecked;
        activity.applyEdgeModel(edgeModel);
    }
}
