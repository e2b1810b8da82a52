/*
 * Lets ARouter fill MineWalletYOActivity's pageMode from its launch intent; initFsView triggers
 * this through inject(this).
 */
package com.dravorio.mine.activity

import router.ARouterHolder
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder

class `MineWalletYOActivity$$ARouter$$Autowired` : ISyringe {
    private  var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouterHolder.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MineWalletYOActivity

        // The current field value is the default, so without the extra pageMode keeps 0.
        substitute.pageMode = substitute.intent.getIntExtra(
            StringDecoder.decode(
                "",
                ""
            ), substitute.pageMode
        )
    }
}
