/*
 * Checks generated data-binding classes and the reader library's UIDialog under Robolectric. The
 * first two tests inflate app layouts, one through DataBindingUtil and one through the generated
 * inflate method, then read the bound views. The last three start the reader host with the
 * application before building a UIDialog, configure it, and inspect its direct children for an
 * image, a radio group or the button positions. Views are found by type among the dialog's
 * immediate children only, so a child nested deeper would not be found.
 */
package com.jz.jzdj.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.graphics.Rect
import com.qq.reader.ui.component.button.UIButton
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.app.reader.ReaderHost
import com.jz.xydj.R
import com.qq.reader.ui.component.dialog.UIDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import xydj.server.StandInRunner
import org.robolectric.RuntimeEnvironment

/** An app layout inflates through DataBindingUtil and the app's own mapper, and its binding sets its view. */
@RunWith(StandInRunner::class)
class AppBindingInflationTest {

    @Test
    fun appLayoutInflatesThroughTheAppMapperAndBindsItsText() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Inflated with no parent and not attached, so the binding's root stands alone and its
        // size comes from the layout itself.
        val binding = DataBindingUtil.inflate<VideoDescSecondaryTagItemBinding>(
            inflater, R.layout.video_desc_secondary_tag_item, null, false
        )
        // DataBindingUtil goes through the app's binding mapper, which is expected to hand back
        // the generated Impl class for this layout.
        assertTrue(binding is VideoDescSecondaryTagItemBindingImpl)
        val impl = binding as VideoDescSecondaryTagItemBindingImpl
        impl.setTagText("Romance")
        // Setting the variable only schedules the binding; executing pending bindings writes the
        // text into the view now, before it is read.
        impl.executePendingBindings()
        assertEquals("Romance", impl.mboundView1.text.toString())
    }

    @Test
    fun vipGoodsItemTagFieldsHoldTheirOwnIcons() {
        val binding = LayoutVipGoodsItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertEquals(R.id.ic_top_tag, binding.topTagIcon.id)
        assertEquals(R.id.ic_left_tag, binding.leftTagIcon.id)
    }

    @Test
    fun readerDialogFromLayoutAttributesShowsItsBannerDrawable() {
        // A one-attribute set, as a layout file would give, that names the banner drawable for the
        // dialog's constructor.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.ui_button_banner_drawable, "@drawable/radio_button_icon").build()
        // UIDialog is built only after this call, since the dialog reads the reader host while it
        // is constructed.
        ReaderHost.init(RuntimeEnvironment.getApplication()) // the reader SDK started, as the app starts it
        val dialog = UIDialog(RuntimeEnvironment.getApplication(), attrs)
        // first fails the test when no direct child is an ImageView.
        val banner = (0 until dialog.childCount).map { dialog.getChildAt(it) }.filterIsInstance<ImageView>().first()
        assertTrue(banner.visibility == View.VISIBLE && banner.drawable != null)
    }

    @Test
    fun readerRadioDialogShowsEachItemOnceAfterItsStyleIsSet() {
        ReaderHost.init(RuntimeEnvironment.getApplication())
        val dialog = UIDialog(RuntimeEnvironment.getApplication())
        dialog.setRadioGroupData(listOf("Too long", "Dull"))
        // The style is set after the items, and the group is then expected to hold each item once:
        // two children for two labels.
        dialog.setDialogStyle(5)
        val group = (0 until dialog.childCount).map { dialog.getChildAt(it) }.filterIsInstance<RadioGroup>().first()
        assertEquals(2, group.childCount)
    }

    @Test
    fun readerDialogsLeftButtonStandsApartFromCancel() {
        ReaderHost.init(RuntimeEnvironment.getApplication())
        val dialog = UIDialog(RuntimeEnvironment.getApplication())
        dialog.setLeftButtonText("Later")
        dialog.setCancelButtonText("Cancel")
        dialog.setDialogStyle(3)
        // Measured at exactly 900 px wide with free height, then laid out, so each child has real
        // positions to compare.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        dialog.layout(0, 0, 900, dialog.measuredHeight)
        val views = (0 until dialog.childCount).map { dialog.getChildAt(it) }
        val left = views.first { it is UIButton }
        val cancel = views.first { it is TextView && it.text == "Cancel" }
        // Rect.intersects compares strictly, so two buttons that only share an edge count as
        // apart.
        assertTrue(!Rect.intersects(Rect(left.left, left.top, left.right, left.bottom), Rect(cancel.left, cancel.top, cancel.right, cancel.bottom)))
    }
}
