/*
 * An activity with no members of its own; all behavior comes from PaymentBaseYOActivity.
 */
package com.callaro.fspayment.payment.activity

import com.callaro.fspaymentbase.activity.PaymentBaseYOActivity

class PaymentYOxActivity : PaymentBaseYOActivity() {

}
