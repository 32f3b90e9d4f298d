/*
 * Loads url into imageView through Glide, the request bound to the given context.
 */
package com.page.a.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
