/*
 * Shows the saved voice recordings of one edge in a list and passes list actions to a presenter.
 * onCreateView reads the "EDGE_MODEL" argument and builds the empty-list label from the external
 * storage path. It then creates the presenter and adapter, wires the RecyclerView and asks the
 * presenter to load recordings. An item's options open a rename-or-delete menu whose choices open
 * a second dialog; renameRecording and deleteRecording take the index from those dialogs and hand
 * the work to the presenter. Progress and duration updates go through currentHolder, which
 * selectItem sets to the bound view holder or clears.
 */
package com.selsalor.edgescreenreborn.voicerecorder.view;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.DeleteCancelListener;
import com.google.android.gms.dynamic.DeleteConfirmListener;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ItemOptionsCancelListener;
import com.google.android.gms.dynamic.ItemOptionsListener;
import com.google.android.gms.dynamic.MessageBuilder;
import com.google.android.gms.dynamic.PlaybackCompletionListener;
import com.google.android.gms.dynamic.PlaybackFinishTask;
import com.google.android.gms.dynamic.PlaybackPreparedListener;
import com.google.android.gms.dynamic.a61;
import com.google.android.gms.dynamic.RecordingsAdapter;
import com.google.android.gms.dynamic.RecordingsContract;
import com.google.android.gms.dynamic.RecordingsPresenter;
import com.google.android.gms.dynamic.RecordingsView;
import com.google.android.gms.dynamic.RenameCancelListener;
import com.google.android.gms.dynamic.RenameConfirmListener;
import com.google.android.gms.dynamic.ScrollToItemTask;
import com.tools.reborn.edgescreen.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VoiceRecordFragment extends Fragment implements RecordingsView {

  public RecyclerView mRecordingsListView;
  public TextView emptyListLabel;

  public Context            context;
  public RecordingsContract  presenter;
  public RecordingsAdapter   recordingsAdapter;
  public MediaPlayer         mediaPlayer;
  public dy0         edgeModel;
  /**
   * Index of the selected recording, or -1 for none; selectItem writes -1 whenever it cannot find
   * a bound holder for the requested index.
   */
  public int                  selectedPosition   = -1;
  /**
   * Holder of the selected row, or null; updateProgress and showDuration read it without a null
   * check, so they rely on a prior successful selectItem.
   */
  public RecordingsAdapter.RecordingViewHolder currentHolder;
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
   * posted ScrollToItemTask runs on that thread.
   */
  public Handler              uiHandler          = new Handler();

  //region ==================== Lifeycle ====================
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_file_record_viewer, container, false);
    // Must run before emptyListLabel and mRecordingsListView are touched, because the binding
    // assigns both fields from this view.
    ButterKnife.bind(VoiceRecordFragment.this, view);
    // startPlayback replaces this instance with a new MediaPlayer on each playback.
    mediaPlayer = new MediaPlayer();
    context = getContext();

    // Get fragment args
    Bundle args = getArguments();
    if (args != null) {
      // edgeModel stays null when no arguments are given, but edgeModel.b is read just below.
      // The "EDGE_MODEL" argument is therefore required.
      edgeModel = (dy0) args.getSerializable("EDGE_MODEL");
    }

    // The label shows rootPath, the fixed AudioRecorder folder, edgeModel.b and a trailing slash,
    // joined in that order.
    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    emptyListLabel.setText(MessageBuilder.startPath(rootPath, "/Edge Screen Reborn/AudioRecorder/")
        .append(edgeModel.b)
        .append("/")
        .toString());

    //========= Init
    presenter = new RecordingsPresenter(VoiceRecordFragment.this, getContext(), edgeModel);
    // The list's own size does not depend on its content, so adapter changes need not relayout the
    // RecyclerView itself.
    mRecordingsListView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // With reverse layout, adapter position 0 is drawn at the bottom and later positions above it.
    layoutManager.setReverseLayout(true);
    layoutManager.setStackFromEnd(true);
    // The adapter gets the application context rather than the fragment's context.
    recordingsAdapter = new RecordingsAdapter(context.getApplicationContext(), presenter);
    mRecordingsListView.setLayoutManager(layoutManager);
    mRecordingsListView.setItemAnimator(new DefaultItemAnimator());
    mRecordingsListView.setAdapter(recordingsAdapter);

    //======== Load data
    ((RecordingsPresenter) presenter).loadRecordings();
    return view;
  }
  //endregion

  public void onRecordingsHidden() {

  }

  //region ==================== Dialogs ====================
  public void showItemOptions(final int index, a61 item) {
    // The order matters: rename is index 0 and delete is index 1, which is what handleItemMenu
    // switches on.
    final List<String> optionsList = new ArrayList<>();
    optionsList.add(getString(R.string.action_rename));
    optionsList.add(getString(R.string.action_delete));

    CharSequence[] options = optionsList.toArray(new CharSequence[0]);
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(getString(R.string.edit_setting));
    // The listener is built with this fragment and the row index, so the chosen option can be
    // routed with that index.
    builder.setItems(options, new ItemOptionsListener(this, index));
    builder.setCancelable(true);
    builder.setNegativeButton(android.R.string.cancel, ItemOptionsCancelListener.INSTANCE);
    builder.create().show();
  }

  /**
   * which 0 opens the rename dialog and which 1 the delete confirmation; any other value does
   * nothing.
   */
  public void handleItemMenu(final int index, DialogInterface dialog, int which) {
    switch (which) {
      case 0: {
        final VoiceRecordFragment fragment =
            (VoiceRecordFragment) ((RecordingsPresenter) presenter).view;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
        View renameFrame =
            LayoutInflater.from(fragment.context).inflate(R.layout.record_dialog_rename_file, null);
        // The EditText itself goes to the confirm listener, so its text is read when OK is
        // pressed, not when the dialog opens.
        final EditText fileName = renameFrame.findViewById(R.id.new_name);

        builder.setTitle(fragment.getString(R.string.action_rename));
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok,
            new RenameConfirmListener(fragment, fileName, index));
        builder.setNegativeButton(android.R.string.cancel, RenameCancelListener.INSTANCE);
        builder.setView(renameFrame);
        builder.create().show();
        break;
      }
      case 1: {
        final VoiceRecordFragment fragment =
            (VoiceRecordFragment) ((RecordingsPresenter) presenter).view;
        AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(fragment.context);
        deleteBuilder.setMessage(fragment.getString(R.string.delete_this_file));
        deleteBuilder.setCancelable(true);
        // Only the positive button carries the index; cancelling leaves the recording untouched.
        deleteBuilder.setPositiveButton(android.R.string.ok, new DeleteConfirmListener(fragment, index));
        deleteBuilder.setNegativeButton(android.R.string.cancel, DeleteCancelListener.INSTANCE);
        deleteBuilder.create().show();
        break;
      }
      default:
        break;
    }
  }
  //endregion ====================

  //region ==================== Dialogs widgets ====================
  public void deleteRecording(int index, DialogInterface dialog, int which) {
    ((RecordingsPresenter) presenter).deleteItem(index);

    dialog.cancel();
  }

  public void renameRecording(EditText fileName, int index, DialogInterface dialog, int which) {
    // The trimmed text gets ".wav" appended, e.g. "  memo " becomes "memo.wav"; an empty field
    // gives ".wav".
    String name = fileName.getText().toString().trim() + ".wav";

    RecordingsContract recordingsContractPre = presenter;
    dy0 v2FragmentPre = edgeModel;
    ((RecordingsPresenter) recordingsContractPre).renameItem(index, name, v2FragmentPre);

    // The dialog is cancelled only after the presenter call returns.
    dialog.cancel();
  }

  /**
   * cancelDialog, cancelAlert and cancelPrompt have the same body: each only cancels the dialog it
   * is given.
   */
  public static void cancelDialog(DialogInterface dialog, int which) {
    dialog.cancel();
  }

  public static void cancelAlert(DialogInterface dialog, int which) {
    dialog.cancel();
  }

  public static void cancelPrompt(DialogInterface dialog, int which) {
    dialog.cancel();
  }
  //endregion

  //region ==================== Player ====================
  public void startPlayback(int position, a61 item) throws IOException {
    // item.d is passed to setDataSource as the recording's source.
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setDataSource(item.d);
    mediaPlayer.setOnPreparedListener(PlaybackPreparedListener.INSTANCE);
    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
    // prepare() is synchronous and runs after the listeners are attached, so the prepared
    // listener starts playback. An unreadable path throws IOException to the caller.
    mediaPlayer.prepare();
  }

  /**
   * resetPlayback runs at once, while PlaybackFinishTask is posted on the presenter's handler and
   * runs 200 ms later, so the reset always comes first.
   */
  public void onPlaybackCompleted(MediaPlayer mediaPlayer) {
    RecordingsPresenter recordingsPresenter = (RecordingsPresenter) presenter;
    recordingsPresenter.handler.postDelayed(new PlaybackFinishTask(recordingsPresenter), 200L);
    recordingsPresenter.resetPlayback();
  }

  /**
   * Uses seekProgress as an index into the presenter's items and sets the bar to that item's field
   * e, narrowed from long to int.
   */
  public void updateProgress(Integer seekProgress) {
    this.currentHolder.progressBar.setProgress(
        (int) ((RecordingsPresenter) currentHolder.presenter).getItem(seekProgress).e);
  }
  //endregion

  //region ==================== Adapter ====================
  public void refreshItem(Integer index) {
    recordingsAdapter.notifyItemChanged(index);
  }

  /**
   * A new lookup happens when the index changes or no holder is cached; otherwise the cached
   * holder is kept.
   */
  public void selectItem(Integer index) {
    if (index != selectedPosition || currentHolder == null) {
      selectedPosition = index;
      currentHolder = (RecordingsAdapter.RecordingViewHolder) mRecordingsListView.findViewHolderForAdapterPosition(index);
    }

    // Clears the selection when the row is not bound (e.g. scrolled off screen) or the cached
    // holder now shows another position, so no scroll is posted for it.
    if (currentHolder == null || currentHolder.getAdapterPosition() != index) {
      selectedPosition = -1;
      currentHolder = null;
      return;
    }

    uiHandler.post(new ScrollToItemTask(this, index));
  }

  /**
   * Field e is read as milliseconds: 125000 gives 2 minutes and 125 - 120 = 5 seconds, shown as
   * "02:05"; zero or a negative value hides the text.
   */
  public void showDuration(int i) {
    RecordingsAdapter.RecordingViewHolder holder = currentHolder;
    a61 item = ((RecordingsPresenter) holder.presenter).items.get(i);
    if (item.e > 0L) {
      holder.durationText.setVisibility(View.VISIBLE);
      long minutes = TimeUnit.MILLISECONDS.toMinutes(item.e);
      long seconds = TimeUnit.MILLISECONDS.toSeconds(item.e) - TimeUnit.MINUTES.toSeconds(minutes);
      holder.durationText.setText(String.format("%02d:%02d", minutes, seconds));
    } else {
      holder.durationText.setVisibility(View.GONE);
    }
  }

  //endregion
}
