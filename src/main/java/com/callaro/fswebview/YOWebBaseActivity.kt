/*
 * Open, empty subclass of BaseYoActivity that the web host activities here extend.
 */
package com.callaro.fswebview

import com.dravorio.youicomponet.activity.BaseYoActivity

open class YOWebBaseActivity : BaseYoActivity() {

}
