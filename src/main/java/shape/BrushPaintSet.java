/*
 * Bundles a path with fill and outline paints for one brush shape; setCircle replaces the path,
 * and the getters return the held objects, so callers' edits change this set.
 */
package shape;

import android.graphics.Paint;
import android.graphics.Path;

public class BrushPaintSet {
    private final Path path = new Path();
    private final Paint fillPaint = new Paint();
    private final Paint borderPaint = new Paint();

    public BrushPaintSet() {
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCircle(float x, float y, float radius, Path.Direction direction) {
        path.reset();
        path.addCircle(x, y, radius, direction);
    }

    public Path getPath() {
        return path;
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public Paint getBorderPaint() {
        return borderPaint;
    }
}
