/*
 * Holds parameters for opening a page: URL, activity id (default -1), page name, info and tracking
 * source.
 */
package com.callaro.fswebview.model

import com.callaro.fsutils.IYOKeep

class JumpAppBean : IYOKeep {
	var url: String? = null
	var actId = -1
	var pageName: String? = null
	var pageInfo: String? = null
	var source: String? = null // 埋点打开页面名称
	var scenes: Any? = null // 埋点打开场景

	// 主页消息
	var pageUserId: String? = null
}
