/*
 * Declares an ARouter IProvider that sets up payment using the Application object.
 */
package com.callaro.fspaymentbase.listener

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * setupChannels does nothing by default, so only initSdk has to be implemented.
 */
interface OnPaymentInitYOProvider : IProvider {
    /**
     * 各渠道初始化
     *  @param application
     */
    fun setupChannels(application: Application) {
    }

    /**
     * 初始化SDK
     * @param application
     */
    fun initSdk(application: Application)
}
