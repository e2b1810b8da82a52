/*
 * Copies two string extras from the activity's intent into fromPage and payScene, each looked up
 * under a decoded key.
 */
package com.dravorio.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder
import router.ARouterHolder

// Copies the route extras into the activity's fields; found by ARouter through its class name.
class `MineCoinYOActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService:SerializationService? = null
    override fun inject(target:Any){
        serializationService = ARouterHolder.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val smineCoinActivity:MineCoinYOActivity = target as MineCoinYOActivity
        // When extras are absent, or getString finds no value for the key, the field keeps its
        // current value as the default.
        smineCoinActivity.fromPage = if(null==smineCoinActivity.intent.extras)smineCoinActivity.fromPage else smineCoinActivity.intent.extras!!.getString(StringDecoder.decode("", ""),smineCoinActivity.fromPage)
        smineCoinActivity.payScene = if(null==smineCoinActivity.intent.extras)smineCoinActivity.payScene else smineCoinActivity.intent.extras!!.getString(StringDecoder.decode("", ""),smineCoinActivity.payScene)
    }
}
