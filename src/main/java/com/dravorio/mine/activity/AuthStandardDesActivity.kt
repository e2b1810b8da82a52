/*
 * Shows the authentication standard rule image picked by an integer mode passed in the launching
 * intent. Launcher puts the mode under an extra; initFsData reads it, closes the screen at -1, and
 * otherwise asks the user API for the audit standard. On success the bean is stored and
 * bindModeImage picks one URL field by mode for loadImage, which sets up a Fresco controller that
 * fits the view to the image's size. Image loading goes through the binding created in
 * initFsLayout, so it does nothing if the binding is null.
 */
package com.dravorio.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.view.View
import app.api.UserApiService
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.dravorio.mine.http.bean.AuthStandardBean
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.databinding.ActivityAuthStandardDescLayoutBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import crypto.StringDecoder
import image.FrescoImageListener as ImageLoadListener
import app.util.ResponseValidator

class AuthStandardDesActivity : BaseYoActivity() {

    private var binding:ActivityAuthStandardDescLayoutBinding? = null

    companion object {
        /**
         * Launcher decodes its extra key with the same arguments. If the two differ, initFsData
         * reads -1 and the screen closes.
         */
        private val EXTRA_KEY = StringDecoder.decode("", "")
    }

    /**
     * The mode chooses the image: 0 real name, 1 real person, 2 video auth, 3 platform rules. -1
     * means no mode was passed.
     */
    private var mode = -1

    /**
     * This is called from the success callback before the image is bound.
     */
    fun setStandardBean(standardBean:AuthStandardBean){
        this.standardBean = standardBean
    }

    private var standardBean:AuthStandardBean? = null

    /**
     * The type value becomes the mode. Only 0–3 show an image: -1 closes the screen at once, and
     * any other value closes it after the fetch.
     */
    class Launcher constructor(private val context: Context,private val type:Int){
        fun launch(){
            context.startActivity(Intent(context,AuthStandardDesActivity::class.java).putExtra(
                StringDecoder.decode("", ""), type))
        }
    }

    override fun initFsData() {
        super.initFsData()
        // A missing intent or extra falls back to -1.
        mode = intent?.getIntExtra(EXTRA_KEY,-1)?:-1

        if(-1 == mode) {
            finish()
            return
        }
        fetchStandardDesImageData()
    }

    private fun fetchStandardDesImageData(){
        YOHttpManager.request(UserApiService::class.java,{
            it.getAuditStandard()
        },
            onFail = {ToastHelper.showDelayed(it.msg ?: "")},
            onSuccess = {
                if(ResponseValidator.isSuccess(it)){
                    // Null data on a valid response closes the screen, as does a failed
                    // validation. A failed request only shows a toast and leaves the screen open.
                    val data = it?.data ?: return@request finish()
                    setStandardBean(data)
                    bindModeImage(data)
                }else finish()
            },
            isSuccess = {ResponseValidator.isSuccess(it)}
        )
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding?.fsAuthStandardDescTitleLayoutBase?.setLeftBackImageListener { finish() }
    }

    override fun initFsLayout(): View? {
        binding = ActivityAuthStandardDescLayoutBinding.inflate(layoutInflater)
        return binding?.root
    }

    //图片规范加载方式
    private fun loadImage(uri:String){
        val spec = StringDecoder.decode("", "")
        binding?.fsAuthStandardRuleIv?.also { draweView->
            val controllerBuilder  = Fresco.newDraweeControllerBuilder()
            // Only URIs starting with the decoded prefix get animation autoplay.
            if(uri.startsWith(spec)) controllerBuilder.setAutoPlayAnimations(true)
            draweView.controller = controllerBuilder.setUri(uri).setControllerListener(object :
                ImageLoadListener(){
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // If the view is gone or the image info is missing, scale and ratio stay as
                    // they were.
                    if(null == binding?.fsAuthStandardRuleIv || null == imageInfo) return
                    binding?.fsAuthStandardRuleIv!!.hierarchy.also {
                        it.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                    }
                    // The ratio is width over height, so a 1080×2160 image gives 0.5. The drawee
                    // sizes its other dimension from this, and FIT_XY then fills it without
                    // cropping.
                    binding?.fsAuthStandardRuleIv!!.aspectRatio = imageInfo.width * 1.0f/imageInfo.height
                }
            }).build()
        }
    }
    //按照不同的模式显示不一样的规范图片
    private fun bindModeImage(bean: AuthStandardBean){
        // A null field loads an empty URI, and a mode outside 0–3 closes the screen.
        return when(mode){
            0 ->   loadImage(bean.realName?:"")
            1 ->   loadImage(bean.realPerson?:"")
            2 ->   loadImage(bean.videoAuth?:"")
            3 ->   loadImage(bean.platformRules?:"")
            else -> finish()
        }
    }
}
