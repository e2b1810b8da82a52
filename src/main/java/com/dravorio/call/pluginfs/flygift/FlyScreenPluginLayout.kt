/*
 * Shows floating notification animations at the top of the host screen, one at a time. A
 * subscribed listener parses each event payload into a PageFloatingBean and either starts it or
 * queues it if an animation is already playing. Starting a bean parses an SVGA animation, or
 * reuses the cached one. It then fills a dynamic entity with the last message part's link and a
 * colored text layout, and plays the result in an SVGAImageView built in onViewInflated. When
 * playback finishes, the next queued bean is shown or the showing flag is cleared. Events are
 * received only between onResume and onPause, and onStop sets stopped so that late parse results
 * are discarded.
 */
package com.dravorio.call.pluginfs.flygift

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import app.log.AppLog
import com.dravorio.message.fswebsocket.event.EventID
import com.dravorio.message.fswebsocket.utils.EventCallback
import com.dravorio.message.fswebsocket.utils.YOPropertyObservable
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.bean.PageFloatingBean
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.SafeJson
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import crypto.StringDecoder
import resource.AppContext

import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList

class FlyScreenPluginLayout(private val activity: FragmentActivity) : YOPanelPluginLayout() {

    /**
     * Holds the layout only through a WeakReference, so the subscription does not keep it
     * reachable; once the layout is collected, events are dropped.
     */
    class FloatEventListener(layout: FlyScreenPluginLayout) : EventCallback {
        private val layoutRef: WeakReference<FlyScreenPluginLayout> = WeakReference(layout)

        /**
         * Does nothing for an empty or unparseable payload, a collected layout or a layout that is
         * not resumed.
         */
        override fun onEvent(eventID: EventID?, bean: String?) {
            if (AppEnv.isTestMode) {
                AppLog.logVerboseNoTag("" + bean)
            }
            if (!TextUtils.isEmpty(bean)) {
                AppLog.logDebugNoTag(bean!!)
                var floatingBean: PageFloatingBean? = null
                try {
                    // Parse errors are swallowed and leave floatingBean null, so a malformed event
                    // is ignored.
                    floatingBean = SafeJson.fromJsonClass(bean, PageFloatingBean::class.java) as? PageFloatingBean
                } catch (e: Exception) {
                }
                val layout = layoutRef.get()
                if (floatingBean != null && layout != null && layout.isResumed()) {

                    //判断是否正在显示动画
                    if (layout.isShowing()) {
                        //添加消息到队列中，已备消息的排队显示
                        layout.enqueue(floatingBean)
                    } else {
                        // The flag is set before showFloating, so an event arriving while the
                        // animation is still loading is queued rather than started over it.
                        layout.setShowing(true)
                        layout.showFloating(floatingBean)
                    }
                }
            }
        }
    }

    /**
     * 当前显示的礼物内容
     */
    private var floatingBean: PageFloatingBean? = null

    /**
     * 动画正在显示中
     */
    private var showing = false

    /**
     * 页面是否停止
     */
    private var stopped = false
    /**
     * Created in onViewInflated; drawMessage and the callbacks dereference it with !!, so they
     * depend on inflation having run first.
     */
    private var svgaImageView: SVGAImageView? = null
    /**
     * FIFO of beans waiting behind the current animation: filled by enqueue, drained one per
     * finished playback, emptied in onStop.
     */
    private val messageQueue: LinkedList<PageFloatingBean> = LinkedList<PageFloatingBean>()
    private var eventCallback: FloatEventListener? = null
    /**
     * Once set, later beans reuse this parsed animation through prepareDynamicEntity instead of
     * parsing again.
     */
    private var videoEntity: SVGAVideoEntity? = null

