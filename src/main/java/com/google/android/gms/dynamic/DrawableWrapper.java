package com.google.android.gms.dynamic;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A class that wraps a {@link Drawable}, as well as implements the {@link Drawable.Callback}
 * interface, and calls the same methods as the wrapped {@link Drawable}, and callback methods.
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {


    /**
     * Every override below delegates here, so this must be non-null before the wrapper is drawn,
     * measured or given state.
     */
    public Drawable wrappedDrawable;

    /**
     * A null drawable leaves wrappedDrawable null, and each delegating method then throws
     * NullPointerException.
     */
    public DrawableWrapper(Drawable drawable) {

        if (wrappedDrawable != null) {
            wrappedDrawable.setCallback(null);
        }

        if (drawable != null) {
            // With this wrapper as its callback, the child's invalidate and schedule requests pass
            // through the methods below to the wrapper's own host.
            drawable.setCallback(this);

            this.wrappedDrawable = drawable;
        }
    }

    /**
     * Draws the wrapped {@link Drawable} on the given canvas.
     *
     * @param canvas The canvas to draw on.
     */
    @Override
    public void draw(Canvas canvas) {
        wrappedDrawable.draw(canvas);
    }

    /**
     * Set bounds for the wrapped Drawable.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        // Bounds set on the wrapper are copied to the child, which does the drawing.
        wrappedDrawable.setBounds(bounds);
    }

    /**
     * Sets the level for the wrapped {@link Drawable}.
     *
     * @param level The new level for the wrapped drawable, will be passed straight thru to the wrapped
     *              class.
     *
     * @return The result of the wrapped drawable's {@link Drawable#setLevel(int)}.
     */
    @Override
    public boolean onLevelChange(int level) {
        // The child's result is passed back so the caller of setLevel knows whether a redraw is
        // needed.
        return wrappedDrawable.setLevel(level);
    }

    /**
     * Sets the alpha value on the wrapped drawable.
     *
     * @param alpha Value to specify the alpha on, will be passed straight thru to the wrapped class.
     */
    @Override
    public void setAlpha(int alpha) {
        wrappedDrawable.setAlpha(alpha);
    }

    /**
     * Sets the color filter on the wrapped drawable.
     *
     * @param color The color filter to set on the wrapped drawable.
     */
    @Override
    public void setColorFilter(ColorFilter color) {
        wrappedDrawable.setColorFilter(color);
    }

    /**
     * Returns the opacity of the wrapped drawable.
     *
     * @return {@link #OPAQUE} or {@link #TRANSPARENT} or {@link #TRANSLUCENT}.
     */
    @Override
    public int getOpacity() {
        return wrappedDrawable.getOpacity();
    }

    /**
     * Returns the transparent region of the wrapped drawable.
     */
    @Override
    public Region getTransparentRegion() {
        return wrappedDrawable.getTransparentRegion();
    }

    /**
     * Returns the state of the wrapped drawable.
     */
    @Override
    public int[] getState() {
        return wrappedDrawable.getState();
    }

    /**
     * Jumps the wrapped drawable to its current state.
     */
    @Override
    public void jumpToCurrentState() {
        wrappedDrawable.jumpToCurrentState();
    }

    /**
     * Gets the changing configurations of the wrapped {@link Drawable}.
     *
     * @return The configurations of the wrapped Drawable.
     */
    @Override
    public int getChangingConfigurations() {
        return wrappedDrawable.getChangingConfigurations();
    }

    /**
     * Gets the minimum width of the wrapped {@link Drawable}.
     *
     * @return The minimum width of the wrapped drawable.
     */
    @Override
    public int getMinimumWidth() {
        return wrappedDrawable.getMinimumWidth();
    }

    /**
     * Gets the minimum height of the wrapped {@link Drawable}.
     *
     * @return The minimum height of the wrapped drawable.
     */
    @Override
    public int getMinimumHeight() {
        return wrappedDrawable.getMinimumHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrappedDrawable.getIntrinsicHeight();
    }

    /**
     * Returns the current drawable of the wrapped drawable.
     */
    @Override
    public Drawable getCurrent() {
        // Returns the child's current drawable, not this wrapper.
        return wrappedDrawable.getCurrent();
    }

    /**
     * Implementation of the {@link #getPadding(Rect)} method of the wrapped class.
     *
     * @see Drawable#getPadding(Rect)
     */
    @Override
    public boolean getPadding(Rect padding) {
        return wrappedDrawable.getPadding(padding);
    }

    /**
     * Sets the visibility of this drawable and of the wrapped drawable.
     */

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) | wrappedDrawable.setVisible(visible, restart);
    }

    /**
     * Invalidates this drawable when the wrapped drawable is invalidated.
     */

    @Override
    public void invalidateDrawable(Drawable who) {
        // Any invalidation from the child invalidates the wrapper, whichever drawable is passed,
        // because the host only knows the wrapper.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Scheduling is forwarded under the wrapper's identity, since the host's callback only
        // knows the wrapper.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    /**
     * Returns whether the wrapped drawable is stateful.
     */
    @Override
    public boolean isStateful() {
        return wrappedDrawable.isStateful();
    }

    /**
     * Sets the state on the wrapped drawable.
     *
     * @return The result of the wrapped drawable's {@link Drawable#setState(int[])}.
     */
    @Override
    public boolean setState(int[] stateSet) {
        // State lives only in the child: getState reads it back from the child as well, and the
        // child's result says whether its look changed.
        return wrappedDrawable.setState(stateSet);
    }

    /**
     * Implementation of the {@link Drawable#setTintList(ColorStateList)} method of the wrapped class.
     *
     * @see Drawable#setTintList(ColorStateList)
     */
    @Override
    public void setTintList(ColorStateList tint) {

        wrappedDrawable.setTintList(tint);

    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public void setDither(boolean dither) {
        wrappedDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {

        wrappedDrawable.setHotspot(x, y);

    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {

        wrappedDrawable.setHotspotBounds(left, top, right, bottom);

    }

    @Override
    public void setTint(int tint) {

        wrappedDrawable.setTint(tint);

    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {

        wrappedDrawable.setTintMode(tintMode);

    }

    @Override
    public void setAutoMirrored(boolean mirrored) {

        wrappedDrawable.setAutoMirrored(mirrored);

    }

    @Override
    public boolean isAutoMirrored() {

        // Read through DrawableCompat, which also answers on API levels where Drawable lacks
        // isAutoMirrored.
        return DrawableCompat.isAutoMirrored(wrappedDrawable);

    }
}
