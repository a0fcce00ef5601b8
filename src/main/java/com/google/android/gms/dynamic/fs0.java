package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid of the saved contacts in ContactsEdgeView (see EdgeGridAdapter); a tap calls or opens the
 * settings.
 */
public class fs0 extends EdgeGridAdapter<hs0> {

    public fs0(Context context, ArrayList<hs0> items, ey0 settings, vo0 listener) {
        super(context, items, settings, listener);
    }

    @Override
    protected String label(hs0 item) {
        return item.c;
    }

    /**
     * The custom image f, else the contact photo e, else the letter avatar i.
     */
    @Override
    protected Drawable icon(hs0 item) {
        Drawable photo = a(item.f, null);
        if (photo == null && !TextUtils.isEmpty(item.e)) {
            try (InputStream in = c.getContentResolver().openInputStream(Uri.parse(item.e))) {
                photo = Drawable.createFromStream(in, item.e);
            } catch (Exception ignored) {
            }
        }
        return photo != null ? photo : item.i;
    }
}
