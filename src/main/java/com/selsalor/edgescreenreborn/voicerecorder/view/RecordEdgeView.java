/*
 * Records microphone audio from an edge panel into a numbered file, shows a running timer, and
 * sends permission and edit clicks to VoiceRecorderActivity. The constructor inflates one of two
 * layouts, binds the views, and registers a local broadcast receiver. setEdgeViewModel must run
 * before recording, because the file path and the saved item use edgeModel.b. The record,
 * pause/resume and stop clicks share the recording, paused and elapsedTime fields with
 * timerRunnable, which ticks on handler. A stop or the unregister broadcast ends the recording;
 * release() also cancels subscriptions and the receiver.
 */
package com.selsalor.edgescreenreborn.voicerecorder.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.a61;
import com.google.android.gms.dynamic.a71;
import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.b71;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.iu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.m61;
import com.google.android.gms.dynamic.n61;
import com.google.android.gms.dynamic.o61;
import com.google.android.gms.dynamic.p61;
import com.google.android.gms.dynamic.q61;
import com.google.android.gms.dynamic.qf;
import com.google.android.gms.dynamic.r61;
import com.google.android.gms.dynamic.re;
import com.google.android.gms.dynamic.su0;
import com.google.android.gms.dynamic.tu0;
import com.google.android.gms.dynamic.v61;
import com.google.android.gms.dynamic.wf;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.x61;
import com.google.android.gms.dynamic.xh;
import com.google.android.gms.dynamic.y61;
import com.google.android.gms.dynamic.z61;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RecordEdgeView extends ConstraintLayout implements au0, View.OnClickListener {

  public AppCompatImageView recordButton;
  public TextView btnStop;
  public TextView btnPauseResume;
  public TextView txtTimer;
  public TextView btnEdit;
  public RoundConstrainView roundConstrainView;
  public Guideline guildLine;
  public RequestPermissionView permissionView;

  /**
   * Static, so every instance of the view shares the last chosen file; getRecordingItem reads
   * whichever file was set most recently.
   */
  public static File recordingFile = null;
  public boolean paused = false;
  public boolean recording = false;

  public r61 recorder;
  /**
   * Created on the thread that builds the view, so timer ticks run on that thread's looper.
   */
  public Handler handler = new Handler();

  public long elapsedTime = 0;

  public Context context;
  public ay0 actionEvent;
  public dy0 edgeModel;
  public int waitingType;
  public bu0 component;
  public CompositeDisposable disposables;

  /**
   * Keeps re-posting itself every 100 ms until callbacks are removed. While paused it still
   * re-posts but does not advance elapsedTime, so the timer freezes without stopping the loop.
   */
  public Runnable timerRunnable = new Runnable() {
    @Override
    public void run() {
      try {
        if (!paused) {
          updateTimer(RecordEdgeView.this);
        }
        handler.postDelayed(this, 100);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onReceive(Context context, Intent intent) {
      if (intent == null) {
        return;
      }
      String action = intent.getAction();
      if (action == null) {
        return;
      }

      if (action.equals("ACTION_UNREGISTER_ALL_CUSTOM_VIEW")) {
        release();
      }
    }
  };

  public RecordEdgeView(Context context) {
    super(context);
    initView(context);
  }

  // Called every 100 ms, so elapsedTime counts tenths of a second
  public static void updateTimer(RecordEdgeView view) {
    view.elapsedTime = view.elapsedTime + 1;
    // Example: elapsedTime 36610 gives totalSeconds 3661, so hours 1, minutes 1, seconds 1, which
    // formats as "01:01:01". Minutes wrap at 60, but hours do not.
    long totalSeconds = view.elapsedTime / 10;
    long seconds = totalSeconds % 60;
    long minutes = (totalSeconds / 60) % 60;
    long hours = totalSeconds / (60 * 60);
    String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    view.setTimerText(time);
  }

  /**
   * A moveValue of 0 restores normal size. Positive values enlarge the button by that fraction in
   * 10 ms.
   */
  public final void scaleRecordButton(float moveValue) {
    recordButton.animate()
        .scaleX(1 + moveValue)
        .scaleY(1 + moveValue)
        .setDuration(10)
        .start();
  }

  public void initView(Context context) {
    try {
      this.context = context;
      disposables = new CompositeDisposable();
      component = bu0.a(this.context);
      // If no WAITING_TYPE value is stored, 1 is used. Any other value picks the mirrored left
      // layout, and applyStyle checks the same value.
      waitingType = bt0.a(this.context).a("WAITING_TYPE", 1);
      if (waitingType == 1) {
        LayoutInflater.from(context).inflate(R.layout.cv_record_edge, this, true);
      } else {
        LayoutInflater.from(context).inflate(R.layout.cv_record_edge_left, this, true);
      }

      // The view fields stay null until this bind runs, so the listener setup below must come
      // after it. Any failure here is only printed.
      ButterKnife.bind(this, this);
      registerReceiver();
      recordButton.setOnClickListener(this);
      btnPauseResume.setOnClickListener(this);
      btnStop.setOnClickListener(this);
      btnEdit.setOnClickListener(this);
      btnPauseResume.setVisibility(GONE);
      // Clicks on the panel outside the buttons reach onClick's default branch.
      this.setOnClickListener(this);
      setTimerText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
          0L, 0L, 0L));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void applyStyle(ey0 customViewStyle) {
    // When wv.c is true, the permission view covers the panel. In that case, onClick opens the
    // activity instead of handling buttons.
    if (wv.c(context)) {
      permissionView.setVisibility(View.VISIBLE);
      permissionView.setActionEvent(actionEvent);
      permissionView.bind(customViewStyle, "MEGAVIETBM_AUDIO_RECORD_EDGE", edgeModel);
    } else {
      permissionView.setVisibility(View.GONE);
    }
    btnEdit.setTextColor(customViewStyle.e);
    btnStop.setTextColor(customViewStyle.e);
    btnPauseResume.setTextColor(customViewStyle.e);
    txtTimer.setTextColor(customViewStyle.e);

    btnStop.setTextSize(customViewStyle.d);
    btnPauseResume.setTextSize(customViewStyle.d);
    txtTimer.setTextSize(customViewStyle.d + 2);

    GradientDrawable bg = (GradientDrawable) btnStop.getBackground();
    // mutate() gives this view its own drawable state, so recoloring does not change other views
    // that share the same background resource.
    bg.mutate();
    bg.setColor(customViewStyle.l);

    bg = (GradientDrawable) btnPauseResume.getBackground();
    bg.mutate();
    bg.setColor(customViewStyle.l);

    bg = (GradientDrawable) recordButton.getBackground();
    bg.mutate();
    bg.setColor(customViewStyle.l);
    recordButton.setColorFilter(customViewStyle.e);

    // Layout 1 rounds the left corners and uses k as it is. The other layout rounds the right
    // corners and mirrors the guideline, so k 0.3 becomes 0.7.
    if (waitingType == 1) {
      roundConstrainView.setTopLeftRadiusDp(customViewStyle.g);
      roundConstrainView.setBottomLeftRadiusDp(customViewStyle.g);
      guildLine.setGuidelinePercent(customViewStyle.k);
    } else {
      roundConstrainView.setTopRightRadiusDp(customViewStyle.g);
      roundConstrainView.setBottomRightRadiusDp(customViewStyle.g);
      guildLine.setGuidelinePercent(1 - customViewStyle.k);
    }

    roundConstrainView.setBackgroundColor(customViewStyle.h);
  }

  public void updateVolumeLevel(n61 volume) {
    byte[] rawData = ((n61.a) volume).a;
    // The bytes are read as little-endian 16-bit samples. With an odd length, the last byte is
    // dropped by the integer division.
    short[] indexAudio = new short[rawData.length / 2];
    ByteBuffer.wrap(rawData).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(indexAudio);

    short max = 0;
    // max starts at 0, so negative samples never win, and an all-negative buffer leaves max at 0.
    for (short s : indexAudio) {
      int i = s;
      if (i >= max) {
        max = s;
      }
    }

    // Example: max 6 gives ratio 10 and 20 dB. (int)20 / 200.0 is 0.1, so the button scales to
    // 1.1. A max of 0 skips the log and gives scale 0.
    double ratio = max / 0.6;
    double dB = 20 * Math.log10(ratio);
    float sizeMoving = max > 0 ? (float) ((int) dB / 200.0) : 0;

    scaleRecordButton(sizeMoving);
  }

  /**
   * Must run off the main thread, or assertNotMainThread fails. The insert happens inside a
   * transaction that commits only if setTransactionSuccessful is reached.
   */
  public void insertRecordingItem() {
    su0 dao = component.a.u();
    a61 recordingItem = getRecordingItem();
    tu0 recordingDao = (tu0) dao;
    // Insert the recording inside a database transaction
    recordingDao.db.assertNotMainThread();
    recordingDao.db.beginTransaction();
    try {
      re insertionAdapter = recordingDao.b;
      qf statement = insertionAdapter.a();
      try {
        // On every failure path, the statement is handed back to the adapter before the error is
        // rethrown. endTransaction in the finally block then rolls back.
        insertionAdapter.a(statement, recordingItem);
      } catch (Throwable t) {
        insertionAdapter.a(statement);
        throw t;
      }
      wf insertStatement = (wf) statement;
      try {
        insertStatement.a();
      } catch (Throwable t) {
        insertionAdapter.a(statement);
        throw t;
      }
      // Give the shared statement back to the adapter
      insertionAdapter.a(statement);
      recordingDao.db.setTransactionSuccessful();
    } finally {
      recordingDao.db.endTransaction();
    }
  }

  public void resetButtonScale() {
    scaleRecordButton(0);
  }

  public void setTimerText(String text) {
    txtTimer.setText(text);
  }

  public void resetRecordButton() {
    scaleRecordButton(0);
  }

  public void registerReceiver() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("ACTION_ROTATE_SCREEN");
    intentFilter.addAction("ACTION_UPDATE_IF_NEEDED");
    intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
    LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
  }

  public a61 getRecordingItem() {
    a61 recordingItem = new a61();
    recordingItem.c = recordingFile.getName();
    recordingItem.d = recordingFile.getPath();
    // elapsedTime counts tenths of a second, so multiplying by 100 gives milliseconds. For
    // example, 25 ticks gives 2500.
    recordingItem.e = elapsedTime * 100;
    recordingItem.f = System.currentTimeMillis();
    recordingItem.g = edgeModel.b;
    return recordingItem;
  }

  /**
   * Timer callbacks are removed first so no tick runs after release. The receiver is nulled after
   * unregistering, so a second call skips that step. An IllegalArgumentException anywhere in here
   * is swallowed.
   */
  public void release() {
    try {
      handler.removeCallbacks(timerRunnable);
      if (recording) {
        try {
          ((v61) recorder).a();
          // The flag clears only if a() returns normally. After an IOException, recording stays
          // true.
          recording = false;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      disposables.dispose();
      if (broadcastReceiver != null) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        broadcastReceiver = null;
      }
    } catch (IllegalArgumentException e) {

    }
  }

  @Override
  public void onClick(View v) {
    // While wv.c is true, every click opens the activity for this edge and no button logic runs.
    if (wv.c(context)) {
      permissionView.setVisibility(View.VISIBLE);
      if (actionEvent != null) {
        actionEvent.a();
      }
      Bundle bundle = new Bundle();
      bundle.putSerializable("EDGE_MODEL", edgeModel);
      Intent intent = new Intent(context, VoiceRecorderActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtras(bundle);
      context.startActivity(intent);
      return;
    }
    permissionView.setVisibility(View.GONE);
    // Every branch below runs only when wv.c is false.
    switch (v.getId()) {
      case R.id.recordButton:
        if (!recording) {
          // Audio settings are microphone input, 16-bit PCM, mono, at 44100 Hz.
          p61.b config = new p61.b(new q61.a(new o61.a(MediaRecorder.AudioSource.MIC,
              AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO, 44100)), new a71(this));
          recordingFile = null;
          String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
          File recorderDir = new File(xh.a(absolutePath, "/Edge Screen Reborn/AudioRecorder/"));
          // mkdirs creates the whole base path. The per-edge folder below then needs only a single
          // mkdir, because its parent exists by then. Each result is only logged.
          if (!recorderDir.exists()) {
            Log.d("RecordEdgeView", "" + recorderDir.mkdirs());
          }
          File edgeDir = new File(xh.b(absolutePath, "/Edge Screen Reborn/AudioRecorder/").append(edgeModel.b)
              .append("/").toString());
          if (!edgeDir.exists()) {
            Log.d("RecordEdgeView", "" + edgeDir.mkdir());
          }
          // Pick the first file name that is not taken yet
          int index = 0;
          // Example: if AudioRecord_1.wav and AudioRecord_2.wav already exist as files, index
          // reaches 3 and AudioRecord_3.wav is used.
          do {
            index++;
            String fileName = "AudioRecord_" + index + ".wav";
            String filePath = xh.b(absolutePath, "/Edge Screen Reborn/AudioRecorder/").append(edgeModel.b)
                .append("/").append(fileName).toString();
            recordingFile = new File(filePath);
          } while (recordingFile.exists() && !recordingFile.isDirectory());
          recorder = new v61(config, recordingFile);
          elapsedTime = 0;
          recording = true;

          m61 baseRecorder = (m61) recorder;
          File outputFile = baseRecorder.b;
          // Opening the stream can fail, and either failure throws a RuntimeException out of
          // onClick. recording is already true at that point.
          if (outputFile == null) {
            throw new RuntimeException("file is null !");
          }
          FileOutputStream outputStream;
          try {
            outputStream = new FileOutputStream(outputFile);
          } catch (FileNotFoundException e) {
            throw new RuntimeException(xh.a("could not build OutputStream from this file ")
                .append(outputFile.getName()).toString(), e);
          }
          // The stream is stored on the recorder before its task is submitted to c.
          baseRecorder.d = outputStream;
          baseRecorder.c.submit(baseRecorder.e);

          setTimerText(String.format(Locale.getDefault(), "%02d:%02d:%02d", 0L, 0L, 0L));
          // Removing callbacks before posting guarantees a single timer loop. A delay of 0 starts
          // the first tick at once.
          handler.removeCallbacks(timerRunnable);
          handler.postDelayed(timerRunnable, 0);
          paused = false;
          btnPauseResume.setText(R.string.pause_recording);
          btnPauseResume.setVisibility(VISIBLE);
        }
        break;

      case R.id.pauseResumeButton:
        if (recorder == null) {
          Toast.makeText(context, "Please start recording first!", Toast.LENGTH_SHORT).show();
          break;
        } else if (paused) {
          btnPauseResume.setText(context.getString(R.string.pause_recording));
          m61 baseRecorder = (m61) recorder;
          ((q61.a) ((p61.a) baseRecorder.a).a).e = true;
          baseRecorder.c.submit(baseRecorder.e);
        } else {
          btnPauseResume.setText(context.getString(R.string.resume_recording));
          ((q61.a) ((p61.a) ((m61) recorder).a).a).e = false;
          btnPauseResume.postDelayed(new y61(this), 100);
        }
        // The flip happens after either branch, so timerRunnable sees the new state on its next
        // tick.
        paused = !paused;
        break;

      case R.id.stopButton:
        if (recording) {
          handler.removeCallbacks(timerRunnable);
          setTimerText(String.format(Locale.getDefault(), "%02d:%02d:%02d", 0L,
              0L, 0L));
          btnPauseResume.setVisibility(GONE);

          // z61 runs on AsyncTask's background executor, and only after a() succeeds.
          try {
            ((v61) recorder).a();
            recording = false;
            AsyncTask.execute(new z61(this));
          } catch (IOException e) {
            e.printStackTrace();
          }

          // b71 is posted to the button's queue, even when stopping threw.
          recordButton.post(new b71(this));
        }
        break;

      case R.id.btn_edit:
        if (actionEvent != null) {
          actionEvent.a();
        }
        try {
          Bundle bundle = new Bundle();
          bundle.putSerializable("EDGE_MODEL", edgeModel);
          Intent intent = new Intent(context, VoiceRecorderActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtras(bundle);
          context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {

        }
        break;

      default:
        if (actionEvent != null) {
          actionEvent.a();
        }
        break;
    }
  }

  public void setActionEvent(ay0 actionEvent) {
    this.actionEvent = actionEvent;
  }

  /**
   * The query is keyed by edgeModel.b and runs on the io scheduler, with x61 receiving results on
   * the main thread. Adding the subscription to disposables lets release() cancel it.
   */
  public void setEdgeViewModel(dy0 edgeModel) {
    this.edgeModel = edgeModel;
    iu0 settingsDao = component.a.v();
    disposables.add(((ju0) settingsDao)
        .b(edgeModel.b)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new x61(this)));
  }
}
