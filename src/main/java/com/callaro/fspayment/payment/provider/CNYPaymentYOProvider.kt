/*
 * Registers an OnPaymentInitYOProvider under an ARouter path so it can be found by route. Its init
 * does nothing, and initSdk only writes a verbose log line that includes the application.
 */
package com.callaro.fspayment.payment.provider

import android.app.Application
import android.content.Context
import app.log.AppLog
import com.alibaba.android.arouter.facade.annotation.Route
import com.callaro.fspaymentbase.listener.OnPaymentInitYOProvider

@Route(path = "/fspayment/applicationprovider")
class CNYPaymentYOProvider  : OnPaymentInitYOProvider {

    override fun init(context: Context?) {
    }

    override fun initSdk(application: Application) {
        AppLog.logVerboseNoTag("MainLandPaymentProvider onCreate " + application)
    }
}
