/*
 * Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose GIF decoder is a
 * native library built for Android only. It keeps the members SmartCardPaymentActivity calls and
 * shows the GIF's first frame, decoded by the platform's BitmapFactory; there is no animation, so
 * setting the loop count changes nothing.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    /**
     * Reads the GIF resource; throws IOException when it cannot be decoded.
     */
    public GifDrawable(Resources res, int id) throws IOException {
        super(res, firstFrame(res, id));
    }

    private static Bitmap firstFrame(Resources res, int id) throws IOException {
        Bitmap frame;
        try {
            frame = BitmapFactory.decodeResource(res, id);
        } catch (Resources.NotFoundException e) {
            // A missing resource gives IOException here; the library lets
            // Resources.NotFoundException through.
            throw new IOException("No GIF resource " + id, e);
        }
        if (frame == null) {
            throw new IOException("Resource " + id + " is not a decodable image");
        }
        return frame;
    }

    /**
     * Only the first frame is shown, so there is nothing to loop.
     */
    public void setLoopCount(int loopCount) {
    }
}
