package animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Moves a view along a curved path: it starts at the start offset, bends out along x first and
 * lands on the end point. Each value is read as Animation reads a TranslateAnimation's (ABSOLUTE,
 * RELATIVE_TO_SELF or RELATIVE_TO_PARENT) and resolved to pixels in initialize().
 */
public class ArcAnimation extends Animation {

    private final int fromType, toXType, toYType;
    private final float fromValue, toXValue, toYValue;
    private float from, toX, toY;

    public ArcAnimation(long duration, int fromType, float fromValue, int toXType, float toXValue,
                        int toYType, float toYValue) {
        this.fromType = fromType;
        this.fromValue = fromValue;
        this.toXType = toXType;
        this.toXValue = toXValue;
        this.toYType = toYType;
        this.toYValue = toYValue;
        setDuration(duration);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        from = resolveSize(fromType, fromValue, width, parentWidth);
        toX = resolveSize(toXType, toXValue, width, parentWidth);
        toY = resolveSize(toYType, toYValue, height, parentHeight);
    }

    /** A quadratic Bezier curve from (from, from) to (toX, toY), pulled toward (toX, from). */
    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        float u = 1 - t;
        float x = u * u * from + 2 * u * t * toX + t * t * toX;
        float y = u * u * from + 2 * u * t * from + t * t * toY;
        transformation.getMatrix().setTranslate(x, y);
    }
}
