/*
 * Reads the route extras that start MomentsDetailYOActivity and writes them into its public
 * fields, looking up keys through StringDecoder.
 */
package com.syrolio.discover.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder
import router.ARouterHolder

class `MomentsDetailYOActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouterHolder.instance().findService(SerializationService::class.java)
        // The cast throws if inject receives anything other than a MomentsDetailYOActivity.
        val substitute = target as MomentsDetailYOActivity

        // Each field's current value is the default, so a missing extra leaves momentId at -1 and
        // autoOpenComment at false.
        substitute.momentId = substitute.intent.getLongExtra(StringDecoder.decode("", ""), substitute.momentId)
        substitute.autoOpenComment = substitute.intent.getBooleanExtra(
            StringDecoder.decode(
                "",
                ""
            ), substitute.autoOpenComment
        )
    }
}
