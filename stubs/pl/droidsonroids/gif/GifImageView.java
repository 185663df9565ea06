/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), the view class named in
 * layout activity_payment_smart_card. A plain ImageView: it shows whatever drawable it is given,
 * here a GifDrawable stand-in holding the GIF's first frame.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        // The library's own view attributes are ignored here.
        super(context, attrs);
    }
}
