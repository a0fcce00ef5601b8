/*
 * Lists dy0 items in a RecyclerView with one row per item, showing its 1-based position and the
 * item's c field. Row taps go to the a listener, after taps that come too close together are
 * dropped.
 */
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.List;

public class vx0 extends RecyclerView.Adapter {

    public List<dy0> items;
    public Context context;
    public a listener;
    /**
     * Time of the last accepted tap, shared by all rows, so the 500 ms window covers the whole
     * list and not just one row.
     */
    public long lastClickTime = 0;

    /**
     * Example: a tap accepted at 1000 ms blocks one at 1300 ms (300 < 500), while one at 1600 ms
     * passes and moves the mark; elapsedRealtime keeps counting steadily even when the wall clock
     * is changed.
     */
    public void handleClick(int position, final dy0 item, View view) {
        // mis-clicking prevention, using threshold of 500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return;
        lastClickTime = SystemClock.elapsedRealtime();
        listener.a(position, item);
    }
    public vx0(List<dy0> items, Context context, a listener)

    {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list reference itself rather than a copy, then redraws every row.
     */
    public void a(List<dy0> items) {
        try {
            this.items = items;
            // notify the adapter that the data set changed
            notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_list_fast_switch, parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
        final dy0 item = items.get(position);

        // set listener for view
        titleViewHolder.titleView.setText((position + 1) + ". " + item.c);
        ((TitleViewHolder)holder).titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View itemView) {
                handleClick(position, item, itemView);
            }
        });
    }

    /**
     * Receives the tapped row's position and its dy0.
     */
    public interface a {
        void a(int position, dy0 model);
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_name);
        }
    }
}
