/*
 * Shows a full-screen pager of images or videos, one MediaLoadFragment per page, with a page
 * counter and a swipe-to-close gesture that fades the background and title. Route extras are
 * injected into the @JvmField fields in initFsView, which also binds the view fields. initFsData
 * then builds the pages from those fields, so it depends on both having run first. The slide
 * listener saves the alphas reached while sliding so that restoring can animate back to full
 * opacity from them.
 */
package com.syrolio.discover.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMediaBrowserBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.DensityUtil2
import com.dravorio.youicomponet.view.YOASlideCloseLayout
import com.dravorio.youicomponet.view.mediabrowser.YOMyFragmentPagerAdapter
import com.syrolio.discover.fragment.MediaLoadFragment
import app.log.AppLog
import r9.g
import router.ARouterHolder
import crypto.StringDecoder
import app.ui.setSafeClickListener

@Route(path = "/yohome/MediaBrowser")
class MediaBrowserActivity : BaseYoActivity() {

    //所有照片----------------------------------------------------------
    //要展示图片的URL地址
    @JvmField
    var imageUrls: ArrayList<String>? = null
    //要展示图片的URL地址
    @JvmField
    var mediaPath: String? = null
    //是否是视频,默认false(当前展示的是否是视频)
    @JvmField
    var isVideo = false
    //当前展示图片的Index
    @JvmField
    var currentPosition = 0
    //是否禁止截屏,默认false
    @JvmField
    var isSecure = false


    //单独视频----------------------------------------------------------
    //所有要展示的视频
    @JvmField
    var videoInfos: ArrayList<VideoInfoBean>? = null

    //相册的所有内容(包含图片和视频)
    @JvmField
    var pictureEntities: ArrayList<MinePictureEntity>? = null

    //滑动退出布局
    private lateinit var slideCloseLayout: YOASlideCloseLayout

    //根视图
    private lateinit var rootLayout: View

    //根视图背景(实现退出时渐变)
    private lateinit var rootBackground: View

    //用于展示图片的容器
    private lateinit var viewPager: ViewPager

    //用于显示头像
    private lateinit var avatarView: ImageView

    //用于显示名称
    private lateinit var nameView: TextView

    //返回按钮
    private lateinit var backButton: ImageView

    // 顶部标题
    private lateinit var titleLayout: View

    //滑动图片移动后的标题透明度
    private var titleAlpha = 0f

    //滑动图片移动后的根背景透明度
    private var backgroundAlpha = 0f

    /**
     * Assigned in initFsLayout; every view field is read from it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:ActivityMediaBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        g.q0(this)
            .i0(false)
            .C()
        overridePendingTransition(R.anim.media_browser_anim_enter, 0)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so this exit animation replaces the default one; onClose
        // overrides it again.
        overridePendingTransition(0, R.anim.media_browser_anim_exit)
    }

    override fun isEnableIceBreakPlugin(): Boolean {
        return false
    }

    override fun isEnabledCallingPlugin(): Boolean {
        return false
    }

    override fun isEnableFloatingPlugin(): Boolean {
        return false
    }

    /*
     开始填充数据.
   */
    override fun initFsData() {
        val fragments: MutableList<Fragment> = ArrayList()

        // 是否应该通过pictures初始化
        val pictures = pictureEntities
        // pictureEntities takes precedence; otherwise isVideo chooses between videoInfos and
        // imageUrls, and a null list returns before any adapter is set.
        if (pictures == null) {
            if (isVideo) {
                binding.tvNum.visibility = View.GONE //隐藏页码
                val videoInfoBeans = videoInfos //所有要展示的视频
                        ?: return
                for (i in videoInfoBeans.indices) {
                    fragments.add(MediaLoadFragment.createWithVideo(isVideo, videoInfoBeans[i]))
                }
            } else {
                val imageUrls = imageUrls //直接就是数据地址
                        ?: return
                var url: String?
                for (i in imageUrls.indices) {
                    url = imageUrls[i]
                    // Null or empty URLs are skipped, so ["a", "", "b"] yields two pages.
                    if (!TextUtils.isEmpty(url)) {
                        fragments.add(MediaLoadFragment.createWithUrl(isVideo, DensityUtil2.toImageUrl(url!!)))
                    }
                }
            }
        } else {
            // 如果是通过pictures 初始化fragment
            for (i in pictures.indices) {
                // A non-null videos makes the entry a video page; otherwise it becomes an image
                // page, and a null images passes a null URL.
                val videos = pictures[i].videos
                if (videos != null) {
                    val videoInfoBean = VideoInfoBean()
                    videoInfoBean.coverUrl = videos.videoCover
                    videoInfoBean.url = videos.video
                    fragments.add(MediaLoadFragment.createWithVideo(true, videoInfoBean))
                } else {
                    val images = pictures[i].images
                    fragments.add(MediaLoadFragment.createWithUrl(false, images?.let { DensityUtil2.toImageUrl(it) }))
                }
            }
        }


        viewPager.adapter = YOMyFragmentPagerAdapter(supportFragmentManager, fragments)
        // Sized to the list so that neighbouring pages stay loaded; values below 1 fall back to
        // ViewPager's default.
        viewPager.offscreenPageLimit =
                if (isVideo) videoInfos!!.size else imageUrls?.size ?: 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Shows a 1-based position over a total taken from the first non-null list among
                // imageUrls, pictureEntities and videoInfos; position 2 of 5 images passes 3 and
                // 5.
                binding.tvNum.text = String.format(StringDecoder.decode("",""),
                        position + 1, imageUrls?.size ?: pictureEntities?.size ?: videoInfos?.size ?: 0)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Jumps straight to the starting index without a smooth scroll.
        viewPager.setCurrentItem(currentPosition, false)
    }

