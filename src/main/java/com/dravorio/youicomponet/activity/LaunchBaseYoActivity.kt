package com.dravorio.youicomponet.activity

import androidx.viewbinding.ViewBinding

/**
 * 启动流程相关的基础 Activity，复用 [BaseYoActivity] 的通用能力。
 *
 * 当前实现保留默认行为。
 */
open class LaunchBaseYoActivity : BaseYoActivity() {
}