    private val parseCallback: SVGAParser.ParseCompletion = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // A parse that completes after onStop clears its entity and returns, so nothing is
            // drawn on a stopped page.
            if (stopped) {
                videoItem.clear()
                return
            }
            //在动画解析完成后，在当前线程处理动画数据
            videoEntity = videoItem
            prepareDynamicEntity(videoItem)
        }

        override fun onError() {
        }
    }

    private fun enqueue(floatingBean: PageFloatingBean) {
        messageQueue.addLast(floatingBean)
    }

    fun isShowing(): Boolean {
        return showing
    }

    /**
     * Returns early without a current bean or when the decoded URL is empty; both branches report
     * to parseCallback.
     */
    private fun loadAnimation() {
        floatingBean?.let {
            val parser = SVGAParser.e.d()
            var floatingAnimationUrl = StringDecoder.decode("", "")
            AppLog.logDebugNoTag("" + floatingAnimationUrl)
            AppLog.logDebugNoTag("" + floatingAnimationUrl)
            if (TextUtils.isEmpty(floatingAnimationUrl)) {
                return@let
            }
            if (floatingAnimationUrl.startsWith(StringDecoder.decode("", ""))) {
                try {
                    // A malformed URL is only printed and no parse is started.
                    parser.C(URL(floatingAnimationUrl), parseCallback)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            } else {
                parser.v(floatingAnimationUrl, parseCallback)
            }
        }
    }

    /**
     * 取出消息
     */
    private fun pollBean(): PageFloatingBean? {
        // Null means the queue is empty, which the playback-finished callback uses to go idle.
        return messageQueue.pollFirst()
    }

    private fun clearAnimation() {
        if (svgaImageView != null) {
            svgaImageView!!.B()
            svgaImageView!!.i()
        }
    }

    /**
     * When not attached, only the attach call runs; the bean stays in floatingBean, which
     * loadAnimation reads when onViewInflated runs.
     */
    private fun showFloating(floatingBean: PageFloatingBean) {
        this.floatingBean = floatingBean
        if (isAttached()) {
            val item = videoEntity
            if (item == null) {
                // With no cached entity, the old animation is cleared and a fresh parse continues
                // into prepareDynamicEntity through parseCallback.
                clearAnimation()
                videoEntity = null
                loadAnimation()
            } else {
                prepareDynamicEntity(item)
            }
        } else {
            this.attachToActivity(activity)
        }
    }

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    fun prepareDynamicEntity(videoItem: SVGAVideoEntity) {
        // Without a current bean nothing is drawn; an empty msg list skips the link but still
        // reaches drawMessage.
        val mFloatingBean = floatingBean ?: return
        val dynamicEntity = SVGADynamicEntity()

        //礼物图片
        if (mFloatingBean.msg.isNotEmpty()) {
            if (!TextUtils.isEmpty(mFloatingBean.msg[mFloatingBean.msg.size - 1].link)) {
                dynamicEntity.q(
                    mFloatingBean.msg[mFloatingBean.msg.size - 1].link.toString() + "",
                    StringDecoder.decode("", ""),
                    true,
                    hostContext
                )
            }
        }

        drawMessage(videoItem, dynamicEntity)
    }

    /**
     * 绘制文
     *
     * @param videoItem
     */
    private fun drawMessage(
        videoItem: SVGAVideoEntity,
        dynamicEntity: SVGADynamicEntity
    ) {
        // Text defaults to white at 25px; parts with a color and no link get their own span below.
        var textPaint = TextPaint()
        textPaint.setColor(ContextCompat.getColor(AppContext.getContext(), R.color.white))
        textPaint.setTextSize(25f)

        val buffer = StringBuilder()
        val mFloatingBean = floatingBean!!
        // Parts at index 0 and 2 are cut to five characters and written back into the bean; each
        // part is followed by one space, e.g. "Alexander","sent","Rose" becomes "Alexa sent Rose
        // ".
        for (i in 0 until mFloatingBean.msg.size) {
            var text = mFloatingBean.msg[i].text
            if (i == 0 || i == 2) {
                if (text.length > 5) {
                    text = text.substring(0, 5) + ""
                    mFloatingBean.msg[i].text = text;
                }
            }
            buffer.append(text)
            buffer.append(" ")
        }
        val message = buffer.toString()


        val ss = SpannableString(message)

        //根据属性设置不同的样式
        for (i in 0 until mFloatingBean.msg.size) {
            if (!TextUtils.isEmpty(mFloatingBean.msg[i].color)) {
                if (TextUtils.isEmpty(mFloatingBean.msg[i].link)) {
                    val text = mFloatingBean.msg[i].text
                    if (!TextUtils.isEmpty(text)) {
                        // The span covers the text plus its trailing space and is found with
                        // indexOf, so it always marks the first occurrence, even if an earlier
                        // part has the same text.
                        val target = "$text "
                        val start = message.indexOf(target);
                        val end = start + target.length;

                        if (start > ss.length || end > ss.length) return;

                        // Accepts forms like "#FFCC00"; an unparseable string throws
                        // IllegalArgumentException, which is not caught here.
                        val colorValue = Color.parseColor(mFloatingBean.msg[i].color)
                        val span = ForegroundColorSpan(colorValue)
                        ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        // Uses width 0 and center alignment; the layout is then given to the entity under a
        // decoded key and the drawable is set on the view.
        val staticLayout = StaticLayout(
            ss, 0,
            ss.length, textPaint, 0,
            Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false
        )

        dynamicEntity.setDynamicText(staticLayout, StringDecoder.decode("", ""))

        val drawable = SVGADrawable(videoItem, dynamicEntity)

        svgaImageView!!.imageDrawable = drawable
        svgaImageView!!.v()
    }

    /**
     * Clears any previous animation, puts one new view of fixed height at the top of the
     * container, then starts loading for the current bean.
     */
    override fun onViewInflated() {
        clearAnimation()
        val villageManageFloatingView: FrameLayout = findPluginViewById(R.id.page_floating_manager_container_fl)
        val context = hostContext!!
        svgaImageView = SVGAImageView(context)
        svgaImageView!!.callback = object : SVGACallback {
            override fun b() {

            }

            override fun onStep(i: Int, v: Double) {

            }

            override fun onPause() {

            }

            // Runs when playback finishes: the next queued bean plays, or the layout goes idle so
            // the next event starts immediately.
            override fun c() {
                val mFloatingBean = pollBean()
                if (mFloatingBean != null) {
                    showFloating(mFloatingBean)
                } else {
                    setShowing(false)
                }
            }
        }
        svgaImageView!!.isClearsAfterStop = false //保留svga动画显示的最后一个图层

        svgaImageView!!.loops = 1 //必须设置为1否则循环播放
        val allLayout = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            hostContext!!.resources.getDimensionPixelSize(R.dimen.ydp_150)
        )

        allLayout.gravity = Gravity.TOP
        svgaImageView!!.layoutParams = allLayout
        // Removing the old children keeps a single animation view when the plugin is inflated
        // again.
        villageManageFloatingView.removeAllViews()
        villageManageFloatingView.addView(svgaImageView)
        loadAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * While paused, events are neither shown nor queued.
     */
    override fun onPause() {
        super.onPause()
        if (eventCallback != null) {
            YOPropertyObservable.getInstance().unsubscribe(eventCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        stopped = false
        // One listener instance is reused, so the unsubscribe in onPause removes exactly what was
        // subscribed here.
        if (eventCallback == null) {
            eventCallback = FloatEventListener(this)
        }
        YOPropertyObservable.getInstance().subscribe(eventCallback, EventID.USER_FLOAT_DATA)
    }

    /**
     * Drops the view and the pending beans, and marks the layout detached so the next showFloating
     * attaches again; stopped makes late parse completions discard their result.
     */
    override fun onStop() {
        super.onStop()
        clearAnimation()
        removePluginView()
        messageQueue.clear()
        setAttached(false)
        stopped = true
    }

    override fun getLayoutId(): Int {
        return R.layout.base_fly_gift_top_plugin_layout
    }

    companion object
}
