/*
 * A plain View drawing one line in onDraw, unlike the library's WaveLineView, a SurfaceView that
 * renders several lines on a thread of its own.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WaveLineView (jaygoo.widget.wlv), which the registry does not serve: a sine line
 * that moves while the animation runs and lies flat when it stops.
 */
public class WaveLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean animating;
    private boolean resumeOnShow;
    private float phase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#FF4C7DFF"));
    }

    public void startAnim() {
        animating = true;
        invalidate();
    }

    public void stopAnim() {
        animating = false;
        invalidate();
    }

    public void onResume() {
        if (resumeOnShow) {
            resumeOnShow = false;
            startAnim();
        }
    }

    public void onPause() {
        resumeOnShow = animating;
        animating = false;
    }

    public void release() {
        resumeOnShow = false;
        stopAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float amplitude = animating ? getHeight() / 3f : 0;
        path.reset();
        path.moveTo(0, middle);
        for (int x = 0; x <= getWidth(); x += 4) {
            path.lineTo(x, middle + amplitude * (float) Math.sin(x / 40.0 + phase));
        }
        canvas.drawPath(path, paint);
        if (animating) {
            phase += 0.3f;
            postInvalidateOnAnimation();
        }
    }
}
