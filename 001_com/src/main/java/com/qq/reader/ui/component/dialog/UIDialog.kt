/*
 * A RelativeLayout that builds a rounded dialog card from XML attributes or setter calls. It shows
 * an optional banner, a bold title, and then one of five bodies chosen by dialogStyle, made from
 * description text, a single-line edit field or a radio list, with OK, Cancel and left buttons.
 * setWidget reads the attributes into private fields and calls initWidget, which adds the
 * children. setDialogStyle removes every child and runs initWidget again. The setters store their
 * value in a field as well as on the child view, so each rebuild reapplies it. The child views are
 * created lazily once and reused across rebuilds, so listeners attached to them stay in place.
 */
package com.qq.reader.ui.component.dialog

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.qq.reader.ui.component.button.UIButton
import com.ixlefen.opensdk.common.core.utils.dip2px
import com.ixlefen.opensdk.common.core.utils.getColor
import com.ixlefen.opensdk.common.core.utils.getDrawable
import com.ixlefen.opensdk.ui.base.IUICommonInit
import com.ixlefen.opensdk.ui.base.R
import com.ixlefen.opensdk.ui.base.drawable.UIRoundButtonDrawable
import com.ixlefen.opensdk.ui.base.view.imageview.UIAlphaImageView
import com.ixlefen.opensdk.ui.base.view.textview.UIAlphaTextView

class UIDialog : RelativeLayout, IUICommonInit {

    /**
     * Each child is built on first access and then reused. After removeAllViews detaches it,
     * initWidget adds the same instance again with new layout params.
     */
    private val imgBanner: UIAlphaImageView by lazy {
        UIAlphaImageView(context)
    }
    /**
     * The ids matter because RelativeLayout rules such as BELOW and LEFT_OF point at sibling views
     * by id.
     */
    private val txvTitle: UIAlphaTextView by lazy { UIAlphaTextView(context).apply { id = R.id.txvTitle } }
    private val txvDes: UIAlphaTextView by lazy { UIAlphaTextView(context).apply { id = R.id.txvDes } }
    private val edtContent: EditText by lazy { EditText(context).apply { id = R.id.edtContent } }
    private val radioGroup: RadioGroup by lazy {
        RadioGroup(context).apply {
            id = R.id.radioGroup
            orientation = RadioGroup.VERTICAL
        }
    }
    /**
     * btnLeft has no id because no rule positions another view against it.
     */
    private val btnLeft: UIButton by lazy { UIButton(context) }
    private val btnOk: UIButton by lazy { UIButton(context).apply { id = R.id.btnOk } }
    private val btnCancel: TextView by lazy { TextView(context) }

    //dialog样式
    private var dialogStyle: Int = 0
    /**
     * These fields keep the values from XML or the setters so that every rebuild in initWidget
     * applies them again.
     */
    private var bgColor: Int = 0
    /**
     * A value of -1 means no banner was given.
     */
    private var bannerRes: Int = 0
    private var bannerDrawable: Drawable? = null
    private var title: String? = null
    private var des: String? = null
    private var leftButtonText: String? = null
    private var okButtonText: String? = null
    private var cancelButtonText: String? = null
    private var hintText: String? = null
    /**
     * This is filled only by setRadioGroupData and is never read from attributes, so a style-5
     * dialog built from XML alone starts with an empty group.
     */
    private var radioItems: List<String>? = null


