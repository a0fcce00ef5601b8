/*
 * Backs the recordings list of one edge. loadRecordings reads the rows on a pool thread and swaps
 * them in on the main looper, and the adapter then reads rows, the playing position and progress
 * through the contract methods. A tap stops any player and starts the tapped row through the view,
 * then progressTask polls the player every 100 ms. The view owns the MediaPlayer, which this class
 * stops and releases through the VoiceRecordFragment cast. Deletes and renames change the list at
 * once and write files and rows on a pool thread; attachAdapter must come before loading or the
 * redraw is lost.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the recordings of one edge (table recordings) and plays them: a tap plays or stops a row,
 * a long press offers rename and delete. Database and file work runs off the main thread; the
 * list and the view change only on the main thread.
 */
public class RecordingsPresenter implements RecordingsContract {

    public final RecordingsView view;
    public final Context context;
    public final dy0 edgeModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public List<a61> items = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    /**
     * -1 means no row plays; deleteItem moves it down when a row above is removed, so it keeps
     * pointing at the same recording.
     */
    public int playingPosition = -1;
    public int playingProgress = 0;

    /**
     * Reschedules itself every 100 ms on the main looper while a row plays, and stops once the
     * position is cleared, the player is gone, or getCurrentPosition throws IllegalStateException.
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = ((VoiceRecordFragment) view).mediaPlayer;
            if (playingPosition < 0 || player == null) {
                return;
            }
            try {
                playingProgress = player.getCurrentPosition();
            } catch (IllegalStateException e) {
                return;
            }
            view.refreshItem(playingPosition);
            handler.postDelayed(this, 100);
        }
    };

    public RecordingsPresenter(RecordingsView view, Context context, dy0 edgeModel) {
        this.view = view;
        this.context = context.getApplicationContext();
        this.edgeModel = edgeModel;
    }

    public tu0 dao() {
        return (tu0) bu0.a(context).a.u();
    }

    public void loadRecordings() {
        final long edgeId = edgeModel.b;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // blockingGet waits for the query on this pool thread; the result is handed to the
                // main looper so items is only replaced there.
                final List<a61> loaded = dao().b(edgeId).blockingGet();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        items = loaded;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /** Deletes the recording's file and row. */
    public void deleteItem(final int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        // Example: with row 3 playing, deleting row 1 makes row 2 the playing row; deleting row 3
        // itself stops the player and clears the state.
        if (index == playingPosition) {
            stopPlayer();
            resetPlayback();
        } else if (index < playingPosition) {
            playingPosition--;
        }
        // The row leaves the list before its file and database row are deleted, so the list
        // updates at once.
        final a61 item = items.remove(index);
        if (adapter != null) {
            adapter.notifyItemRemoved(index);
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (item.d != null) {
                    new File(item.d).delete();
                }
                dao().b(item);
            }
        });
    }

    /** Renames the recording's file within its folder and stores the new name and path. */
    public void renameItem(final int index, final String name, dy0 model) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        final a61 item = items.get(index);
        File from = new File(item.d);
        // The new file stays in the old file's folder, and name is used exactly as given,
        // extension included.
        File to = new File(from.getParentFile(), name);
        // If the name is taken or the rename fails, neither the row nor the database changes.
        if (to.exists() || !from.renameTo(to)) {
            return;
        }
        item.c = to.getName();
        item.d = to.getPath();
        view.refreshItem(index);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                dao().c(item);
            }
        });
    }

    /** Ends the progress updates of the row that was playing. */
    public void resetPlayback() {
        // Removing the pending poll first keeps it from redrawing the old row after the reset.
        handler.removeCallbacks(progressTask);
        int position = playingPosition;
        playingPosition = -1;
        playingProgress = 0;
        if (position >= 0 && position < items.size()) {
            view.refreshItem(position);
        }
    }

    /** Runs shortly after a playback ends: releases the player and redraws the row at rest. */
    public void finishPlayback() {
        stopPlayer();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void stopPlayer() {
        MediaPlayer player = ((VoiceRecordFragment) view).mediaPlayer;
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            // release runs even when stop threw, and the field is cleared so later calls see no
            // player.
            player.release();
            ((VoiceRecordFragment) view).mediaPlayer = null;
        }
    }

    @Override
    public void attachAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public a61 getItem(int position) {
        return items.get(position);
    }

    @Override
    public boolean isPlaying(int position) {
        return position == playingPosition;
    }

    @Override
    public int getProgress(int position) {
        return position == playingPosition ? playingProgress : 0;
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        // Read before resetPlayback clears playingPosition; tapping the row that plays only stops
        // it.
        boolean wasPlaying = position == playingPosition;
        stopPlayer();
        resetPlayback();
        if (wasPlaying) {
            return;
        }
        try {
            // If startPlayback throws, the state stays reset and no row is marked playing.
            view.startPlayback(position, items.get(position));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        playingPosition = position;
        view.selectItem(position);
        view.refreshItem(position);
        handler.postDelayed(progressTask, 100);
    }

    @Override
    public void onItemLongClick(int position) {
        if (position >= 0 && position < items.size()) {
            view.showItemOptions(position, items.get(position));
        }
    }
}
