/*
 * Applies a font from the app's assets to a Paint or a TextView. setAppContext must be called
 * first; until then both setters do nothing. Each call builds a new Typeface from "fonts/" plus
 * the enum constant's name string. Any error while loading the font is printed and swallowed, and
 * the target keeps its current typeface.
 */
package com.zalrilor.libary.font;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

public class TsFontHelper {
    /**
     * This field is public and static, so any code can replace the Context used to open assets.
     */
    public static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public enum WeatherFont {
        DINProMedium("");

        private String name;

        /**
         * The string given here becomes the file name after "fonts/" in the asset path.
         */
        WeatherFont(String s) {
            name = s;
        }

        public String getName() {
            return name;
        }
    }

    public static void setPaintFont(Paint mTv, WeatherFont font) {
        if (mTv != null && appContext != null) {
            try {
                mTv.setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/" + font.getName()));
            } catch (Exception e) {
                //不报错
                e.printStackTrace();
            }
        }
    }

    public static void setTextViewFont(TextView mTv, WeatherFont font) {
        if (mTv != null && appContext != null) {
            try {
                mTv.setTypeface(Typeface.createFromAsset(appContext.getAssets(), "fonts/" + font.getName()));
            } catch (Exception e) {
                //不报错
                e.printStackTrace();
            }
        }
    }
}
