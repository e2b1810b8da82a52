/*
 * Copies intent extras into MediaBrowserActivity's route fields when ARouterHolder injects it.
 * Every scalar lookup passes the field's current value as its default, so absent extras leave the
 * defaults unchanged.
 */
package com.syrolio.discover.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yologinbase.bean.VideoInfoBean
import router.ARouterHolder
import crypto.StringDecoder

/**
 * 类注入:RouterProvider
 */
class `MediaBrowserActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouterHolder.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if injected into any other object.
        val target: MediaBrowserActivity = `object` as MediaBrowserActivity
        // The elvis keeps mediaPath when the intent has no extras bundle.
        target.mediaPath = target.intent.extras?.getString(StringDecoder.decode("",""), target.mediaPath)?: target.mediaPath
        target.isVideo = target.intent.getBooleanExtra(StringDecoder.decode("",""), target.isVideo)
        target.currentPosition = target.intent.getIntExtra(StringDecoder.decode("",""), target.currentPosition)
        target.isSecure = target.intent.getBooleanExtra(StringDecoder.decode("",""), target.isSecure)
        // A missing key yields null; a value that is not an ArrayList throws here, while element
        // types stay unchecked.
        target.imageUrls = target.intent.getSerializableExtra(StringDecoder.decode("","")) as ArrayList<String>?
        target.videoInfos = target.intent.getSerializableExtra(StringDecoder.decode("","")) as ArrayList<VideoInfoBean>?
        target.pictureEntities = target.intent.getSerializableExtra(StringDecoder.decode("",""))
                as ArrayList<MinePictureEntity>?
    }
}
