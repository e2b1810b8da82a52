/*
 * Shows a two-button tip dialog filled from a CommonTips2Builder held in config. bindContentView
 * must run before setupViews, because setupViews reads the lateinit views and an unset lateinit
 * throws. A button click runs its builder action and then dismiss, which in turn runs the dismiss
 * action.
 */
package com.dravorio.youicomponet.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravorio.youicomponet.R

class CommonTips2Dialog() : YOBaseDialogFragment() {


    companion object {

        /**
         * Runs init on a new builder, then returns whatever build() produces from it.
         */
        fun create(init: (CommonTips2Builder) -> Unit): CommonTips2Dialog {
            return CommonTips2Builder().also { bd ->
                init.invoke(bd)
            }.build()
        }

        fun newInstance(init: CommonTips2Builder.() -> Unit): CommonTips2Dialog = CommonTips2Builder().apply(init).build()


    }
    lateinit var titleView: TextView
    lateinit var backgroundImage: ImageView
    lateinit var contentView: TextView
    lateinit var leftButton: TextView
    lateinit var rightButton: TextView

    /**
     * Stays null when the no-argument constructor is used, so every getter below falls back to its
     * default.
     */
    var config: CommonTips2Builder? = null

    constructor(bd: CommonTips2Builder) :this(){
        config = bd

    }
    override fun isCancelable2(): Boolean {
        return config?.cancelable() ?: true
    }

    override fun getHeightRatio(): Float = 0f

    override fun usesRatioSize(): Boolean = true

    /**
     * Falls back to 0.76 when config is null or the builder gives no ratio.
     */
    override fun getWidthRatio(): Float {
        return config?.widthRatio() ?: 0.76f
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_fs_common_new_tip_dialog
    }

    override fun bindContentView(view: View) {
        backgroundImage = view.findViewById(R.id.ivFsComDialogBg)!!
        titleView = view.findViewById(R.id.tvFsTitle)!!
        contentView = view.findViewById(R.id.tvFsCContent)!!
        leftButton = view.findViewById(R.id.tvFsComLeftBtn)!!
        rightButton = view.findViewById(R.id.tvFsComRightBtn)!!
        titleView = view.findViewById(R.id.tvFsTitle)!!

    }

    /**
     * Only non-null builder values are applied, and each one also makes its view visible; a null
     * value leaves that view as the layout inflated it.
     */
    override fun setupViews() {

        config?.backgroundRes()?.let {
            backgroundImage.visibility = View.VISIBLE
            backgroundImage.setImageResource(it)
        }

        config?.title()?.let {
            titleView.visibility = View.VISIBLE
            titleView.text = it
        }
        config?.content()?.let {
            contentView.visibility = View.VISIBLE
            contentView.text = it
        }

        config?.leftText()?.let {
            leftButton.visibility = View.VISIBLE
            leftButton.text = it
        }

        config?.rightText()?.let {
            rightButton.visibility = View.VISIBLE
            rightButton.text = it
        }


        leftButton.setOnClickListener { onLeftClick(it) }
        rightButton.setOnClickListener { onRightClick(it) }


    }

    private fun onLeftClick(v: View) {
        config?.leftAction()?.invoke()
        dismiss()
    }

    private fun onRightClick(v: View) {
        config?.rightAction()?.invoke()
        dismiss()
    }

    /**
     * The dismiss action runs after super.dismiss, so it fires after a button click as well as on
     * any other call to dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        config?.dismissAction()?.invoke()
    }

}
