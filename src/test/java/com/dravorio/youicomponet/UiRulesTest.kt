/*
 * Exercises, under Robolectric, the behaviour that the paged list adapter, the nested wheel
 * picker, the tag flow layout and two dialogs must keep. Each test builds its own views or
 * activity and drives them directly, by measuring and laying out by hand, tapping, or calling
 * picker methods, then asserts the state that results. The main looper is idled wherever showing a
 * dialog or typing text posts work. The input-dialog test first resets the static click throttle,
 * because that field is shared by every test in the sandbox.
 */
package com.dravorio.youicomponet

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.ui.ScreenMetrics
import com.callaro.fslogin.view.CommonTagFlowLayout
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.lister.InputLayoutListener
import com.dravorio.youicomponet.view.YOInputLayoutDialog
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.yopickerview.picker.WheelPicker
import com.dravorio.yopickerview.widget.PickerYOView
import picker.PickerOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import android.view.KeyEvent
import android.widget.EditText
import java.util.concurrent.TimeUnit

/** Rules the paged lists, the wheel picker, the tag flow layout and the input dialog rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiRulesTest {

    class TextAdapter : LoadMoreAdapter<String>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
            // The tap test below gets a position back only through the listeners bound here on
            // each bind.
            bindClickListeners(holder)
        }
    }

    @Test
    fun pagedListReportsTheTappedItemsPosition() {
        val context: Context = RuntimeEnvironment.getApplication()
        val adapter = TextAdapter()
        var tapped = -1
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position -> tapped = position })
        adapter.setItems(arrayListOf("a", "b", "c"))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // A RecyclerView creates its rows only during layout, so without this manual 200x600
            // pass getChildAt(2) would be null.
            measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 200, 600)
        }
        // Nothing has scrolled, so child 2 is the third row ("c"), and the listener must report
        // adapter position 2.
        list.getChildAt(2).performClick()
        assertEquals(2, tapped)
    }

    /**
     * Leaf options pass no subs, and the same string serves as both the shown text and the value.
     */
    class Option(private val value: String, private val subs: List<PickerOption>? = null) : PickerOption {
        override fun getCharSequence(): CharSequence = value
        override fun getSubs(): List<PickerOption>? = subs
        override fun getValue(): String = value
    }

    @Test
    fun wheelPickerConfirmsTheChosenNestedOptionsAndResetsTheColumnBelowAChange() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        var chosen: List<String?> = emptyList()
        val picker = WheelPicker.Builder(activity, 2) { _, _, options -> chosen = options.map { it?.getValue() } }.build()
        picker.setPickerData(listOf<PickerOption>(
            Option("gd", listOf(Option("sz"), Option("gz"))),
            Option("bj", listOf(Option("cy"), Option("hd")))))
        // Values are matched level by level: "gd" is entry 0 at the top and "gz" is entry 1 of its
        // subs, so confirm reports exactly those two values.
        picker.setSelectedValues("gd", "gz")
        picker.onConfirm()
        assertEquals(listOf("gd", "gz"), chosen)

        // Moving the first column to index 1 selects "bj". The column below is reset to its first
        // entry, so confirm gives "cy" rather than "hd", which the old position 1 would have
        // picked.
        picker.onSelected(picker.pickerViews[0] as PickerYOView, 1)
        picker.onConfirm()
        assertEquals(listOf("bj", "cy"), chosen)
    }

    /** A reset whose kept position lies past the shorter list below a change turns the wheel to the item it falls back to. */
    @Test
    fun wheelPickerResetShowsTheItemAStalePositionFallsBackTo() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val picker = WheelPicker.Builder(activity, 2) { _, _, _ -> }.build()
        picker.setPickerData(listOf<PickerOption>(
            Option("gd", listOf(Option("sz"), Option("gz"), Option("fs"))),
            Option("bj", listOf(Option("cy"), Option("hd")))))
        // This selects positions [0, 2]. Forcing the first column to 1 leaves position 2 past the
        // end of "bj"'s two-item list.
        picker.setSelectedValues("gd", "fs")
        picker.selectedPositions[0] = 1
        picker.resetPicker()
        // The stale 2 falls back to 0, both in the kept positions and on the second wheel itself.
        assertEquals(listOf(1, 0), picker.selectedPositions.toList())
        assertEquals(0, (picker.pickerViews[1] as PickerYOView).selectedPosition)
    }

    /** Small tags in a flow layout as wide as its content, with room to spare, share one row. */
    @Test
    fun smallTagsShareOneRowInAWrapContentFlowLayout() {
        val context: Context = RuntimeEnvironment.getApplication()
        val layout = CommonTagFlowLayout(context)
        // Three 100x40 children total 300 px across, well under the 1000 px at-most width.
        repeat(3) { layout.addView(View(context), ViewGroup.LayoutParams(100, 40)) }
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        assertEquals(listOf(0, 0, 0), (0 until 3).map { layout.getChildAt(it).top })
        // A height of 40, one child's height, shows the layout added no extra row and no vertical
        // gap.
        assertEquals(40, layout.measuredHeight)
    }

    @Test
    fun inputDialogSendsOnlyTypedTextAndTheBackKeyClosesIt() {
        app.ui.ClickThrottle.lastClickTime = 0L // other tests' clicks in this sandbox leave a later time behind
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val sent = ArrayList<String?>()
        val dialog = YOInputLayoutDialog(activity)
        dialog.setOnInputLayoutListener(object : InputLayoutListener { override fun onInput(content: String?) { sent += content } })
        dialog.show()
        val send = dialog.findViewById<TextView>(R.id.send)
        // Runs main-looper work due within a second, so whatever the dialog posts on show has
        // happened before the first tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // With the field empty, the tap must neither close the dialog nor send anything; the later
        // equality with ["hello"] proves nothing was sent.
        send.performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.editText).setText("hello")
        // This also advances the sandbox clock by a second, which keeps the two taps on send apart
        // in time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        send.performClick()
        assertEquals(listOf("hello"), sent)
        assertFalse(dialog.isShowing)

        val second = YOInputLayoutDialog(activity)
        second.show()
        // `or` is used rather than `||` so that both the down and up events are always dispatched;
        // either one may be the event that closes the dialog.
        assertTrue(second.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) or
            second.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertFalse(second.isShowing)
    }

    /** The confirm dialog takes 83% of the screen's width and its words' height, as the black one does (it took 83% of the height). */
    @Test
    fun confirmDialogIsMostOfTheWidthAndAsHighAsItsWords() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FsCommonDialogFragment.newInstance("Block?", "They can no longer call you", "OK", "Cancel").show(activity.supportFragmentManager, "confirm")
        ShadowLooper.idleMainLooper()
        val size = (activity.supportFragmentManager.findFragmentByTag("confirm") as FsCommonDialogFragment).dialog!!.window!!.attributes
        // The width truncates 0.83 times the screen width; for example, a 320 px screen gives
        // 265.6, which becomes 265. The height must stay wrap-content.
        assertEquals(listOf((ScreenMetrics.getScreenWidth(activity) * 0.83f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT), listOf(size.width, size.height))
    }
}
