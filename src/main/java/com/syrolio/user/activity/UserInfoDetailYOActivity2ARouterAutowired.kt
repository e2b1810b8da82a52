/*
 * Sets UserInfoDetailYOActivity2's userId from the launching Intent's extras when ARouter injects
 * into the activity, and keeps the existing value when nothing is supplied.
 */
package com.syrolio.user.activity

import android.os.Bundle
import router.ARouterHolder
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder

class `UserInfoDetailYOActivity2$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up again on every inject call.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // 获取序列化服务
        serializationService = ARouterHolder.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not this activity type.
        val substitute = target as UserInfoDetailYOActivity2
        // Null extras keep the current userId, and a missing key also keeps it because that value
        // is getString's default. The key comes from StringDecoder.
        val extras: Bundle? = substitute.getIntent().getExtras()
        // 赋值
        substitute.userId =
            if (extras == null) substitute.userId
            else extras.getString(StringDecoder.decode("", ""), substitute.userId)

    }
}
