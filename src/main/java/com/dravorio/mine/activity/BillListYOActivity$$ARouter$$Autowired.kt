/*
 * Fills BillListYOActivity's billType from its launching intent when ARouter injects the activity,
 * after fetching a SerializationService from the router; the activity triggers this through
 * ARouterHolder.get().inject(this) in initFsView.
 */
package com.dravorio.mine.activity

import router.ARouterHolder
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder

class `BillListYOActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a non-null BillListYOActivity.
     */
    override fun inject(target: Any?) {
        serializationService = ARouterHolder.get()
            .navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as BillListYOActivity?
        // Bill type comes from the launching intent, keeping the current value as default
        substitute!!.billType = substitute.intent.getIntExtra(StringDecoder.decode("", "")
            ,substitute.billType)

    }
}
