/*
 * Draws a horizontal row of evenly spaced dots sized in density-independent units, and keeps
 * redrawing it while the view is on screen. onMeasure asks for 24dp per dot by 20dp in total, and
 * onDraw centres the row in whatever size the view was given. The attach and detach pair starts
 * and stops a repeating animation whose frames call invalidate. The public activeIndex and
 * dotCount fields are read on every measure and draw, so any code that changes them changes what
 * is drawn next.
 */
package com.soldador.wc_new.Helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import app.ui.helpers.DottedProgressAnimListener;

/**
 * Loading view: a row of dotCount dots, the one at activeIndex drawn bigger and in another colour.
 * While attached, a repeating animation redraws it and DottedProgressAnimListener steps activeIndex
 * on every repeat.
 */
public class HorizontalDottedProgress extends View {

    /**
     * Zero-based; a value outside 0..dotCount-1 matches no dot, so every dot is drawn small and
     * grey.
     */
    public int activeIndex = 0;
    public int dotCount = 3;

    public HorizontalDottedProgress(Context context) {
        super(context);
    }

    public HorizontalDottedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 24dp per dot: with density 2 and three dots this asks for 144 by 40 pixels, and
        // resolveSize still honours an exact or at-most spec from the parent.
        int width = (int) (dotCount * 24 * density);
        int height = (int) (20 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float step = 24 * density;
        // Centres the row whatever width was granted: for a width of 144 and a step of 48 (density
        // 2), startX is 0 + 24, giving dot centres at 24, 72 and 120.
        float startX = (getWidth() - dotCount * step) / 2 + step / 2;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            // The active dot gets an 8dp radius and the others 5dp, so at density 2 they measure
            // 32 and 20 pixels across.
            if (i == activeIndex) {
                paint.setColor(Color.parseColor("#E91E63"));
                canvas.drawCircle(startX + i * step, centerY, 8 * density, paint);
            } else {
                paint.setColor(Color.parseColor("#BDBDBD"));
                canvas.drawCircle(startX + i * step, centerY, 5 * density, paint);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The animation has no transform of its own; it only forces a redraw on each frame
                // so that changes to activeIndex become visible.
                invalidate();
            }
        };
        animation.setDuration(300);
        // Repeats until cleared, with each 300 ms cycle counting as one repeat for the listener.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new DottedProgressAnimListener(this));
        // Every attach builds and starts a new animation, so a view that is detached and
        // reattached runs again.
        startAnimation(animation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animation so that it no longer invalidates a view that has left the
        // window.
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
