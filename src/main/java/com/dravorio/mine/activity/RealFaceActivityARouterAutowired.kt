/*
 * Copies the routed image path from RealFaceActivity's intent extras into its sourcePath field
 * whenever ARouter injects that activity.
 */
package com.dravorio.mine.activity

import router.ARouterHolder
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder

// ARouter按类名查找此注入类，类名不可更改
class `RealFaceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouterHolder.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a RealFaceActivity.
        val substitute = target as RealFaceActivity
        // Without extras, or when the key is absent (getString's default), sourcePath keeps its
        // current value.
        substitute.sourcePath =
            if (substitute.intent.extras == null) substitute.sourcePath
            else substitute.intent.extras!!.getString(
                StringDecoder.decode(
                    "",
                    ""
                ), substitute.sourcePath
            )
    }
}
