/*
 * Contract the recordings list adapter calls into: row count and data, which row plays and its
 * progress, and tap and long-press handling.
 */
package com.google.android.gms.dynamic;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What the recordings list asks of its presenter.
 */
public interface RecordingsContract {
    void attachAdapter(RecyclerView.Adapter adapter);

    int getItemCount();

    a61 getItem(int position);

    boolean isPlaying(int position);

    int getProgress(int position);

    void onItemClick(int position);

    void onItemLongClick(int position);
}
