/*
 * Declares an activity that adds nothing to BaseYoActivity.
 */
package com.dravorio.message.activity

import com.dravorio.youicomponet.activity.BaseYoActivity

class DemoActivity : BaseYoActivity() {

}
