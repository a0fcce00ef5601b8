/*
 * Draws each recording row from the item, progress and playing state that RecordingsContract
 * reports for its position. Row taps and long presses go back to the same presenter by adapter
 * position. The adapter holds no list of its own, and its item count and content always come from
 * the presenter, which receives this adapter during construction.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Rows of the recordings page: name, date, length and playback progress; the presenter owns the
 * data and handles taps.
 */
public class RecordingsAdapter extends RecyclerView.Adapter<RecordingsAdapter.RecordingViewHolder> {

    public final Context context;
    public final RecordingsContract presenter;

    public RecordingsAdapter(Context context, RecordingsContract presenter) {
        this.context = context;
        this.presenter = presenter;
        // The presenter gets this adapter at construction, so it is attached before the first bind
        // or item count query.
        presenter.attachAdapter(this);
    }

    @Override
    public RecordingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_file, parent, false);
        return new RecordingViewHolder(view, presenter);
    }

    @Override
    public void onBindViewHolder(RecordingViewHolder holder, int position) {
        a61 item = presenter.getItem(position);
        holder.nameText.setText(item.c);
        holder.dateText.setText(DateFormat.format("dd/MM/yyyy HH:mm", item.f));
        // item.e is taken as a length in milliseconds. For example, 125000 gives 2 minutes and 125
        // - 120 = 5 seconds, shown as 02:05.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(item.e);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(item.e) - TimeUnit.MINUTES.toSeconds(minutes);
        holder.durationText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
        // The max is at least 1, so a zero-length recording still gives the bar a non-empty range.
        holder.progressBar.setMax((int) Math.max(item.e, 1));
        holder.progressBar.setProgress(presenter.getProgress(position));
        // INVISIBLE rather than GONE keeps the row height the same whether or not the recording is
        // playing.
        holder.progressBar.setVisibility(presenter.isPlaying(position) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }

    public static class RecordingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        public final RecordingsContract presenter;
        public final TextView nameText;
        public final TextView dateText;
        public final TextView durationText;
        public final ProgressBar progressBar;

        public RecordingViewHolder(View view, RecordingsContract presenter) {
            super(view);
            this.presenter = presenter;
            nameText = view.findViewById(R.id.file_name_text);
            dateText = view.findViewById(R.id.file_date_added_text);
            durationText = view.findViewById(R.id.file_length_text);
            progressBar = view.findViewById(R.id.progress_playback);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            presenter.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            presenter.onItemLongClick(getAdapterPosition());
            // Returning true consumes the long press, so the same gesture does not also trigger
            // onClick.
            return true;
        }
    }
}
