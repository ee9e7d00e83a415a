package com.jz.jzdj.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jz.xydj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import xydj.server.StandInRunner
import org.robolectric.RuntimeEnvironment

/** An app layout inflates through DataBindingUtil and the app's own mapper, and its binding sets its view. */
@RunWith(StandInRunner::class)
class AppBindingInflationTest {

    @Test
    fun appLayoutInflatesThroughTheAppMapperAndBindsItsText() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<VideoDescSecondaryTagItemBinding>(
            inflater, R.layout.video_desc_secondary_tag_item, null, false
        )
        assertTrue(binding is VideoDescSecondaryTagItemBindingImpl)
        val impl = binding as VideoDescSecondaryTagItemBindingImpl
        impl.setTagText("Romance")
        impl.executePendingBindings()
        assertEquals("Romance", impl.mboundView1.text.toString())
    }

    @Test
    fun vipGoodsItemTagFieldsHoldTheirOwnIcons() {
        val binding = LayoutVipGoodsItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertEquals(R.id.ic_top_tag, binding.topTagIcon.id)
        assertEquals(R.id.ic_left_tag, binding.leftTagIcon.id)
    }
}
