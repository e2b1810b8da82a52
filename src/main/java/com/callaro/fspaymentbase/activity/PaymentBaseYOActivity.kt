/*
 * Open, member-less subclass of BaseYoActivity that payment screens can extend.
 */
package com.callaro.fspaymentbase.activity

import com.dravorio.youicomponet.activity.BaseYoActivity

open class PaymentBaseYOActivity : BaseYoActivity()
