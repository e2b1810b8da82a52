/*
 * Overridable hook for the digest text of recent conversations. Both overloads, one for the SDK's
 * `RecentContact` and one for `IMRecentContactYOBean`, return null unless overridden.
 */
package com.dravorio.yoim.provider

import com.dravorio.yoim.bean.IMRecentContactYOBean
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.io.Serializable

/**
 * 会话自定义
 *
 */
open class RecentYOCustomization : Serializable {

    /**
     * 默认摘要信息
     *
     * @return 摘要文字
     */
    open fun getDefaultDigest(recent: RecentContact?): String? {
        return null
    }
    open fun getDefaultDigest(recent: IMRecentContactYOBean?): String? {
        return null
    }
}
