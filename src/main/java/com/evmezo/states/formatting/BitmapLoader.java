/*
 * Decodes drawable resources into bitmaps sized for their ImageView and keeps them in a static map
 * keyed by resource id, which every instance shares. loadBitmapWithSampling checks that map first.
 * On a miss, decodeSampledBitmap reads the image bounds and asks computeSampleSize for a reduction
 * before doing the real decode. InfoFragment empties the map from onPause through clearCache.
 */
package com.evmezo.states.formatting;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.RulerDatabase;

import java.util.HashMap;
import java.util.Iterator;

public class BitmapLoader implements QuizOptions {
    double scale;
    //build up a cache of image resources
    static HashMap bitmapCache = new HashMap();
    /**
     * Static, so each new instance replaces the database seen by all instances.
     */
    static RulerDatabase stateProvider;
    public BitmapLoader(RulerDatabase db) {
        stateProvider = db;
    }

    /**
     * Starts at minSampleSize and doubles. Example: a 2000x1000 image requested at 200x100 doubles
     * to 8, because at 8 the halved height 500/8 = 62 is no longer above 100. Then 2000000/8 =
     * 250000 pixels are halved against the cap 200*100*2 = 40000 until 31250, giving 64. An image
     * within the request in both dimensions returns minSampleSize.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int minSampleSize) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = minSampleSize;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Keep doubling while both halved dimensions still exceed the requested size
            while (halfHeight / inSampleSize > reqHeight
                    && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }

            long totalPixels = width * height / inSampleSize;

            // Anything more than 2x the requested pixels we'll sample down further
            final long totalReqPixelsCap = reqWidth * reqHeight * 2;

            while (totalPixels > totalReqPixelsCap) {
                inSampleSize *= 2;
                totalPixels /= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * The bounds-only decode fills outWidth and outHeight without producing a bitmap, and
     * computeSampleSize needs those values. Setting inScaled to false stops density rescaling, so
     * the final size depends only on inSampleSize.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight, int minSampleSize) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight, minSampleSize);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        options.inScaled = false;
        return BitmapFactory.decodeResource(res, resId, options);

    }

    public int toPixels(Context ctx, int sp)
    {
        Resources r = ctx.getResources();
        // The arithmetic is integer: density 1.5 with sp 3 gives 4.5, cut to 4, then 4/3 = 1, so
        // scale is 1.0. An sp of 0 throws ArithmeticException.
        scale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp, r.getDisplayMetrics())/sp;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp, r.getDisplayMetrics());
    }

    public void clearCache() {
        Iterator it = bitmapCache.keySet().iterator();
        while (it.hasNext()) {
            int key = (Integer) it.next();
            Bitmap refBM = (Bitmap) bitmapCache.get(key);
        }
        bitmapCache.clear();
    }

    public void loadBitmap(int resId, ImageView v, Country country) {
        loadBitmapWithSampling(resId, v, country, 1);
    }
    /**
     * A cache hit is used whatever the view's current size. On a miss, the view's layout width and
     * height become the requested size, so its layout params must already be set.
     */
    public void loadBitmapWithSampling(int resId, ImageView v, Country country, int minSize) {
        String id = String.valueOf(resId);
        Bitmap bitmap = (Bitmap) bitmapCache.get(resId);

        if (bitmap != null) {
            v.setImageBitmap(bitmap);
        } else {
            boolean decoded = false;
            try {
                int w = v.getLayoutParams().width;
                int h = v.getLayoutParams().height;
                // Decode bitmap with inSampleSize set
                bitmap = decodeSampledBitmap(v.getResources(), resId,
                        w, h, minSize);
                v.setImageBitmap(bitmap);
                decoded = true;
                bitmapCache.put(resId, bitmap);
            } catch (OutOfMemoryError e) {
                // Retry once with a coarser sample size if decoding ran out of memory
                if (!decoded) {
                    try {
                        int w = v.getLayoutParams().width;
                        int h = v.getLayoutParams().height;
                        // Decode bitmap with inSampleSize set
                        bitmap = decodeSampledBitmap(v.getResources(), resId,
                                w, h, minSize+1);
                        v.setImageBitmap(bitmap);
                        bitmapCache.put(resId, bitmap);

                    } catch (OutOfMemoryError e2) {}
                }
            }
        }

    }

    /**
     * The view's params must be RelativeLayout.LayoutParams or the cast throws. An argument of -1
     * leaves that dimension unchanged; otherwise 100 at scale 1.5 gives 150.
     */
    public void resizeView(View v, double scale, int addWidth, int addHeight) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)v.getLayoutParams();
        if (addWidth != -1) layoutParams.width = (int) (addWidth * scale);
        if (addHeight != -1) layoutParams.height = (int) (addHeight * scale);
        v.setLayoutParams(layoutParams);
    }
}
