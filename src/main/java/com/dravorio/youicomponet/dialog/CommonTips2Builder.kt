/*
 * What a CommonTips2Dialog shows and does: title, content, the left (cancel) and right (confirm)
 * buttons' texts and actions, a dismiss action, whether it can be cancelled and its width ratio.
 * Callers set these under several names (setLeftText, cancelText, setNegativeText, ...); the
 * dialog reads them through the no-argument getters.
 */
package com.dravorio.youicomponet.dialog

/**
 * The no-argument getters and the one-argument setters share names such as title, content,
 * cancelable and widthRatio, so the argument alone decides whether a call reads a value or sets it
 * and returns this builder.
 */
class CommonTips2Builder {
    private var title: String? = null
    private var content: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var leftAction: (() -> Unit)? = null
    private var rightAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null
    /**
     * Nullable so that a value that was never set stays null and can be told apart from false or
     * 0f.
     */
    private var cancelable: Boolean? = null
    private var widthRatio: Float? = null
    /**
     * A resource id, set only through backgroundRes(resId).
     */
    private var backgroundRes: Int? = null

    fun title(): String? = title
    fun content(): String? = content
    fun leftText(): String? = leftText
    fun rightText(): String? = rightText
    fun leftAction(): (() -> Unit)? = leftAction
    fun rightAction(): (() -> Unit)? = rightAction
    fun dismissAction(): (() -> Unit)? = dismissAction
    fun cancelable(): Boolean? = cancelable
    fun widthRatio(): Float? = widthRatio
    fun backgroundRes(): Int? = backgroundRes

    /**
     * Each setter returns this builder through apply, and every alias delegates to one setter, so
     * the last call wins: for example, cancelText("No") followed by setLeftText("Cancel") leaves
     * leftText as "Cancel".
     */
    fun setTitle(text: String?) = apply { title = text }
    fun title(text: String?) = setTitle(text)
    fun setContent(text: String?) = apply { content = text }
    fun content(text: String?) = setContent(text)
    fun setLeftText(text: String?) = apply { leftText = text }
    fun cancelText(text: String?) = setLeftText(text)
    fun setNegativeText(text: String?) = setLeftText(text)
    fun setRightText(text: String?) = apply { rightText = text }
    fun confirmText(text: String?) = setRightText(text)
    fun setPositiveText(text: String?) = setRightText(text)
    /**
     * Only these setters store an action, and their parameters are non-null, so an action that is
     * never set stays null.
     */
    fun setOnLeftClick(action: () -> Unit) = apply { leftAction = action }
    fun setLeftClick(action: () -> Unit) = setOnLeftClick(action)
    fun onCancelClick(action: () -> Unit) = setOnLeftClick(action)
    fun setOnRightClick(action: () -> Unit) = apply { rightAction = action }
    fun setRightClick(action: () -> Unit) = setOnRightClick(action)
    fun onConfirmClick(action: () -> Unit) = setOnRightClick(action)
    fun setPositiveClick(action: () -> Unit) = setOnRightClick(action)
    fun onDismiss(action: () -> Unit) = apply { dismissAction = action }
    fun cancelable(value: Boolean) = apply { cancelable = value }
    fun widthRatio(value: Float) = apply { widthRatio = value }
    fun backgroundRes(resId: Int) = apply { backgroundRes = resId }

    /**
     * The dialog receives this builder instance itself, not a copy, and reads every value through
     * the getters above.
     */
    fun build(): CommonTips2Dialog = CommonTips2Dialog(this)
}
