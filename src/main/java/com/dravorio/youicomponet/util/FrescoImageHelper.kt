/*
 * Image display helpers for Fresco SimpleDraweeView. Each show method builds a controller from a
 * URI or request and passes the view's current controller as the old one so it is reused. The show
 * methods also store the source in the view tag. isAlive and isActivityDead report whether a
 * context's Activity is finishing or destroyed.
 */
package com.dravorio.youicomponet.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.callaro.fsutils.util.AppEnv
import app.log.AppLog
import resource.AppContext
import image.ImageBinder

object FrescoImageHelper {
	/**
	 * Only an Activity itself or the direct baseContext of a ContextWrapper is checked; any other
	 * context, including null, counts as alive.
	 */
	fun isAlive(context: Context?): Boolean = when (context) {
		is Activity -> {
			!isActivityDead(context)
		}
		is ContextWrapper -> {
			val base = context.baseContext
			if (base is Activity) {
				!isActivityDead(base)
			} else {
				true
			}
		}
		else -> {
			true
		}
	}

	fun getImageName(resId: Int): String? {
		val value = TypedValue()
		AppContext.getResources().getValue(resId, value, true)
		if (AppEnv.isTestMode) {
			AppLog.logVerboseNoTag("getImageName = ${value.string}")
		}
		// The name is the resolved resource string with its first 13 characters dropped; a string
		// shorter than that makes substring throw StringIndexOutOfBoundsException.
		return value.string.toString().substring(13, value.string.toString().length)
	}

	fun isActivityDead(activity: Activity?): Boolean {
		return activity == null || activity.isFinishing || activity.isDestroyed
	}

	fun showImage(networkImageView: SimpleDraweeView?, imageUrl: String?) {
		networkImageView?.let {
			ImageBinder.bindImage(it, imageUrl)
		}
	}

	fun showThumbnail(networkImageView: SimpleDraweeView?, imageUrl: String?) {
		networkImageView?.let {
			ImageBinder.bindThumbnail(it, imageUrl)
		}
	}

	/**
	 * 显示本地图片：content 开头的路径直接解析为 Uri，其余按文件路径处理，
	 * 自动旋转并启用本地缩略图预览。
	 */
	fun showLocalImage(imageView: SimpleDraweeView, filePath: String, autoPlay: Boolean) {
		if (AppEnv.isTestMode) {
			AppLog.logVerboseNoTag("showLocalPic filePath=$filePath")
		}
		imageView.tag = filePath

		// A content URI is parsed as is; anything else is treated as a file path, e.g.
		// /sdcard/a.jpg becomes a file scheme URI.
		val imageUri: Uri = if (filePath.startsWith("content")) {
			Uri.parse(filePath)
		} else {
			Uri.Builder().scheme(UriUtil.LOCAL_FILE_SCHEME).path(filePath).build()
		}

		// Auto rotation follows the image's EXIF orientation, and local thumbnail previews let an
		// embedded thumbnail show before the full decode.
		val request: ImageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri)
			.setRotationOptions(RotationOptions.autoRotate())
			.setLocalThumbnailPreviewsEnabled(true)
			.build()

		val builder = Fresco.newDraweeControllerBuilder()
		if (autoPlay) {
			builder.setAutoPlayAnimations(true)
		}

		val controller = builder.setImageRequest(request)
			.setOldController(imageView.controller)
			.build()
		imageView.controller = controller
	}

	// 显示网络图片
	fun showNetworkImage(simpleDraweeView: SimpleDraweeView, uri: String?) {
		// Empty or null input is still passed to setImageURI and recorded in the tag before
		// returning, so no request is built for it.
		if (TextUtils.isEmpty(uri)) {
			simpleDraweeView.setImageURI(uri)
			simpleDraweeView.tag = uri
			return
		}

		val oldUrl = (simpleDraweeView.tag as? String)

		simpleDraweeView.tag = uri

		// Progressive rendering shows partial JPEG scans while downloading, and FULL_FETCH allows
		// the request to go to the network.
		val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
			.setProgressiveRenderingEnabled(true)
			.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
			.build()

		val controller = Fresco.newDraweeControllerBuilder()
			.setImageRequest(request)
			.setOldController(simpleDraweeView.controller)
			.build()
		simpleDraweeView.controller = controller
	}

	fun showResourceImage(imageView: SimpleDraweeView, resourceId: Int) {
		// The id is stored as a string in the tag and also used as the path of a res scheme URI.
		imageView.setTag(resourceId.toString())
		val uri = Uri.Builder()
			.scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
			.path(resourceId.toString())
			.build()

		val controller = Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(imageView.controller)
			.build()
		imageView.controller = controller
	}
}
