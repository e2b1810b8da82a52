/*
 * Keeps a weak reference to one Activity, so holding it never prevents that Activity from being
 * garbage collected.
 */
package com.dravorio.youicomponet.util

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityRefHolder {

	fun setActivity(context: Activity) {
		activityRef = WeakReference(context);
	}

	fun clearActivity(context: Activity) {
		// 只有当前持有的正是该 Activity 时才清除
		if (activityRef?.get() == context) {
			activityRef?.clear()
			activityRef = null
		}
	}

	private var activityRef: WeakReference<Activity>? = null
}
