package com.callaro.fspayment.payment.viewmodel

import com.dravorio.yobasecomponet.viewmodel.BaseYOVModel

/**
 *  支付相关ViewModel
 */
class PaymentYOViewModel : BaseYOVModel()
