/*
 * Supplies the login listener by asking ARouter for the registered OnYOAppLoginListener service.
 */
package com.dravorio.yologinbase.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.dravorio.yologinbase.listener.OnYOAppLoginListener

/**
 * YOLoginSelectActivity.mGoogleLoginProvider 的初始化 lambda
 */
internal object GoogleLoginProviderFactory : () -> OnYOAppLoginListener {
    override fun invoke(): OnYOAppLoginListener {
        // The non-null cast throws if navigation returns null or another type.
        return ARouter.getInstance()
            .navigation(OnYOAppLoginListener::class.java) as OnYOAppLoginListener
    }
}
