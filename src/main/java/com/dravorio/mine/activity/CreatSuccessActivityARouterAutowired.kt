/*
 * Copies the avatarUrl extra from the launching intent into a CreatSuccessActivity when ARouter
 * injects it. It keeps the field's current value when there are no extras or the key is absent.
 */
package com.dravorio.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import crypto.StringDecoder

class `CreatSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any other target type.
        val substitute = target as CreatSuccessActivity
        substitute.avatarUrl = if (null == substitute.intent.extras) substitute.avatarUrl else substitute.intent.extras!!.getString(StringDecoder.decode("", ""), substitute.avatarUrl)
    }
}
