/*
 * Draws a ConstraintLayout with four separately rounded corners. A GradientDrawable replaces the
 * background and carries both the colour and the radii, and a Path with the same radii clips the
 * children in dispatchDraw. The corner setters write one shared radii array, and both the drawable
 * and the path are rebuilt from it. onSizeChanged rebuilds the path again, because a path built
 * before layout has the old, possibly zero, size.
 */
package com.selsalor.edgescreenreborn.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The rounded container of every panel page: a ConstraintLayout whose background colour is drawn
 * with its own radius per corner, and whose children are clipped to the same shape.
 */
public class RoundConstrainView extends ConstraintLayout {
    /** Corner radii in pixels: top-left, top-right, bottom-right, bottom-left (x and y each). */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final GradientDrawable shape = new GradientDrawable();

    public RoundConstrainView(Context context) {
        this(context, null);
    }

    public RoundConstrainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstrainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = getBackground();
        // A colour background from XML is kept by copying its colour into the shape; any other
        // background, or none, gives colour 0, which is fully transparent.
        shape.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0);
        // clone() hands the drawable an array of its own, so later writes to radii reach it only
        // through the next setCornerRadii call.
        shape.setCornerRadii(radii.clone());
        setBackground(shape);
    }

    public void setTopLeftRadiusDp(int dp) {
        setCorner(0, dp);
    }

    public void setTopRightRadiusDp(int dp) {
        setCorner(2, dp);
    }

    public void setBottomRightRadiusDp(int dp) {
        setCorner(4, dp);
    }

    public void setBottomLeftRadiusDp(int dp) {
        setCorner(6, dp);
    }

    private void setCorner(int index, int dp) {
        // Example: 16 dp at density 2.75 gives 44 px, written as both the x and the y radius of
        // the corner, so the corner stays circular.
        float px = dp * getResources().getDisplayMetrics().density;
        radii[index] = px;
        radii[index + 1] = px;
        shape.setCornerRadii(radii.clone());
        updateClipPath();
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        // If setBackground put another drawable in place, the shape is reinstalled, so the colour
        // and the rounded corners come back together.
        if (getBackground() != shape) {
            setBackground(shape);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath();
    }

    private void updateClipPath() {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Only the children are clipped here; the background is shaped by the drawable itself.
        // Restoring to the saved count removes the clip before anything that is drawn after the
        // children.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
