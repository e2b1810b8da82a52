/*
 * Copies launch-intent extras into the activity's title and type fields when the router calls
 * inject with the target activity. A missing type extra, or a missing title or extras bundle,
 * leaves that field at its current value.
 */
package com.syrolio.discover.activity

import router.ARouterHolder
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import crypto.StringDecoder

class `MomentsReleaseYOActivity$$ARouter$$Autowired`:ISyringe  {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouterHolder.getInstance().navigation(SerializationService::class.java)
        var substitute = target as MomentsReleaseYOActivity
        substitute.title = substitute.intent.extras?.getString(StringDecoder.decode("", ""), substitute.title) ?: substitute.title
        substitute.type =  substitute.intent.getIntExtra(StringDecoder.decode("", ""), substitute.type)
    }
}
