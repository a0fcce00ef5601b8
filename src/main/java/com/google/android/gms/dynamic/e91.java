/*
 * Keeps the f91 list c as the one copy that all edits act on. Binding maps each model's height f
 * onto a seek bar. User moves of the seek bar write the new height back into that model. A delete
 * click removes the row from c and reports the old index and the model to callback e. Drag moves
 * reorder c directly. Row identity for the RecyclerView comes from each model's id a.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the resize page: the widget's name, its height (changed in place on the model, stored
 * when the page saves) and a delete button reported to the callback. Rows are reordered by
 * dragging (long press); the list order is stored when the page saves.
 */
public class e91 extends RecyclerView.Adapter<e91.a> implements DraggableItemAdapter<e91.a> {

    /** Height range offered by the seek bar, in pixels. */
    public static final int MIN_HEIGHT = 100;
    /**
     * The seek bar runs from 0 to MAX_HEIGHT - MIN_HEIGHT (1900); progress p stands for height p +
     * 100.
     */
    public static final int MAX_HEIGHT = 2000;

    public interface b {
        void a(int index, f91 model);
    }

    /**
     * The list passed in by the caller, not a copy, so reorders and deletes here also change the
     * caller's list.
     */
    public ArrayList<f91> c;
    public Context d;
    public b e;

    public e91(ArrayList<f91> widgets, Context context, b callback) {
        this.c = widgets;
        this.d = context;
        this.e = callback;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return c.get(position).a;
    }

    /**
     * When widgets is c itself, clearing first would empty both, so the copy is skipped and only
     * the refresh is sent.
     */
    public void a(List<f91> widgets) {
        if (widgets != c) {
            c.clear();
            c.addAll(widgets);
        }
        notifyDataSetChanged();
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(d).inflate(R.layout.item_widget_resize, parent, false);
        return new a(view);
    }

    @Override
    public void onBindViewHolder(a holder, int position) {
        f91 model = c.get(position);
        holder.u.setText(model.g);
        holder.w.setMax(MAX_HEIGHT - MIN_HEIGHT);
        // Clamps before offsetting: f=2500 gives progress 1900, f=600 gives 500, f=50 gives max(0,
        // -50) = 0, while the text below still shows the stored 50.
        holder.w.setProgress(Math.max(0, Math.min(MAX_HEIGHT, model.f) - MIN_HEIGHT));
        holder.v.setText(String.valueOf(model.f));
    }

    @Override
    public int getItemCount() {
        return c.size();
    }

    @Override
    public boolean onCheckCanStartDrag(a holder, int position, int x, int y) {
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(a holder, int position) {
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            // Removing and reinserting moves one item: from 0 to 2 on [A,B,C] gives [B,C,A].
            c.add(toPosition, c.remove(fromPosition));
        }
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // One full refresh after the drop, so the bound holders match the reordered list.
        notifyDataSetChanged();
    }

    public class a extends AbstractDraggableItemViewHolder implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
        public TextView u;
        public TextView v;
        public SeekBar w;
        public ImageView x;

        public a(View view) {
            super(view);
            u = view.findViewById(R.id.tv_widget_name);
            v = view.findViewById(R.id.tv_widget_height);
            w = view.findViewById(R.id.seek_widget_height);
            x = view.findViewById(R.id.btn_delete_widget);
            w.setOnSeekBarChangeListener(this);
            x.setOnClickListener(this);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int position = getAdapterPosition();
            // Skips the setProgress call made in onBindViewHolder (fromUser false), so binding
            // never rewrites the model, and skips holders no longer in the adapter.
            if (!fromUser || position == RecyclerView.NO_POSITION) {
                return;
            }
            f91 model = c.get(position);
            // Example: progress 400 becomes height 500; the value stays only on the in-memory
            // model.
            model.f = progress + MIN_HEIGHT;
            v.setText(String.valueOf(model.f));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Removed from c before notifying, so the item count already matches; the callback
            // gets the index the item had before removal.
            f91 model = c.remove(position);
            notifyItemRemoved(position);
            if (e != null) {
                e.a(position, model);
            }
        }
    }
}