    override fun initFsEvent() {
        backButton.setSafeClickListener { finish() }
    }

    override fun initFsLayout(): View? {
        binding = ActivityMediaBrowserBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initFsView() {
        //注入路由参数
        ARouterHolder.getInstance().inject(this)
        AppLog.logVerboseNoTag("$isSecure")
        if (isSecure) {
            val window = window
            if (window != null) {
                AppLog.logVerboseNoTag(StringDecoder.decode("",""))
                // FLAG_SECURE blocks screenshots and screen recording of this window.
                window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        rootLayout = binding.rootView
        rootBackground = binding.rootViewBg
        slideCloseLayout = binding.mediaBrowserScl
        titleLayout = binding.titleView
        viewPager = binding.mediaViewpager
        avatarView = binding.ivAvatar
        nameView = binding.tvName
        // Looked up by id rather than through the binding; the !! throws if the layout lacks that
        // id.
        backButton = findViewById(R.id.media_browser_back_iv)!!

        g.q0(this)
                .k0(titleLayout)
                .i0(false)
                .C()
        // The initial counter comes from currentPosition; video-only launches reach the else
        // branch, and initFsData hides the counter for them anyway.
        if (imageUrls != null && imageUrls!!.size > 0) {
            binding.tvNum.text = String.format(StringDecoder.decode("",""),
                    currentPosition + 1, imageUrls!!.size)
        } else if (pictureEntities != null && pictureEntities!!.size > 0) {
            binding.tvNum.text = String.format(StringDecoder.decode("",""),
                    currentPosition + 1, pictureEntities!!.size)
        } else {
            binding.tvNum.text = StringDecoder.decode("","")
        }
        slideCloseLayout.setGradualBackground(window.decorView.background)
        slideCloseLayout.setListener(object : YOASlideCloseLayout.OnSlideListener {
            override fun onSlide(f: Float) {
                AppLog.logVerboseNoTag("$f")
                // Slide fraction f fades the background at 4x and the title at 5x, so f = 0.1
                // gives 0.6 and 0.5; both values are kept as the start points for onRestoring.
                rootBackground.alpha = 1 - 4 * f
                titleLayout.alpha = 1 - 5 * f
                titleAlpha = titleLayout.alpha
                backgroundAlpha = rootBackground.alpha
            }

            override fun onRestoring(f: Float) {
                // Linear interpolation from the saved alpha up to 1 as f goes from 0 to 1: a saved
                // 0.6 at f = 0.5 gives 0.8.
                rootBackground.alpha = backgroundAlpha + (1f - backgroundAlpha) * f
                titleLayout.alpha = titleAlpha + (1f - titleAlpha) * f
            }

            override fun onRestored() {
                // Sets exactly 1 so that no partial transparency remains after restoring.
                rootBackground.alpha = 1f
                titleLayout.alpha = 1f
            }

            override fun onClose() {
                finish()
                // Replaces the exit animation set in finish(), so nothing more plays after the
                // swipe closes the screen.
                overridePendingTransition(0, 0)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
