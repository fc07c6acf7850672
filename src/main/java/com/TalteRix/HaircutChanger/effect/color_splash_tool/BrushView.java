/*
 * Draws a circular brush preview centred in this view, with its radius taken from the shared
 * TouchImageView.brushSize scaled by a radius ratio. The view enlarges its own layout whenever the
 * circle's diameter exceeds 150 pixels.
 */
package com.TalteRix.HaircutChanger.effect.color_splash_tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import shape.BrushPaintSet;

public class BrushView extends View {
    BrushPaintSet brushPaintSet;
    float shapeOpacity;
    float shapeRadiusRatio;
    /**
     * When false, a border is drawn on top of the fill.
     */
    boolean filled = true;

    public BrushView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        createShape();
    }

    public void createShape() {
        this.brushPaintSet = new BrushPaintSet();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Skips drawing until layout has given the view a real size.
        if (width != 0 && height != 0) {
            float centerX = width / 2.0F;
            float centerY = height / 2.0F;
            float ratio;
            float size;
            if (width > height) {
                ratio = this.shapeRadiusRatio;
                size = TouchImageView.brushSize;
            } else {
                ratio = this.shapeRadiusRatio;
                size = TouchImageView.brushSize;
            }
            // For example, a ratio of 1.0 and a brush size of 100 give a radius of 50 and a
            // diameter of 100, so no resize happens.
            float radius = ratio * size / 2.0F;
            // Grow the view so that a large brush circle still fits inside it
            if ((int) radius * 2 > 150) {
                // The cast requires the parent to be a RelativeLayout. A radius of 100 gives a
                // 240-pixel square, which leaves a 20-pixel margin on each side.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                layoutParams.width = layoutParams.height = (int) (2.0F * radius) + 40;
                layoutParams.alignWithParent = true;
                setLayoutParams(layoutParams);
            }
            this.brushPaintSet.setCircle(centerX, centerY, radius, Path.Direction.CCW);
            canvas.drawPath(this.brushPaintSet.getPath(), this.brushPaintSet.getFillPaint());
            if (!this.filled) {
                canvas.drawPath(this.brushPaintSet.getPath(), this.brushPaintSet.getBorderPaint());
            }
        }
    }

    public void setShapeOpacity(float opacity) {
        this.shapeOpacity = opacity;
    }

    /**
     * No redraw is requested here, so the new ratio shows on the next onDraw.
     */
    public void setShapeRadiusRatio(float radiusRatio) {
        this.shapeRadiusRatio = radiusRatio;
    }
}
