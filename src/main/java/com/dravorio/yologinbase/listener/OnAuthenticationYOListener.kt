package com.dravorio.yologinbase.listener

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 实名认证相关
 */
interface OnAuthenticationYOListener : IProvider {

    /**
     * 获取认证
     */
    fun getAuthToken(): String

   /**
     * 开始实名认证
     */
    fun startAuthentication(context: FragmentActivity)

    /**
     * 重置真人认证数据
     */
    fun reset()

    /**
     * 释放真人认证
     */
    fun release()

    /**
     * 获取真人认证结果
     */
    fun verifyCertify(context: Context, owner:LifecycleOwner, certifyId:String, bizId:String, callback: ((Any?) -> Unit)?)


    /**
     * 释放
     */
    fun dispose()

}
