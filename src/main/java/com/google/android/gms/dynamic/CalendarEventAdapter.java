/*
 * Binds each CalendarEvent in events to a row inflated from item_calendar_event. Each row gets the
 * title, the date, a "start - end" time text and a round swatch in the event's colour. When
 * settings is present, its field e colours all three texts and its field d sizes the title. A tap
 * on a row is reported through OnEventClickListener by the row's current adapter position.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.List;

/**
 * Rows of the calendar edge: colour dot, date, time range and title of each event.
 */
public class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.EventHolder> {

    /**
     * Receives the adapter position of the tapped row, which indexes events.
     */
    public interface OnEventClickListener {
        void onEventClick(int position);
    }

    public Context context;
    public List<CalendarEvent> events;
    public ey0 settings;
    public OnEventClickListener listener;

    public CalendarEventAdapter(Context context, List<CalendarEvent> events, ey0 settings,
                                OnEventClickListener listener) {
        this.context = context;
        this.events = events;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_event, parent, false);
        return new EventHolder(view);
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int position) {
        CalendarEvent event = events.get(position);
        holder.tvTitle.setText(event.title);
        holder.tvDate.setText(event.date);
        holder.tvTime.setText(event.startTime + " - " + event.endTime);
        // With no settings, the texts keep the colours and size from the row layout;
        // setTextSize(float) reads d as sp.
        if (settings != null) {
            holder.tvTitle.setTextColor(settings.e);
            holder.tvDate.setTextColor(settings.e);
            holder.tvTime.setTextColor(settings.e);
            holder.tvTitle.setTextSize(settings.d);
        }
        // A new drawable is made on each bind, so recycled rows never share one swatch or change
        // each other's colour.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(event.color);
        holder.colorView.setBackground(dot);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public class EventHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvTitle;
        public TextView tvDate;
        public TextView tvTime;
        public View colorView;

        public EventHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_event_title);
            tvDate = view.findViewById(R.id.tv_event_date);
            tvTime = view.findViewById(R.id.tv_event_time);
            colorView = view.findViewById(R.id.view_event_color);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION comes back while the row is being removed or before the layout updates,
            // so such taps are dropped.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onEventClick(position);
            }
        }
    }
}
