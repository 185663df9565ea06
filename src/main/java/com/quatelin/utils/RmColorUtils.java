/*
 * Recolours Android bitmaps and drawables and scales the red, green and blue channels of packed
 * ARGB colour ints. Colour resources are applied through PorterDuff colour filters, while lighten
 * and darken clamp each channel and keep the original alpha.
 */
package com.quatelin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class RmColorUtils {
    public static Bitmap addDrawableColorFilter(Context pContext, int pColorRes, int pDrawableRes) throws Resources.NotFoundException {
        // The resolved ARGB int becomes hex text with a leading hash for Color.parseColor, so
        // opaque 0xFF336699 gives "#ff336699".
        String hexColorAlpha = Integer.toHexString(pContext.getResources().getColor(pColorRes));
        String hexColorOpaque = "#" +hexColorAlpha;

        Bitmap bmp = BitmapFactory.decodeResource(pContext.getResources(), pDrawableRes);
        // The target has the source's size and config and starts blank, so SRC_ATOP paints the
        // colour only where the source has pixels.
        Bitmap tintedBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(tintedBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(hexColorOpaque), PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bmp, 0, 0, paint);
        return tintedBitmap;
    }

    public static int lighten(final int pColor, final double pFraction) {
        int r = Color.red(pColor);
        int g = Color.green(pColor);
        int b = Color.blue(pColor);
        // Each channel grows by its own value times the fraction, capped at 255: 100 with 0.2
        // becomes 120, and a zero channel stays zero.
        r = RmColorUtils.lightenColor(r, pFraction);
        g = RmColorUtils.lightenColor(g, pFraction);
        b = RmColorUtils.lightenColor(b, pFraction);
        return Color.argb(Color.alpha(pColor), r, g, b);
    }

    public static int darken(final int pColor, final double pFraction) {
        int r = Color.red(pColor);
        int g = Color.green(pColor);
        int b = Color.blue(pColor);
        // Each channel shrinks by that fraction of itself, floored at 0: 200 with 0.25 becomes
        // 150.
        r = RmColorUtils.darkenColor(r, pFraction);
        g = RmColorUtils.darkenColor(g, pFraction);
        b = RmColorUtils.darkenColor(b, pFraction);
        return Color.argb(Color.alpha(pColor), r, g, b);
    }

    private static int darkenColor( final int pColor, final double pFraction) {
        return (int) Math.max(pColor - (pColor * pFraction), 0);
    }

    private static int lightenColor(final int pColor, final double pFraction) {
        return (int) Math.min(pColor + pColor * pFraction, 255);
    }

    /**
     * Set tint to a drawable identified by its resource id.
     */
    public static Drawable setDrawableTint(Resources resources, @DrawableRes int drawableResId, @ColorRes int colorRes) {
        Drawable drawable = resources.getDrawable(drawableResId);
        drawable.setColorFilter(resources.getColor(colorRes), PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
