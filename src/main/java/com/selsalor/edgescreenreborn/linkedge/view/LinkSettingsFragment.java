/*
 * Edits the display style of one edge and saves it. The edge comes from the EDGE_MODEL argument,
 * and without it the screen closes. That edge's stored style is loaded on an I/O thread and
 * delivered to b21. Seek bar moves write into the shared settings object and ask the activity to
 * refresh the link page, so each change shows before saving, while color picks return through the
 * activity's onColorSelected. Saving writes the settings on an I/O thread and reports success or
 * failure with a toast.
 */
package com.selsalor.edgescreenreborn.linkedge.view;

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
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.b21;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.x11;
import com.google.android.gms.dynamic.y11;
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

public class LinkSettingsFragment extends Fragment implements BubbleSeekBar.k, View.OnClickListener {

    public SwitchCompat swShowItemLabel;
    public BubbleSeekBar seekIconSize;
    public BubbleSeekBar seekColNumber;
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextView tvLabelColor;
    public TextView tvEdgeColor;
    public TextView tvSaveData;
    public ScrollView scrollContainer;

    /**
     * Created only when an edge model is present, which is why onDestroy checks it for null.
     */
    public CompositeDisposable disposables;
    /**
     * Starts as a new default object; the seek bars, switch and color picks edit it, and
     * saveSettings stores it.
     */
    public ey0 settings;
    /**
     * Its b field selects which stored style is loaded.
     */
    public dy0 edgeModel;
    public Context context;
    public LinkSettingsActivity activity;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_app, viewGroup, false);
        ButterKnife.bind(this, inflate);
        activity = (LinkSettingsActivity) getActivity();
        context = getContext();
        Bundle arguments = getArguments();
        if (arguments != null) {
            edgeModel = (dy0) arguments.getSerializable("EDGE_MODEL");
        }
        // Without an edge model no listener is attached and disposables stays null; the activity
        // is finished instead.
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            Objects.requireNonNull(getActivity()).finish();
        } else {
            disposables = new CompositeDisposable();
            settings = new ey0();
            seekIconSize.setOnProgressChangedListener(this);
            seekColNumber.setOnProgressChangedListener(this);
            seekTextSize.setOnProgressChangedListener(this);
            seekEdgeRadius.setOnProgressChangedListener(this);
            tvLabelColor.setOnClickListener(this);
            tvEdgeColor.setOnClickListener(this);
            tvSaveData.setOnClickListener(this);
            scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new x11(this));
            // Load the stored style of this edge
            ((ju0) bu0.a(context).a.v()).a(edgeModel.b).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new b21(this));
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Stores the switch state in j and rebinds the link list through applyEdgeModel.
     */
    public void onShowLabelChanged(CompoundButton compoundButton, boolean checked) {
        settings.j = checked;
        activity.applyEdgeModel(settings);
    }

    /**
     * This four-argument callback does nothing; values are applied only in the three-argument one
     * below.
     */
    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        // Column count and edge radius have their own activity updates and return early, while
        // icon size and text size fall through to applyEdgeModel. For example, seekColNumber at 3
        // sets settings.i = 3, and the link page regrids to three columns. Any other id changes
        // nothing.
        switch (bubbleSeekBar.getId()) {
            case R.id.seekColNumber:
                settings.i = progress;
                activity.updateColumnCount(settings);
                return;
            case R.id.seekEdgeRadius:
                settings.g = progress;
                activity.updateEdgeRadius(settings);
                return;
            case R.id.seekIconSize:
                settings.f = progress;
                break;
            case R.id.seekTextSize:
                settings.d = progress;
                break;
            default:
                return;
        }
        activity.applyEdgeModel(settings);
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialog dialog;
        FragmentManager fragmentManager;
        String tag;
        int id = view.getId();
        if (id == R.id.tv_edge_color) {
            // setDialogId carries this view's id, which comes back as dialogId in the activity's
            // onColorSelected(int, int). The dialog starts from the current edge color.
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setColor(settings.h);
            builder.setShowAlphaSlider(true);
            builder.setDialogId(R.id.tv_edge_color);
            dialog = builder.create();
            fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
            tag = "EDGE_COLOR";
        } else if (id == R.id.tv_label_color) {
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setColor(settings.e);
            builder.setShowAlphaSlider(true);
            builder.setDialogId(R.id.tv_label_color);
            dialog = builder.create();
            fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
            tag = "LABEL_COLOR";
        } else if (id == R.id.tv_save_data) {
            // Stays disabled until the save completes or fails, so repeated taps cannot start
            // overlapping saves.
            tvSaveData.setEnabled(false);
            // y11 runs with this fragment on an I/O thread, and the result comes back on the main
            // thread.
            Completable.fromAction(new y11(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable db1) {
                    // Registered so onDestroy() can dispose the save along with the other subscriptions.
                    disposables.add(db1);
                }

                @Override
                public void onComplete() {
                    tvSaveData.setEnabled(true);
                    Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Throwable th) {
                    tvSaveData.setEnabled(true);
                    Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                }
            });
            return;
        } else {
            return;
        }
        // Reached only by the two color branches; the save branch and unknown ids return above.
        dialog.show(fragmentManager, tag);
    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    public void refreshSeekBars() {
        seekIconSize.d();
        seekColNumber.d();
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    /**
     * Uses the same call chain as the load in onCreateView, but passes a one-element array holding
     * the current settings to b.
     */
    public void saveSettings() {
        ((ju0) bu0.a(context).a.v()).b(new ey0[]{settings});
    }
}
