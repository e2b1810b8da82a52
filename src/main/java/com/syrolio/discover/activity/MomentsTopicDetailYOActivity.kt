/*
 * Shows one topic's header and its list of moments. start packs the image URL, name, moment count
 * and id into the Intent. onCreate reads them to fill the header straight away, places a
 * MomentsListFragment2 for that topic id, then requests the topic detail from MomentsService and
 * overwrites the header with the server values when they arrive. A listener on the AppBarLayout
 * switches the title bar between a white background with a dark back icon and a transparent one
 * with a light back icon.
 */
package com.syrolio.discover.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import api.MomentsService
import app.ui.ImageBlurConfig
import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsActTopicDetailBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.view.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.syrolio.discover.fragment.MomentsListFragment2
import com.syrolio.discover.http.bean.MomentsTopicBean
import crypto.StringDecoder
import r9.g

/**
 * 话题详情页面
 * 展示话题相关信息和话题下的动态列表
 */
class MomentsTopicDetailYOActivity : BaseYoActivity() {

    private lateinit var binding: MomentsActTopicDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化ViewBinding
        binding = MomentsActTopicDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // 从Intent中获取传递的参数
        initFromIntent()

        // 设置监听器
        setupListeners()
    }

    /**
     * 初始化数据，从Intent中获取话题信息
     */
    fun initFromIntent() {
        // 获取传递的Intent参数
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        val topicName = intent.getStringExtra(EXTRA_TOPIC_NAME)
        // Missing count and id extras fall back to 0, so a launch without them shows 0 moments and
        // requests topic 0.
        val momentsNum = intent.getIntExtra(EXTRA_MOMENTS_NUM, 0)
        val topicId = intent.getIntExtra(EXTRA_TOPIC_ID, 0)

        // 设置话题信息
        binding.topicDetailNameTv.text = topicName
        // The count is formatted into moments_topic_moments_num; for example, momentsCount 12
        // fills that string with 12. These Intent values are shown only until getTopicDetail
        // succeeds.
        binding.topicDetailMomentsNumTv.text = getString(R.string.moments_topic_moments_num, momentsNum)

        // 加载话题图片
        binding.topicDetailIconIv.setImageURI(imageUrl)
        // The header background loads the image URL with ImageBlurConfig.blurSuffix appended;
        // getTopicDetail repeats the same rule, so both paths load the same background.
        binding.topicDetailTopbgIv.setImageURI(imageUrl + ImageBlurConfig.blurSuffix)

        // 设置状态栏为沉浸式
        val immersionBar = g.q0(this)
        immersionBar.k0(binding.topicDetailTitleFl).C()

        // 加载话题相关的动态列表
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.moments_list_fl, MomentsListFragment2.newInstanceBasic(
                    "",
                    0,
                    false,
                    -1,
                    topicId
                )
            ).commit()

        // 加载话题详情数据
        getTopicDetail(topicId)
    }

    /**
     * 设置监听器，包括返回按钮点击和AppBarLayout的折叠状态变化
     */
    fun setupListeners() {
        // 添加滚动监听，根据折叠状态切换标题栏样式
        binding.topicDetailAbl.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun getCollapseThresholdRatio(): Float {
                return super.getCollapseThresholdRatio()
            }

            // States other than 1 and 2 match no branch and leave the title bar as it was.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                // Activity 正在 finish 时不再更新 UI
                if (isFinishing) {
                    return
                }
                when (state) {
                    1 -> {
                        // AppBar已折叠状态，设置标题栏为白色背景
                        binding.topicDetailTitleFl.setBackgroundColor(
                            ResourcesCompat.getColor(resources, R.color.white, null)
                        )
                        binding.topicDetailBackIv.setImageResource(R.drawable.icon_comm_back_black)
                    }
                    2 -> {
                        // AppBar已展开状态，设置标题栏透明
                        binding.topicDetailTitleFl.setBackgroundColor(
                            ResourcesCompat.getColor(resources, R.color.color_transparent, null)
                        )
                        binding.topicDetailBackIv.setImageResource(R.drawable.ic_white_back)
                    }
                }
            }
        })

        // 返回按钮点击事件
        binding.topicDetailBackIv.setOnClickListener {
            finish()
        }
    }

    /**
     * 通过接口加载话题详情数据
     */
    fun getTopicDetail(topicId: Int) {
        // The request map holds only the topic id, under a key obtained from StringDecoder.decode.
        val map = HashMap<String, Any>()
        map[StringDecoder.decode("", "")] = topicId
        // The network callback posts into this LiveData with postValue, which delivers the result
        // on the main thread. Because the activity is the observer's owner, updates are tied to
        // its lifecycle and are not delivered after it is destroyed.
        val singleLiveData = OnceYOLiveData<HttpYOModel<MomentsTopicBean>>()
        YOHttpManager.request(
            serviceClass = MomentsService::class.java,
            api = { service -> service.getTopicDetail(map) },
            onResult = {
                singleLiveData.postValue(it)
            }
        )

        // On a failed response or null data nothing changes, so the header keeps the values taken
        // from the Intent.
        singleLiveData.observe(this) { result ->
            if (ResponseValidator.instance.isSuccess(result) && result?.data != null) {
                val topicData = result.data!!
                // 更新UI
                binding.topicDetailNameTv.text = topicData.name
                binding.topicDetailMomentsNumTv.text = getString(
                    R.string.moments_topic_moments_num,
                    topicData.totalCount
                )

                binding.topicDetailIconIv.setImageURI(topicData.image)
                binding.topicDetailTopbgIv.setImageURI(topicData.image + ImageBlurConfig.blurSuffix)
            }
        }
    }

    companion object {
        // 参数常量
        @JvmField
        val EXTRA_IMAGE_URL = StringDecoder.decode("", "")  //话题图片
        @JvmField
        val EXTRA_TOPIC_NAME = StringDecoder.decode("", "") //名字
        @JvmField
        val EXTRA_MOMENTS_NUM = StringDecoder.decode("", "")   //动态数量
        @JvmField
        val EXTRA_TOPIC_ID = StringDecoder.decode("", "")  //话题ID

        /**
         * 启动话题详情页面
         *
         * @param context 上下文对象
         * @param imageUrl 话题图片URL
         * @param topicName 话题名称
         * @param momentsCount 话题下的动态数量
         * @param topicId 话题ID
         */
        fun start(context: Context, imageUrl: String?, topicName: String?, momentsCount: Int, topicId: Int) {
            // Writes all four extras that initFromIntent reads. imageUrl and topicName may be
            // null, while the count and id are always written.
            val intent = Intent(context, MomentsTopicDetailYOActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URL, imageUrl)
                putExtra(EXTRA_TOPIC_NAME, topicName)
                putExtra(EXTRA_MOMENTS_NUM, momentsCount)
                putExtra(EXTRA_TOPIC_ID, topicId)
            }
            context.startActivity(intent)
        }
    }
}
