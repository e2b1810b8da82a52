/*
 * Stand-in for the panel-switch helper library that the app ships R8-renamed (f4, j4, n4; not
 * served here). It switches a fragment's chat input between the soft keyboard and its panels
 * (views implementing n4.a_2): clicking a panel's trigger view opens that panel (or, when it is
 * already open, goes back to the keyboard), the edit text's focus or click brings the keyboard
 * back, and b() closes everything. The listeners registered on the builder hear each change.
 * A dialog builds it from its window and root view instead of a fragment.
 */
package f4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

class b_2 private constructor(private val builder: a_2) {

    /** Gives a panel opened by triggerViewId its height in pixels. */
    interface HeightMeasurer {
        val triggerViewId: Int

        fun panelHeight(context: Context): Int
    }

    /** Keyboard listeners: c { } hears the keyboard open, d { } hears it close. */
    class KeyboardListeners {
        internal val opened = ArrayList<() -> Unit>()
        internal val closed = ArrayList<() -> Unit>()

        fun c(listener: () -> Unit) {
            opened.add(listener)
        }

        fun d(listener: () -> Unit) {
            closed.add(listener)
        }
    }

    class a_2(internal val fragment: Fragment?, internal val rootView: View? = null) {
        /** window: the one the library watches for the keyboard's height (this stand-in measures nothing). */
        constructor(window: Window, root: View) : this(null, root)

        internal val clickListeners = ArrayList<j4.b_2>()
        internal val focusListeners = ArrayList<j4.c>()
        internal val panelListeners = ArrayList<j4.a_2>()
        internal val keyboardListeners = KeyboardListeners()
        internal val measurers = ArrayList<HeightMeasurer>()

        fun e(listener: j4.b_2) = apply { clickListeners.add(listener) }

        fun b(listener: j4.c) = apply { focusListeners.add(listener) }

        fun c(listener: j4.a_2) = apply { panelListeners.add(listener) }

        fun a(block: KeyboardListeners.() -> Unit) = apply { keyboardListeners.block() }

        fun d(measurer: HeightMeasurer) = apply { measurers.add(measurer) }

        /** Log tracking: this stand-in logs nothing. */
        fun h(enabled: Boolean) = this

        /** Whether content may scroll outside its frame: this stand-in never moves the content. */
        fun v(enabled: Boolean) = this

        fun g(): b_2 = b_2(this)
    }

    private val root: View = builder.rootView ?: builder.fragment!!.requireView()
    private val panels = ArrayList<View>()
    private var editText: EditText? = null
    private var openPanel: View? = null
    private var keyboardOpen = false

    init {
        collect(root)
        for (panel in panels) {
            panel.visibility = View.GONE
            panel.addOnLayoutChangeListener { v, l, t, r, b, ol, ot, or, ob ->
                if (r - l != or - ol || b - t != ob - ot) {
                    val portrait = v.resources.configuration.orientation != 2
                    builder.panelListeners.forEach { it.d(v as n4.a_2, portrait, or - ol, ob - ot, r - l, b - t) }
                }
            }
            val trigger = root.findViewById<View>((panel as n4.a_2).triggerViewId) ?: continue
            trigger.setOnClickListener { v ->
                builder.clickListeners.forEach { it.b(v) }
                if (openPanel === panel) d() else showPanel(panel)
            }
        }
        editText?.let { edit ->
            edit.setOnFocusChangeListener { v, hasFocus ->
                builder.focusListeners.forEach { it.onFocusChange(v, hasFocus) }
                if (hasFocus && !keyboardOpen) d()
            }
            edit.setOnClickListener { v ->
                builder.clickListeners.forEach { it.b(v) }
                d()
            }
        }
    }

    private fun collect(view: View) {
        if (view is n4.a_2) panels.add(view)
        if (view is EditText && editText == null) editText = view
        if (view is ViewGroup && view !is n4.a_2) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
    }

    private fun showPanel(panel: View) {
        setKeyboard(false)
        openPanel?.visibility = View.GONE
        // a panel without a measurer of its own takes the keyboard's height, as the library gives it (this stand-in
        // measures no keyboard: the height of the app's first, keyboard-sized panel)
        (builder.measurers.firstOrNull { it.triggerViewId == (panel as n4.a_2).triggerViewId } ?: builder.measurers.firstOrNull())?.let {
            panel.layoutParams = panel.layoutParams.apply { height = it.panelHeight(panel.context) }
        }
        panel.visibility = View.VISIBLE
        openPanel = panel
        builder.panelListeners.forEach { it.c(panel as n4.a_2) }
    }

    private fun setKeyboard(open: Boolean) {
        val edit = editText ?: return
        val imm = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val changed = keyboardOpen != open
        keyboardOpen = open
        if (open) {
            edit.requestFocus()
            imm.showSoftInput(edit, 0)
        } else {
            imm.hideSoftInputFromWindow(edit.windowToken, 0)
        }
        if (changed) {
            (if (open) builder.keyboardListeners.opened else builder.keyboardListeners.closed).forEach { it() }
        }
    }

    /** Closes what is open (the back key or a touch on the list); true when something was open. */
    fun a(): Boolean {
        if (openPanel == null && !keyboardOpen) return false
        b()
        return true
    }

    /** Closes the open panel and the keyboard. */
    fun b() {
        setKeyboard(false)
        openPanel?.visibility = View.GONE
        openPanel = null
        builder.panelListeners.forEach { it.e() }
    }

    /** Closes the open panel and brings up the keyboard on the edit text. */
    fun d() {
        openPanel?.visibility = View.GONE
        openPanel = null
        setKeyboard(true)
        builder.panelListeners.forEach { it.f() }
    }
}
