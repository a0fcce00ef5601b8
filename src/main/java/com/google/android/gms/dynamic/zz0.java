/*
 * RecyclerView adapter that shows one row per a01 item. Each row has the app icon, name and
 * package text, a seek bar, up to six colour swatches coloured from the item's f through k, and an
 * enable switch. onBindViewHolder fills each row from items and attaches the click and seek
 * listeners. Handlers report back through the a interface: action ids 1 to 6 from the
 * on…ActionClick methods, j for a hide click, and a(int, boolean) for an enable toggle. Rows have
 * stable ids from item.a and a view type equal to their position.
 */
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.edgemain.widget.EditableSeekBar;

import java.util.List;

public class zz0 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing list; a(List) replaces it as a whole, and onToggleClick writes items back into it in
     * place.
     */
    public List<a01> items;
    /**
     * Receiver of row events; it may be null, which onHideClick and onToggleClick check for.
     */
    public a listener;
    /**
     * Cross-fade options applied to every icon loaded from item.m.
     */
    public CrossFadeOptions glideOptions;

    public zz0(List<a01> items, Context context, a listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;

        CrossFadeOptions crossFadeOptions = new CrossFadeOptions();
        crossFadeOptions.setDuration(150);

        glideOptions = crossFadeOptions;

        // Stable ids come from getItemId, so item.a must be unique within the list.
        setHasStableIds(true);
    }

    /**
     * Static so it needs only a holder: hides the hide button and shows the seek bar and the
     * colour panel.
     */
    public static void showLightingPanel(ViewHolder holder, View v) {
        holder.hideButton.setVisibility(View.GONE);
        holder.seekBar.setVisibility(View.VISIBLE);
        holder.lightingPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Reports only the position to the listener; the view argument is ignored.
     */
    public void onHideClick(int position, View view) {
        a listener = this.listener;
        if (listener != null) {
            listener.j(position);
        }
    }

    // Shows as many color swatches as the selected color count
    public final void setPanelVisibility(int color, View colorView1, View colorView2, View colorView3, View colorView4,
                                         View colorView5, View colorView6) {
        // Swatches 1 and 2 stay visible for every handled count. Example: 3 shows swatches 1 to 3
        // and hides 4 and 5, then the break leads on to hiding 6. Counts outside 2 to 6, such as 0
        // or 7, return without touching any swatch, so the views keep whatever visibility they
        // already had.
        switch (color) {
            case 2:
                colorView1.setVisibility(View.VISIBLE);
                colorView2.setVisibility(View.VISIBLE);
                colorView3.setVisibility(View.GONE);
                colorView4.setVisibility(View.GONE);
                colorView5.setVisibility(View.GONE);
                break;
            case 3:
                colorView1.setVisibility(View.VISIBLE);
                colorView2.setVisibility(View.VISIBLE);
                colorView3.setVisibility(View.VISIBLE);
                colorView4.setVisibility(View.GONE);
                colorView5.setVisibility(View.GONE);
                break;

            case 4:
                colorView1.setVisibility(View.VISIBLE);
                colorView2.setVisibility(View.VISIBLE);
                colorView3.setVisibility(View.VISIBLE);
                colorView4.setVisibility(View.VISIBLE);
                colorView5.setVisibility(View.GONE);
                break;
            case 5:
                colorView1.setVisibility(View.VISIBLE);
                colorView2.setVisibility(View.VISIBLE);
                colorView3.setVisibility(View.VISIBLE);
                colorView4.setVisibility(View.VISIBLE);
                colorView5.setVisibility(View.VISIBLE);
                break;
            case 6:
                colorView1.setVisibility(View.VISIBLE);
                colorView2.setVisibility(View.VISIBLE);
                colorView3.setVisibility(View.VISIBLE);
                colorView4.setVisibility(View.VISIBLE);
                colorView5.setVisibility(View.VISIBLE);
                colorView6.setVisibility(View.VISIBLE);
                // Returns so that the sixth swatch, just shown, is not hidden by the line after
                // the switch.
                return;
            default:
                return;
        }
        colorView6.setVisibility(View.GONE);
    }

    public void onFirstActionClick(int position, a01 item, View view) {
        listener.a(position, item, 1);
    }

    public void onToggleClick(a01 item, ViewHolder holder, int position, View view) {
        // Flips item.l and the switch together, writes the same item back at its position, then
        // reports the new state; for example, an enabled item ends disabled with a(position,
        // false).
        if (item.l) {
            holder.enableSwitch.setChecked(false);
            item.l = false;
            items.set(position, item);
            if (listener != null) {
                listener.a(position, false);
            }
        } else {
            holder.enableSwitch.setChecked(true);
            item.l = true;
            items.set(position, item);
            if (listener != null) {
                listener.a(position, true);
            }
        }
    }

    /**
     * Swaps in a whole new list and rebinds every row; a NullPointerException thrown here is
     * caught and only printed.
     */
    public void a(List<a01> items) {
        try {
            this.items = items;
            this.notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
    @Override
    public long getItemId(int position) {
        // The row's stable id is item.a, read from the current list at that position.
        return items.get(position).a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; viewType is not used to choose it.
        return new zz0.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_edge_lighting, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView appIcon;
        public TextView appNameText;
        public TextView packageText;
        public TextView demoButton;
        public RelativeLayout selectAppLayout;
        public EditableSeekBar seekBar;
        public View colorView1;
        public View colorView2;
        public View colorView3;
        public View colorView4;
        public View colorView5;
        public View colorView6;
        public LinearLayout lightingPanel;
        public TextView hideButton;
        public SwitchCompat enableSwitch;

        /**
         * Looks up each child once, so binding does not repeat findViewById for every row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.appIcon = itemView.findViewById(R.id.icon_app);
            this.appNameText = itemView.findViewById(R.id.tv_app_name);
            this.packageText = itemView.findViewById(R.id.tv_app_pack);
            this.demoButton = itemView.findViewById(R.id.btn_play_demo);
            this.hideButton = itemView.findViewById(R.id.hide_lighting_selection);
            this.selectAppLayout = itemView.findViewById(R.id.rl_sellect_app_item);
            this.seekBar = itemView.findViewById(R.id.seekBar_num_color);
            this.colorView1 = itemView.findViewById(R.id.color1);
            this.colorView2 = itemView.findViewById(R.id.color2);
            this.colorView3 = itemView.findViewById(R.id.color3);
            this.colorView4 = itemView.findViewById(R.id.color4);
            this.colorView5 = itemView.findViewById(R.id.color5);
            this.colorView6 = itemView.findViewById(R.id.color6);
            this.enableSwitch = itemView.findViewById(R.id.sw_enable_lighting);
            this.lightingPanel = itemView.findViewById(R.id.color_lighting_panel);
        }
    }

    public interface a {
        void b(int position, int color);

        void a(int position, a01 item, int actionId);

        void j(int position);

        void a(int position, boolean enabled);
    }

    public void onSecondActionClick(int position, a01 item, View view) {
        listener.a(position, item, 2);
    }

    public void onThirdActionClick(int position, a01 item, View view) {
        listener.a(position, item, 3);
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the
        // position it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder mHolder = (ViewHolder) holder;

        // Set item views based on your views and data model
        a01 item = items.get(position);
        mHolder.appNameText.setText(item.b);
        mHolder.packageText.setText(item.c);
        // TextUtils.isEmpty is true for null or an empty string. In that case the item's drawable
        // n is shown directly; otherwise m is loaded with the cross-fade options and n as the
        // placeholder.
        if (TextUtils.isEmpty(item.m)) {
            mHolder.appIcon.setImageDrawable(item.n);
        } else {
            ImageRequest imageRequest = ImageManager.with(this.context).load(item.m);
            imageRequest.apply(glideOptions);
            imageRequest.placeholder = ImageManager.with(context).placeholder(item.n);
            imageRequest.into(mHolder.appIcon);
        }
        // A new seek listener is built on each bind, capturing this holder, item and position.
        mHolder.seekBar.setOnEditableSeekBarChangeListener(new SeekBarValueListener(this,mHolder,item,position));
        GradientDrawable set1 = (GradientDrawable) mHolder.colorView1.getBackground();
        // mutate() gives this swatch its own drawable state, so setColor does not recolour other
        // views that share the layout's background; the cast requires each swatch background to be
        // a GradientDrawable.
        set1.mutate();
        set1.setColor(item.f);

        GradientDrawable set2 = (GradientDrawable) mHolder.colorView2.getBackground();
        set2.mutate();
        set2.setColor(item.g);

        GradientDrawable set3 = (GradientDrawable) mHolder.colorView3.getBackground();
        set3.mutate();
        set3.setColor(item.h);

        GradientDrawable set4 = (GradientDrawable) mHolder.colorView4.getBackground();
        set4.mutate();
        set4.setColor(item.i);

        GradientDrawable set5 = (GradientDrawable) mHolder.colorView5.getBackground();
        set5.mutate();
        set5.setColor(item.j);

        GradientDrawable set6 = (GradientDrawable) mHolder.colorView6.getBackground();
        set6.mutate();
        set6.setColor(item.k);

        // item.e sets both the seek bar value and the number of swatches shown, so the two agree
        // after every bind.
        mHolder.seekBar.setValue(item.e);
        setPanelVisibility(item.e, mHolder.colorView1, mHolder.colorView2, mHolder.colorView3, mHolder.colorView4, mHolder.colorView5, mHolder.colorView6);
        mHolder.hideButton.setOnClickListener(new HideClickListener(mHolder));
        // Each swatch gets a listener holding the position and item as of this bind.
        mHolder.colorView1.setOnClickListener(new Color1ClickListener(this,position,item));
        mHolder.colorView2.setOnClickListener(new Color2ClickListener(this,position,item));
        mHolder.colorView3.setOnClickListener(new TripleClickListener(this,position,item));
        mHolder.colorView4.setOnClickListener(new Color4ClickListener(this,position,item));
        mHolder.colorView5.setOnClickListener(new Color5ClickListener(this,position,item));
        mHolder.colorView6.setOnClickListener(new Color6ClickListener(this,position,item));

        // The switch is set from item.l on every bind, since a reused holder may still show the
        // state from an earlier bind.
        if (item.l) {
            mHolder.enableSwitch.setChecked(true);
        } else {
            mHolder.enableSwitch.setChecked(false);

        }
        mHolder.demoButton.setOnClickListener(new PositionClickListener2(this,position));
        mHolder.selectAppLayout.setOnClickListener(new SelectAppClickListener(this,item,mHolder,position));
    }

    /**
     * Same as the other action clicks, with id 4; ids 1 to 6 are fixed in these methods, and the
     * host tells them apart by number.
     */
    public void onFourthActionClick(int position, a01 item, View view) {
        listener.a(position, item, 4);
    }

    public void onFifthActionClick(int position, a01 item, View view) {
        listener.a(position, item, 5);

    }

    public void onSixthActionClick(int position, a01 item, View view) {
        listener.a(position, item, 6);

    }
}
