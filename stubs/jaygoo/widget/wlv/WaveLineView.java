package jaygoo.widget.wlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WaveLineView (jaygoo.widget.wlv), which the registry does not serve.
 */
public class WaveLineView extends View {

    public WaveLineView(Context context) {
        super(context);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
