/*
 * A mutable set of image-loading options, filled in through chained setters and read through
 * getters. The static factories store the Activity, Context or Fragment that makes the request,
 * and also a Context used to convert dp values. For numbers, -1 means not set, and for Boolean
 * fields null means not set; merge relies on these markers. merge copies this object and then lays
 * over it only the fields the other object has set.
 */
package com.zalrilor.libary.imageloader.core;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;

import imageloader.Size;
import imageloader.Transformation;
import imageloader.Transition;

public class ImageLoaderOptions implements Cloneable {

    /**
     * Used only by setRadius and setBorder to turn dp into pixels. In withFragment it is
     * fragment.getContext(), which is null for a Fragment that is not attached.
     */
    public Context appContext;
    public ImageView.ScaleType scaleType;
    public Size overrideSize;
    public int placeholderRes;
    public int errorRes;

    /**
     * Holds a File, a resource Integer or a URL String, whichever setter ran last.
     */
    public Object model;
    /**
     * The request owner passed to the constructor: an Activity, a Context or a Fragment, so its
     * type is Object.
     */
    public Object context;
    public Transformation transformation;
    public int rank;
    public ImageLoaderOptions.DiskCacheStrategy diskCacheStrategy;
    public Transition transition;

    /**
     * Stored in pixels once setRadius has run; -1 means not set.
     */
    public float radius;
    //边框色
    public int borderColor;
    //边框宽度
    public float borderWidth;

    /**
     * These Boolean fields have three states. null means not set; the is getters read null as
     * false, and merge copies only values that are not null.
     */
    public Boolean cacheEnabled;
    public Boolean animateEnabled;
    public Boolean fadeEnabled;
    public Boolean circleCrop;

    public enum DiskCacheStrategy {
        All,
        NONE,
        SOURCE,
        RESULT,
        DEFAULT
    }

    public ImageLoaderOptions(Object context) {
        this.context = context;
        scaleType = ImageView.ScaleType.CENTER_INSIDE;
        placeholderRes = -1;
        errorRes = -1;
        rank = -1;
        fadeEnabled = null;
        animateEnabled = null;
        cacheEnabled = null;
        circleCrop = null;
        diskCacheStrategy = ImageLoaderOptions.DiskCacheStrategy.DEFAULT;
        borderColor = 0;
        borderWidth = -1;
        radius = -1;
        // The default Transition is never null, so merging in any object built by this constructor
        // replaces the target's transition.
        transition=new Transition(true,true,true,true);
    }


    public static ImageLoaderOptions withActivity(@NonNull Activity activity) {
        ImageLoaderOptions requestLoader = new ImageLoaderOptions(activity);
        requestLoader.attachAppContext(activity);
        return requestLoader;
    }

    public static ImageLoaderOptions withContext(@NonNull Context context) {
        ImageLoaderOptions requestLoader = new ImageLoaderOptions(context);
        requestLoader.attachAppContext(context);
        return requestLoader;
    }

    public static ImageLoaderOptions withFragment(@NonNull Fragment fragment) {
        ImageLoaderOptions requestLoader = new ImageLoaderOptions(fragment);
        requestLoader.attachAppContext(fragment.getContext());
        return requestLoader;
    }

    public ImageLoaderOptions setModelFile(File file) {
        //返回当前对象
        this.model = file;
        return this;
    }

    public ImageLoaderOptions setModelResource(Integer resourceId) {
        //返回当前对象
        this.model = resourceId;
        return this;
    }

    public ImageLoaderOptions setModelUrl(String url) {
        //返回当前对象
        this.model = url;
        return this;
    }

    /**
     * This makes a new Transition and does not touch the separate fadeEnabled and animateEnabled
     * fields.
     */
    public ImageLoaderOptions setTransition(boolean animateEnabled, boolean fadeEnabled, boolean enlargeEnabled, boolean narrowEnabled) {
        transition=new Transition(animateEnabled,fadeEnabled,enlargeEnabled,narrowEnabled);
        return this;
    }


    public ImageLoaderOptions setFadeEnabled(Boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        return this;
    }

    public ImageLoaderOptions setAnimateEnabled(Boolean animateEnabled) {
        this.animateEnabled = animateEnabled;
        return this;
    }

    public ImageLoaderOptions setCacheEnabled(Boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }


