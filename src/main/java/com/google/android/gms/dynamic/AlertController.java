package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

/**
 * The parameter holder of androidx AlertDialog.Builder (appcompat's AlertController.AlertParams,
 * which is not reachable from outside its package). Callers set fields on it; h0.a hands them on
 * to the real builder's setters when the dialog is created.
 */
public final class AlertController {
    private AlertController() {
    }

    /** AlertParams with the real field names (plus the descriptive title/message/onCancelListener). */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public boolean mCancelable = true;
        public CharSequence[] mItems;
        public ListAdapter mAdapter;
        public DialogInterface.OnClickListener mOnClickListener;
        public int mViewLayoutResId;
        public View mView;
        public boolean mViewSpacingSpecified;
        public CharSequence title;
        public CharSequence message;
        public DialogInterface.OnCancelListener onCancelListener;

        public AlertParams(Context context) {
            mContext = context;
        }

        /** Hands the fields that were set on to the real builder. */
        void apply(AlertDialog.Builder builder) {
            if (mTitle != null) {
                builder.setTitle(mTitle);
            }
            if (title != null) {
                builder.setTitle(title);
            }
            if (mMessage != null) {
                builder.setMessage(mMessage);
            }
            if (message != null) {
                builder.setMessage(message);
            }
            if (onCancelListener != null) {
                builder.setOnCancelListener(onCancelListener);
            }
            if (mItems != null) {
                builder.setItems(mItems, mOnClickListener);
            } else if (mAdapter != null) {
                builder.setAdapter(mAdapter, mOnClickListener);
            }
            setView(builder, mView, mViewLayoutResId, mViewSpacingSpecified);
            builder.setCancelable(mCancelable);
        }

        static void setView(AlertDialog.Builder builder, View view, int layoutResId, boolean spacing) {
            if (view != null) {
                if (spacing) {
                    builder.setView(view, 0, 0, 0, 0);
                } else {
                    builder.setView(view);
                }
            } else if (layoutResId != 0) {
                builder.setView(layoutResId);
            }
        }
    }

    /**
     * The same holder under appcompat's shrunk field names: a context, f title, h message,
     * r cancelable, t dismiss listener, w adapter, x item click listener, y view layout id, z view,
     * E view spacing specified.
     */
    public static class b extends AlertParams {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public boolean r = true;
        public DialogInterface.OnDismissListener t;
        public ListAdapter w;
        public DialogInterface.OnClickListener x;
        public int y;
        public View z;
        public boolean E;

        public b(Context context) {
            super(context);
            a = context;
        }

        @Override
        void apply(AlertDialog.Builder builder) {
            super.apply(builder);
            if (f != null) {
                builder.setTitle(f);
            }
            if (h != null) {
                builder.setMessage(h);
            }
            if (t != null) {
                builder.setOnDismissListener(t);
            }
            if (w != null) {
                builder.setAdapter(w, x);
            }
            setView(builder, z, y, E);
            builder.setCancelable(mCancelable && r);
        }
    }
}
