/*
 * Fills the timbre field of a TimbreEditActivity from its launching intent, reading a serializable
 * extra and casting it to AiTimbreBean, which stays null when no such extra is present.
 */
package com.dravorio.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.syrolio.user.bean.AiTimbreBean
import crypto.StringDecoder
import router.ARouterHolder

class `TimbreEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouterHolder.getInstance().getService(SerializationService::class.java) as SerializationService?
        val substitute = `object` as TimbreEditActivity
        substitute.timbre =
            substitute.getIntent().getSerializableExtra(StringDecoder.decode("", "")) as AiTimbreBean?
    }
}
