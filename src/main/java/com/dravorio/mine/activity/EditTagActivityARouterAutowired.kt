/*
 * Copies the serialized UserCenterBean extra from EditTagActivity's intent into its userCenter
 * field when ARouter injection runs.
 */
package com.dravorio.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravorio.mine.http.bean.UserCenterBean
import crypto.StringDecoder

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `EditTagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be an EditTagActivity or the cast throws; a missing extra sets userCenter to
     * null, replacing its default.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity: EditTagActivity = target as EditTagActivity
        val key: String? = StringDecoder.decode("", "")
        targetActivity.userCenter = targetActivity.getIntent().getSerializableExtra(key) as UserCenterBean?
    }
}
