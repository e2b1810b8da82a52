package listener

/** The long-press menu of a message: copy, take back, report. */
interface MenuCallback {
    fun onCopy()

    fun onRevoke()

    fun onFeedback()

    fun onWithdraw() = onRevoke()
}
