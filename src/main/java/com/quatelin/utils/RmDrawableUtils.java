package com.quatelin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.Nullable;

/**
 * Utilities related to the operations on drawables.
 */
public class RmDrawableUtils {

    /**
     * Gets a gradient-drawable representation of the given drawable.
     * <p>
     * If the given drawable is implicitly a gradient drawable, then it is simply returned.<br>
     * If the given drawable is a colour drawable then it is converted into a gradient, with a solid colour.<br>
     * If the given drawable has a compound representation in which a gradient drawable is the 'root' drawable or one of
     * the 'root' drawable states, then that gradient is returned.<br>
     * If the given drawable has a 'root' colour then a gradient with a solid colour is returned.<br>
     * Otherwise <code>null</code> is returned.
     *
     * @param packageContext
     *     [optional] the package context that provides access to resources
     *
     * @return a gradient-drawable representation of the given drawable, or <code>null</code> if it has no gradient
     * representation
     */
    @Nullable
    public static GradientDrawable getDrawableAsGradientDrawable(final Context packageContext,
                                                                 final Drawable drawable) {
        GradientDrawable gradientDrawable = null;
        if (drawable instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) drawable;
        } else if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(colorDrawable.getColor());
        } else if (android.os.Build.VERSION.SDK_INT >= 19 &&
                   drawable instanceof InsetDrawable) {
            InsetDrawable insetDrawable = (InsetDrawable) drawable;
            gradientDrawable = getDrawableAsGradientDrawable(packageContext, insetDrawable.getDrawable());
        } else if (drawable instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable) drawable;
            int[] STATE_ENABLED_ACTIVE_NOT_PRESSED =
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_active, -android.R.attr.state_pressed};
            stateListDrawable.setState(STATE_ENABLED_ACTIVE_NOT_PRESSED);
            gradientDrawable = getDrawableAsGradientDrawable(packageContext, stateListDrawable.getCurrent());
        }
        return gradientDrawable;
    }

    /**
     * Gets a colour-drawable representation of the given drawable.
     * <p>
     * If the given drawable is implicitly a colour drawable, then it is simply returned.<br>
     * If the given drawable is a state list whose current state is a colour drawable, then that colour is returned.<br>
     * If the given drawable has a 'root' colour then a colour-drawable representation of that colour is returned.<br>
     * Otherwise <code>null</code> is returned.
     *
     * @param packageContext
     *     [optional] the package context that provides access to resources
     *
     * @return a colour-drawable representation of the given drawable, or <code>null</code> if it has no colour
     * representation
     */
    @Nullable
    public static ColorDrawable getDrawableAsColorDrawable(final Context packageContext, final Drawable drawable) {
        ColorDrawable colorDrawable = null;
        if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            // GradientDrawable.getColor exists only on API 24 and later; earlier versions give
            // null for gradients.
            if ((android.os.Build.VERSION.SDK_INT >= 24) &&
                (gradientDrawable.getColor() != null)) {
                colorDrawable = new ColorDrawable();
                colorDrawable.setColor(gradientDrawable.getColor().getDefaultColor());
            }
        } else if (drawable instanceof ColorDrawable) {
            colorDrawable = (ColorDrawable) drawable;
        } else if (android.os.Build.VERSION.SDK_INT >= 19 &&
                   drawable instanceof InsetDrawable) {
            // Inset drawables are not unwrapped here and give no colour representation
        } else if (drawable instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable) drawable;
            int[] STATE_ENABLED_ACTIVE_NOT_PRESSED =
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_active, -android.R.attr.state_pressed};
            stateListDrawable.setState(STATE_ENABLED_ACTIVE_NOT_PRESSED);
            colorDrawable = getDrawableAsColorDrawable(packageContext, stateListDrawable.getCurrent());
        }
        return colorDrawable;
    }

    /**
     * Gets the solid-colour representation of the background of the given drawable.
     *
     * @param packageContext
     *     [optional] the package context that provides access to resources
     *
     * @return the solid-colour representation of the background of the given drawable, or {@link Color#TRANSPARENT} if
     * it has no colour background
     */
    public static int getDrawableBackgroundColor(final Context packageContext, final Drawable drawable) {
        ColorDrawable colorDrawable = getDrawableAsColorDrawable(packageContext, drawable);
        // A drawable with no color representation falls back to transparent, never null.
        return (colorDrawable == null) ? Color.TRANSPARENT : colorDrawable.getColor();
    }

    /**
     * Get a Bitmap from the Drawable specified.
     * @param pDrawable - The Drawable from which to retrieve the Bitmap.
     * @return the Bitmap of the drawable, or a newly drawn one.
     */
    @Nullable
    public static Bitmap drawableToBitmap(Drawable pDrawable) {

        if (pDrawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) pDrawable;
            if(bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, such as plain colors, return -1, so a 1x1 bitmap is
        // drawn instead.
        if(pDrawable.getIntrinsicWidth() <= 0 || pDrawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        } else {
            bitmap = Bitmap.createBitmap(pDrawable.getIntrinsicWidth(), pDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds are overwritten to fill the bitmap, which changes the caller's drawable.
        pDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        pDrawable.draw(canvas);
        return bitmap;

    }
}
