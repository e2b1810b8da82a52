/*
 * Click callback of the app's small dialogs and pickers: which view was clicked (its id), and for
 * the dialogs with an input, the text entered. Implementers override onClick; the dialogs call it
 * under the several names below, which all lead to onClick.
 */
package listener

interface ContactListActionListener {
    fun onClick(viewId: Int) {}

    fun onClick(viewId: Int, content: String?) {
        onClick(viewId)
    }

    fun onAction(viewId: Int) = onClick(viewId)

    fun onAction(viewId: Int, content: String?) = onClick(viewId, content)

    fun onActionWithText(viewId: Int, content: String?) = onClick(viewId, content)

    fun onViewClick(viewId: Int) = onClick(viewId)

    fun onActionSelected(viewId: Int) = onClick(viewId)

    fun onEnvSelected(viewId: Int) = onClick(viewId)

    operator fun invoke(viewId: Int) = onClick(viewId)
}
