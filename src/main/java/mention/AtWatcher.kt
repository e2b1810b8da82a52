package mention

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches a team chat's input: typing "@" starts a mention, and onAt runs (to pick the member).
 */
class AtWatcher(private val teamId: String, private val robotOnly: Boolean, private val onAt: () -> Unit) : TextWatcher {
    private var callback: ChatInputCallback? = null

    fun setCallback(callback: ChatInputCallback?) {
        this.callback = callback
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (callback != null && s != null && count == 1 && s[start] == '@') {
            onAt()
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    fun release() {
        callback = null
    }
}
