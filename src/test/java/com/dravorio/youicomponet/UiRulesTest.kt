package com.dravorio.youicomponet

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.call.activity.CallAiAudioDemoActivity
import com.dravorio.yootala.databinding.CallAiAudioDemoActivityBindingImpl
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.lister.InputLayoutListener
import com.dravorio.youicomponet.view.YOInputLayoutDialog
import com.dravorio.youicomponet.magicindicator.buildins.CommonNavigator
import com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.yopickerview.picker.WheelPicker
import com.dravorio.yopickerview.widget.PickerYOView
import com.dravorio.yologinbase.dialog.InviteCodeConfirmDialog
import com.dravorio.yologinbase.dialog.LoginOrRegisterProtocalDialog
import picker.PickerOption
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import navigator.PagerNavigatorAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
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

/** Rules the screens' base activity, the paged lists and the tab navigators rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiRulesTest {

    class HookActivity : BaseYoActivity() {
        val calls = ArrayList<String>()
        override fun initFsLayout(): View = FrameLayout(this)
        override fun initFsView() { calls += "view" }
        override fun initFsData() { calls += "data" }
        override fun initFsEvent() { calls += "event" }
    }

    class Plugin : YOPanelPluginLayout() {
        override fun getLayoutId(): Int = 0
        override fun onViewInflated() {}
    }

    @Test
    fun baseActivityRunsItsHooksInOrderAndPassesItsLifecycleToPlugins() {
        val controller = Robolectric.buildActivity(HookActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        assertEquals(listOf("view", "data", "event"), activity.calls)
        assertNull(activity.getMYOTitleLayout())

        val plugin = Plugin()
        activity.setMsgForcePlugin(plugin)
        assertTrue(plugin.isResumed())
        controller.pause()
        assertFalse(plugin.isResumed())
        controller.stop().destroy()
        assertEquals(Lifecycle.State.DESTROYED, plugin.lifecycle.currentState)
    }

    class TextAdapter : LoadMoreAdapter<String>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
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
            measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 200, 600)
        }
        list.getChildAt(2).performClick()
        assertEquals(2, tapped)
    }

    @Test
    fun navigatorSelectsOneTitleAndDeselectsTheOthers() {
        val context: Context = RuntimeEnvironment.getApplication()
        val states = arrayOfNulls<String>(3)
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = true
        navigator.adapter = object : PagerNavigatorAdapter() {
            override fun getCount() = 3
            override fun getIndicator(context: Context?): IPagerIndicator? = null
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                CommonPagerTitleView(context).apply {
                    setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                        override fun b(index: Int, totalCount: Int) { states[index] = "selected" }
                        override fun c(index: Int, totalCount: Int) { states[index] = "deselected" }
                        override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    })
                }
        }
        navigator.attach()
        assertEquals(listOf("selected", "deselected", "deselected"), states.toList())
        navigator.onPageSelected(2)
        assertEquals(listOf("deselected", "deselected", "selected"), states.toList())
    }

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
        picker.setSelectedValues("gd", "gz")
        picker.onConfirm()
        assertEquals(listOf("gd", "gz"), chosen)

        picker.onSelected(picker.pickerViews[0] as PickerYOView, 1)
        picker.onConfirm()
        assertEquals(listOf("bj", "cy"), chosen)
    }

    @Test
    fun dialogsWrittenAgainstTheOlderHookNamesGetTheirLayoutSizeAndCancelling() {
        val privacy = LoginOrRegisterProtocalDialog()
        assertEquals(com.dravorio.yologinbase.R.layout.dialog_fs_login_or_register_protocal_layout, privacy.getContentLayoutId())
        assertFalse(privacy.isCancelable2())
        assertFalse(privacy.isCanceledOnTouchOutside())
        assertTrue(privacy.usesRatioSize())

        val confirm = InviteCodeConfirmDialog()
        assertTrue(confirm.isCancelable2())
        assertTrue(confirm.isCanceledOnTouchOutside())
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
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        send.performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.editText).setText("hello")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        send.performClick()
        assertEquals(listOf("hello"), sent)
        assertFalse(dialog.isShowing)

        val second = YOInputLayoutDialog(activity)
        second.show()
        assertTrue(second.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) or
            second.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertFalse(second.isShowing)
    }

    @Test
    fun aDataBindingScreenReachesTheAppsMapperWhichRefusesTheLayoutByItsHiddenTag() {
        // the app's mapper compares the layout's root tag with a hidden name (README), so the AI voice demo can't open
        val refused = assertThrows(IllegalArgumentException::class.java) { Robolectric.buildActivity(CallAiAudioDemoActivity::class.java).setup() }
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(com.dravorio.yootala.R.layout.call_ai_audio_demo_activity, null)
        assertEquals(root.tag, refused.message)
        assertSame(root.findViewById<View>(com.dravorio.yootala.R.id.stop_reply_btn), CallAiAudioDemoActivityBindingImpl(null, root).stopReplyBtn)
    }
}