    public ImageLoaderOptions setCircleCrop(Boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    public boolean isFadeEnabled() {
        return fadeEnabled != null && fadeEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled != null && cacheEnabled;
    }

    public boolean isAnimateEnabled() {
        return animateEnabled != null && animateEnabled;
    }

    public boolean isCircleCrop() {
        return circleCrop != null && circleCrop;
    }

    public Object getContext() {
        return context;
    }

    public Object getModel() {
        return model;
    }

    /**
     * Only the static factories call this, so a Context is in place before setRadius or setBorder
     * run.
     */
    public final void attachAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public ImageLoaderOptions setOverrideSize(int width, int height) {
        overrideSize = new Size(width, height);
        return this;
    }

    public ImageLoaderOptions setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public Size getOverrideSize() {
        return overrideSize;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public ImageLoaderOptions setPlaceholderRes(@DrawableRes int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public ImageLoaderOptions setErrorRes(@DrawableRes int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    public Transformation getTransformation() {
        return transformation;
    }

    public ImageLoaderOptions setTransformation(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }


    public int getRank() {
        return rank;
    }

    public ImageLoaderOptions setRank(@IntRange(from = 0) int rank) {
        this.rank = rank;
        return this;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public ImageLoaderOptions setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    public Transition getTransition() {
        return transition;
    }


    public float getRadius() {
        return radius;
    }

    public ImageLoaderOptions setRadius(@Dimension(unit = 0) int radius) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is dp times density. For example, 8
        // dp at density 2.0 gives 16 px. appContext must not be null here.
        this.radius = TypedValue.applyDimension(1, radius, appContext.getResources().getDisplayMetrics());
        return this;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public ImageLoaderOptions setBorder(float borderWidth, @ColorInt int borderColor) {
        // The width is changed from dp to pixels the same way as the radius, and the color is
        // stored as given. Because merge copies width and color together, a set border always
        // brings its color with it.
        this.borderWidth = TypedValue.applyDimension(1, borderWidth, appContext.getResources().getDisplayMetrics());
        this.borderColor = borderColor;
        return this;
    }

    /**
     * A value is taken from options only when it is set. placeholderRes and errorRes must be above
     * 0, rank, radius and borderWidth must be at least 0, diskCacheStrategy must not be DEFAULT,
     * and object fields must not be null. scaleType is always taken, even the default
     * CENTER_INSIDE, so it can replace this object's FIT_XY. appContext always stays as this
     * object's. For example, a placeholderRes of 5 here and -1 in options stays 5.
     */
    public ImageLoaderOptions merge(ImageLoaderOptions options) {
        ImageLoaderOptions newOptions = this.clone();
        // With null options the result is just a copy of this object.
        if (options != null) {
            if (options.context != null) newOptions.context = options.context;
            if (options.model != null) newOptions.model = options.model;
            if (options.overrideSize != null) newOptions.overrideSize = options.overrideSize;
            if (options.placeholderRes > 0) newOptions.placeholderRes = options.placeholderRes;
            if (options.errorRes > 0) newOptions.errorRes = options.errorRes;
            if (options.rank >= 0) newOptions.rank = options.rank;
            if (options.radius >= 0) newOptions.radius = options.radius;
            if (options.transition != null) newOptions.transition = options.transition;
            if (options.borderWidth >= 0) {
                newOptions.borderWidth = options.borderWidth;
                newOptions.borderColor = options.borderColor;
            }

            if (options.diskCacheStrategy != ImageLoaderOptions.DiskCacheStrategy.DEFAULT)
                newOptions.diskCacheStrategy = options.diskCacheStrategy;
            if (options.transformation != null)
                newOptions.transformation = options.transformation;
            if (options.fadeEnabled != null)
                newOptions.fadeEnabled = options.fadeEnabled;
            if (options.animateEnabled != null)
                newOptions.animateEnabled = options.animateEnabled;
            if (options.cacheEnabled != null)
                newOptions.cacheEnabled = options.cacheEnabled;
            if (options.circleCrop != null)
                newOptions.circleCrop = options.circleCrop;
            newOptions.scaleType = options.scaleType;
        }
        return newOptions;
    }

    @Override
    public ImageLoaderOptions clone() {
        ImageLoaderOptions cloneOptions = null;
        try {
            cloneOptions = (ImageLoaderOptions) super.clone();
        } catch (Exception e) {
            cloneOptions = this;
        }
        return cloneOptions;
    }


}
