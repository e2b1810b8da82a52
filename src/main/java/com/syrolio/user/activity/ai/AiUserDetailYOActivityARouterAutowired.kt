/*
 * Fills AiUserDetailYOActivity's userId from the launching intent's extras when ARouter injects
 * the activity. If the intent carries no extras, or the extras lack the key, userId keeps its
 * current value.
 */
package com.syrolio.user.activity.ai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder
import router.ARouterHolder

class `AiUserDetailYOActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouterHolder.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be an AiUserDetailYOActivity; any other type fails this cast.
        val substitute: AiUserDetailYOActivity = target as AiUserDetailYOActivity
        substitute.userId = if ((null == substitute.getIntent().getExtras())) substitute.userId
        else substitute.getIntent().getExtras()!!
            .getString(StringDecoder.decode("", ""), substitute.userId)
    }
}
