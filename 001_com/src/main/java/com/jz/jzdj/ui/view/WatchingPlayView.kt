/*
 * Builds a horizontal strip of up to eight theater items inside a RelativeLayout, each showing a
 * cover and title and opening that theater when tapped. All three constructors inflate
 * watching_play_view into this view and look up play_layout, so both fields are set whichever
 * constructor the inflater calls. setData rebuilds play_layout's children from the list it is
 * given. An empty list leaves the items already shown in place.
 */
package com.jz.jzdj.ui.view

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.xydj.R
import com.lib.common.R.drawable
import util.dp2px
import kotlin.math.min

class WatchingPlayView : RelativeLayout {

    /**
     * Inflating with attachToRoot true returns this view itself, not the inflated layout's root.
     */
    var watchView: View? = null
    var playLayout: LinearLayout? = null

    constructor(context: Context?) : super(context) {
        watchView = LayoutInflater.from(getContext()).inflate(R.layout.watching_play_view, this, true)
        playLayout = watchView?.findViewById(R.id.play_layout)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        watchView = LayoutInflater.from(getContext()).inflate(R.layout.watching_play_view, this, true)
        playLayout = watchView?.findViewById(R.id.play_layout)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        watchView = LayoutInflater.from(getContext()).inflate(R.layout.watching_play_view, this, true)
        playLayout = watchView?.findViewById(R.id.play_layout)
    }

    fun setData(datas: List<SimpleTheaterBean>) {
        if(datas.isNotEmpty()){
            playLayout?.removeAllViews()
        }
        // Caps the strip at eight entries: a list of 12 uses indices 0 through 7, and a list of 3
        // uses 0 through 2.
        for (i in 0 until min(datas.size, 8)) {
            val data = datas[i] ?: continue
            val playItemView: View =
                LayoutInflater.from(context).inflate(R.layout.watching_play_item_view, null, false)
            val img = playItemView.findViewById<ImageView>(R.id.play_img)
            val txt = playItemView.findViewById<TextView>(R.id.play_txt)
            val image = data.image
            // Radius converted from 8 dp to pixels for the RoundedCorners transformation.
            val radius = dp2px(8)
            val defaultImg = drawable.ic_default_img
            // rounded corners plus a second bitmap transformation, disk cache left to Glide
            val options: RequestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(radius))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            if (img != null) {
                Glide.with(img.context).load(image).placeholder(defaultImg).apply(options).into(img)
            }
            txt.text = data.title
            playItemView.setOnClickListener {
                // Uses this view's context to start the theater screen, with source continue_play.
                context.startTheaterActivity(data, "continue_play")
            }
            playLayout!!.addView(playItemView)
        }
    }
}
