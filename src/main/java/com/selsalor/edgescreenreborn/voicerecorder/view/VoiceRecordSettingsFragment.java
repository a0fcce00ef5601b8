/*
 * Edits the style settings of one edge, identified by the "EDGE_MODEL" argument. Without that
 * argument it shows an error toast and finishes the activity. Otherwise it loads the stored
 * settings for edgeModel.b on the io scheduler and hands them to SettingsLoadConsumer on the main
 * thread. Seek bars and color pickers then change settingsDraft; picked colors return through the
 * hosting activity's onColorSelected. Tapping save runs a Completable built from SaveEmitter in
 * the background, and onDestroyView disposes the load and any save in flight.
 */
package com.selsalor.edgescreenreborn.voicerecorder.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.SaveEmitter;
import com.google.android.gms.dynamic.ScrollChangedListener;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.SettingsLoadConsumer;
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

public class VoiceRecordSettingsFragment extends Fragment
    implements BubbleSeekBar.OnProgressChangedListener, View.OnClickListener {

  public BubbleSeekBar seekTextSize;
  public BubbleSeekBar seekEdgeRadius;

  public TextView tvLabelColor;
  public TextView tvEdgeColor;
  public TextView tvBackground;

  public TextView tvSaveData;
  public ScrollView scrollContainer;

  public dy0 edgeModel;
  /**
   * Draft of this edge's style. It is edited by the seek bars, the pickers and the activity's
   * onColorSelected, and written by persistDraft.
   */
  public ey0 settingsDraft;
  public Context context;
  public CompositeDisposable settingsSaver;
  private Disposable settingsLoad;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings_voice, container, false);
    ButterKnife.bind(VoiceRecordSettingsFragment.this, view);

    context = getContext();

    final Bundle args = getArguments();
    if (args != null) {
      edgeModel = (dy0) args.getSerializable("EDGE_MODEL");
    }

    // When this branch finishes the activity, the view is still returned, but no listener is
    // attached and no load starts.
    if (edgeModel == null) {
      Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
      Objects.requireNonNull(getActivity()).finish();
    } else {
      // Created before the listeners so a save started by a tap always has a container for its
      // disposable.
      settingsSaver = new CompositeDisposable();
      settingsDraft = new ey0();
      //UI listeners
      seekTextSize.setOnProgressChangedListener(this);
      seekEdgeRadius.setOnProgressChangedListener(this);
      tvLabelColor.setOnClickListener(this);
      tvEdgeColor.setOnClickListener(this);
      tvSaveData.setOnClickListener(this);
      tvBackground.setOnClickListener(this);
      scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));

      //Load data
      settingsLoad = ((ju0) bu0.a(context).a.v())
          .a(edgeModel.b)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SettingsLoadConsumer(this));
    }

    return view;
  }

  @Override public void a(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

  }

  /**
   * The draft changes only when the thumb is released, not while dragging: the radius bar writes g
   * and the text size bar writes d.
   */
  @Override public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {
    switch (bubbleSeekBar.getId()) {
      case R.id.seekEdgeRadius:
        settingsDraft.g = i;
        break;
      case R.id.seekTextSize:
        settingsDraft.d = i;
        break;
      default:
        break;
    }
  }

  @Override public void b(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

  }

  /**
   * Each picker opens at the draft's current color with the alpha slider shown; the label picker
   * shows itself with tag "LABEL_COLOR" and returns, while the edge and background pickers reach
   * the shared show below with tag "EDGE_COLOR".
   */
  @Override public void onClick(View v) {
    ColorPickerDialog.Builder dialogBuilder = null;
    switch (v.getId()) {
      case R.id.tv_label_color:
        dialogBuilder = ColorPickerDialog.newBuilder();
        dialogBuilder.setColor(settingsDraft.e);
        dialogBuilder.setShowAlphaSlider(true);
        // dialogId comes back in the activity's onColorSelected, which uses it to pick the draft
        // field to update.
        dialogBuilder.setDialogId(R.id.tv_label_color);
        dialogBuilder.create()
            .show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(),
                "LABEL_COLOR");
        return;

      case R.id.tv_edge_color:
        dialogBuilder = ColorPickerDialog.newBuilder();
        dialogBuilder.setColor(settingsDraft.l);
        dialogBuilder.setShowAlphaSlider(true);
        dialogBuilder.setDialogId(R.id.tv_edge_color);
        break;

      case R.id.tv_background_color:
        dialogBuilder = ColorPickerDialog.newBuilder();
        dialogBuilder.setColor(settingsDraft.h);
        dialogBuilder.setShowAlphaSlider(true);
        dialogBuilder.setDialogId(R.id.tv_background_color);
        break;

      case R.id.tv_save_data:
        // Disabled so a second tap cannot start another save; onError and onComplete enable it
        // again.
        tvSaveData.setEnabled(false);
        Completable.create(new SaveEmitter(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CompletableObserver() {
          @Override public void onSubscribe(Disposable d) {
            // Kept so that onDestroyView can dispose a save that is still running.
            settingsSaver.add(d);
          }

          @Override public void onError(Throwable e) {
            tvSaveData.setEnabled(true);
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
          }

          @Override public void onComplete() {
            tvSaveData.setEnabled(true);
            Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
          }
        });
        break;
      default:
        break;
    }
    // Null after the save case and for unknown ids, so no dialog opens then.
    if (dialogBuilder != null) {
      dialogBuilder.create()
          .show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "EDGE_COLOR");
    }
  }

  @Override public void onDestroyView() {
    // Disposes the subscriptions collected in settingsSaver and the load.
    if (settingsSaver != null) {
      settingsSaver.dispose();
    }
    if (settingsLoad != null) {
      settingsLoad.dispose();
    }
    super.onDestroyView();
  }

  public void refreshSeekBars() {
    seekEdgeRadius.d();
    seekTextSize.d();
  }

  /**
   * Writes the draft on whatever thread calls it; it does not switch schedulers itself.
   */
  public void persistDraft() {
    ((ju0) bu0.a(context).a.v()).b(settingsDraft);
  }
}
