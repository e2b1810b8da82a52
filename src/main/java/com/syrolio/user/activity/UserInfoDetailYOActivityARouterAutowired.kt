/*
 * Copies a user id extra from the launching intent into UserInfoDetailYOActivity. The activity
 * keeps its current userId when the extras are missing or hold nothing under the key.
 */
package com.syrolio.user.activity

import router.ARouterHolder
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder

class `UserInfoDetailYOActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouterHolder.provider().service(SerializationService::class.java)
        // Any target other than UserInfoDetailYOActivity makes this cast throw.
        val substitute = target as UserInfoDetailYOActivity

        // The key comes from StringDecoder, and the current userId is the fallback both inside
        // getString and when extras is null.
        substitute.userId =
            substitute.intent.extras?.getString(StringDecoder.decode("", ""), substitute.userId) ?: substitute.userId
    }
}