    constructor(context: Context) : super(context) {
        setWidget(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWidget(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWidget(context, attrs, defStyleAttr)
    }

    /**
     * This adds children without clearing first. A second call without removeAllViews would add
     * views that already have a parent, which Android rejects with an IllegalStateException. If
     * dialogStyle is not 1 to 5, only the banner and title are added.
     */
    override fun initWidget() {
        setPadding(dip2px(16F), dip2px(32F), dip2px(16F), 0)
        setBgColor(bgColor)

        // The banner is always added, even when hidden. Its drawable is set only when a resource
        // id was read, and bannerDrawable can still be null there.
        imgBanner.visibility = if (bannerRes != -1) View.VISIBLE else View.GONE
        bannerRes.takeIf { it != -1 }?.apply { imgBanner.setImageDrawable(bannerDrawable) }
        // Neither the banner nor the title has a vertical rule, so both are placed at the top of
        // the padded area.
        LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addView(imgBanner, this)
        }

        setTitle(title)
        txvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dip2px(18F).toFloat()
        )
        txvTitle.setTextColor(getColor(R.color.color_neutral_600))
        LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_HORIZONTAL)
            addView(txvTitle, this)
        }

        // Style 1 adds the description and OK. Style 2 adds Cancel as well. Style 3 adds the left
        // button too. Style 4 swaps the description for the edit field, with OK and Cancel. Style
        // 5 swaps it for the radio group, with OK and Cancel.
        when (dialogStyle) {
            1 -> {
                addDesView()
                addOkButton()
            }
            2 -> {
                addDesView()
                addOkButton()
                addCancelButton()
            }
            3 -> {
                addDesView()
                // The left button is hidden when its text is null or empty. It is still added to
                // the layout.
                btnLeft.visibility = if (leftButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
                setLeftButtonText(leftButtonText)
                btnLeft.apply {
                    setButtonStyle(2)
                    setBgColor(getColor(R.color.color_secondary))
                    setTextColor(getColor(R.color.color_primary))

                    LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).let {
                        // Beside OK, as Cancel takes the bottom-left corner.
                        it.addRule(ALIGN_PARENT_BOTTOM)
                        // btnOk is added after this rule is set. RelativeLayout resolves sibling
                        // ids at measure time, so the order of addView calls does not matter here.
                        it.addRule(LEFT_OF, btnOk.id)
                        this@UIDialog.addView(this, it)
                    }
                }
                addOkButton()
                addCancelButton()
            }
            4 -> {
                // The hint is only assigned when one exists, so a hint set earlier survives a
                // rebuild.
                hintText?.let { edtContent.hint = it }
                edtContent.apply {
                    isSingleLine = true
                    maxLines = 1
                    setTextColor(getColor(R.color.color_neutral_500))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setPadding(dip2px(24F), dip2px(10F), dip2px(24F), dip2px(10F))
                    setBackgroundResource(R.drawable.search_edit_text_bg_drawable)
                    setHintTextColor(getColor(R.color.color_neutral_300))
                    inputType = EditorInfo.TYPE_CLASS_TEXT
                    LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The field hangs below the title with a 16dp gap. The buttons are
                        // attached to the parent's bottom and are not positioned below the field.
                        addRule(BELOW, txvTitle.id)
                        setMargins(0, dip2px(16F), 0, 0)
                        addView(edtContent, this)
                    }
                }
                addOkButton()
                addCancelButton()
            }
            5 -> {
                // The group is refilled from radioItems before it is attached, so data set earlier
                // appears after a rebuild.
                addRadioButtons()
                radioGroup.apply {
                    LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).let {
                        it.addRule(BELOW, txvTitle.id)
                        it.setMargins(0, dip2px(16F), 0, 0)
                        this@UIDialog.addView(this, it)
                    }
                }
                addOkButton()
                addCancelButton()
            }
        }
    }

    /**
     * The same EditText instance is returned across rebuilds, so text watchers and text set on it
     * persist.
     */
    fun getEditText(): EditText {
        return edtContent
    }

    fun getTxvDes(): TextView {
        return txvDes
    }

    /*
    通过代码设置xml 中定义的属性
     */
    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
        val drawable = UIRoundButtonDrawable().apply {
            setCornerRadius(dip2px(16F).toFloat())
            setBgColor(intArrayOf(bgColor))
        }
        background = drawable
    }

    fun setDialogStyle(dialogStyle: Int) {
        this.dialogStyle = dialogStyle
        // Clearing first is required because initWidget adds the reused child instances again.
        removeAllViews()
        initWidget()
    }

    fun setTitle(title: String?) {
        this.title = title
        // A null title keeps the previous text. The bold typeface is set on every call.
        this.title?.let { txvTitle.text = it }
        txvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    fun setDes(des: String?) {
        this.des = des
        if (des != null) {
            // Only text containing "<a" is parsed as HTML. For example, "<b>x</b>" is shown
            // literally, while "see <a href='…'>terms</a>" is parsed. Android N and later use
            // FROM_HTML_MODE_COMPACT, and older versions use the single-argument fromHtml.
            if (des.contains("<a")) {
                if (SDK_INT >= Build.VERSION_CODES.N) {
                    txvDes.text = Html.fromHtml(des, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    txvDes.text = Html.fromHtml(des)
                }
            } else {
                txvDes.text = des
            }
        }
    }

    fun setLeftButtonText(leftButtonText: String?) {
        this.leftButtonText = leftButtonText
        // A null value keeps the button's current title. The same holds for the OK and Cancel
        // setters below.
        leftButtonText?.let { btnLeft.setTitle(it) }
    }

    fun setOkButtonText(okButtonText: String?) {
        this.okButtonText = okButtonText
        okButtonText?.let { btnOk.setTitle(it) }
    }

    fun setCancelButtonText(cancelButtonText: String?) {
        this.cancelButtonText = cancelButtonText
        cancelButtonText?.let { btnCancel.text = it }
    }

    /**
     * This takes a non-null String and applies it at once, whatever the current style is.
     */
    fun setHintText(hintText: String) {
        this.hintText = hintText
        edtContent.hint = this.hintText
    }

    /**
     * The radio buttons are rebuilt immediately, even when the group is not attached. Only style 5
     * attaches the group.
     */
    fun setRadioGroupData(data: List<String>) {
        radioItems = data
        addRadioButtons()
    }

    /**
     * The listener is set on the reused btnOk, so it survives setDialogStyle.
     */
    fun setOkClickListener(onClickListener: OnClickListener) {
        btnOk.setOnClickListener(onClickListener)
    }

    fun setCancelClickListener(onClickListener: OnClickListener) {
        btnCancel.setOnClickListener(onClickListener)
    }

    /**
     * Watchers accumulate, so calling this twice registers two watchers.
     */
    fun setEditTxtWatcherListener(txtWatcher: TextWatcher) {
        edtContent.addTextChangedListener(txtWatcher)
    }

    fun setEdtTxt(txt: String) {
        // setText notifies any registered TextWatchers.
        edtContent.setText(txt, TextView.BufferType.EDITABLE)
    }

    /**
     * The OK button sits at the bottom right, 48dp tall, with a 32dp top margin. It is restyled
     * and given its stored text on every rebuild.
     */
    private fun addOkButton() {
        btnOk.apply {
            gravity = Gravity.CENTER
            setButtonStyle(2)
            setTextColor(getColor(R.color.color_primary))
            setBgColor(getColor(R.color.white))
            setOkButtonText(okButtonText)
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dip2px(48F)
            )
                .let {
                    it.addRule(ALIGN_PARENT_BOTTOM)
                    it.addRule(ALIGN_PARENT_RIGHT)
                    it.setMargins(0, dip2px(32F), 0, 0)
                    this@UIDialog.addView(this, it)
                }
        }
    }

    /**
     * The description is centred under the title with a 12dp gap and a line-spacing multiplier of
     * 1.1.
     */
    private fun addDesView() {
        txvDes.apply {
            // This reapplies the stored description, so a null des keeps whatever text the view
            // already has.
            setDes(des)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setTextColor(getColor(R.color.color_neutral_500))
            setLineSpacing(0f, 1.1f)

            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT
            ).let {
                it.addRule(BELOW, txvTitle.id)
                it.addRule(CENTER_HORIZONTAL)
                it.setMargins(0, dip2px(12F), 0, 0)
                // TextView has no addView, so this call goes to the enclosing UIDialog.
                addView(this, it)
            }
        }
    }

    /**
     * Cancel sits at the bottom left, 48dp tall, with 12dp black text.
     */
    private fun addCancelButton() {
        btnCancel.apply {
            gravity = Gravity.CENTER
            setCancelButtonText(cancelButtonText)
            setTextColor(getColor(R.color.black))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dip2px(48f)
            ).apply {
                addRule(ALIGN_PARENT_BOTTOM)
                addRule(ALIGN_PARENT_LEFT)
                // As in addDesView, this addView goes to the dialog, not to btnCancel.
                setMargins(0, dip2px(32F), 0, 0)
            }.let { addView(this, it) }
        }
    }

    /**
     * A null radioItems leaves the group empty.
     */
    private fun addRadioButtons() {
        radioGroup.apply {
            // Each call replaces the group's buttons with one button per item. A null radioItems
            // leaves the group empty.
            removeAllViews()
            radioItems?.forEach {
                RadioButton(context).apply {
                    text = it
                    setTextColor(getColor(R.color.color_neutral_700))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    // The default radio circle is removed, and the icon is drawn as a left
                    // compound drawable instead. setCompoundDrawables uses the drawable's existing
                    // bounds, which is why they are set to 24dp first. If the drawable cannot be
                    // loaded, no icon is shown.
                    buttonDrawable = null
                    val drawable = getDrawable(R.drawable.radio_button_icon)?.apply {
                        setBounds(0, 0, dip2px(24F), dip2px(24F))
                    }
                    compoundDrawablePadding = dip2px(4f)
                    setCompoundDrawables(drawable, null, null, null)

                    RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT
                        , dip2px(32F)
                    ).apply {
                        // RadioButton has no addView, so this adds the button to radioGroup, the
                        // nearest receiver that has one. Each button is 32dp tall with a 12dp top
                        // margin.
                        setMargins(0, dip2px(12F), 0, 0)
                    }.let { addView(this, it) }
                }
            }
        }
    }

    /**
     * The defaults are style 1, a white background and -1 for the banner. Unset string attributes
     * come back as null, and the setters then skip them.
     */
    override fun setWidget(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ctx.obtainStyledAttributes(attrs, R.styleable.UIDialog, defStyleAttr, 0)
            .apply UIDialog@{
                dialogStyle = getInteger(R.styleable.UIDialog_ui_dialog_style, 1)
                bgColor = getColor(R.styleable.UIDialog_ui_bg_color, getColor(R.color.white))
                bannerRes = getResourceId(R.styleable.UIDialog_ui_button_banner_drawable, -1)
                // The banner drawable is loaded once here, and initWidget only assigns it to
                // imgBanner.
                bannerRes.takeIf { it != -1 }?.apply {
                    bannerDrawable =
                        context?.let {
                            AppCompatResources.getDrawable(
                                it,
                                bannerRes
                            )
                        }
                }
                title = getString(R.styleable.UIDialog_ui_title_text)
                des = getString(R.styleable.UIDialog_ui_des_text)
                leftButtonText = getString(R.styleable.UIDialog_ui_button_left_text)
                okButtonText = getString(R.styleable.UIDialog_ui_button_ok_text)
                cancelButtonText = getString(R.styleable.UIDialog_ui_button_cancel_text)
                hintText = getString(R.styleable.UIDialog_ui_edt_hint_text)
                recycle()
            }

        // Each constructor builds the layout exactly once through this call. Later layout changes
        // go through setDialogStyle.
        initWidget()
    }
}
