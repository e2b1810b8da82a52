/*
 * Sets up a GL texture-view alpha video player in a container and plays a video by caching it in
 * the app's external files directory, downloading it first when it is absent. createController
 * builds the controller, and the other two methods use it. playAlphaPlayerUrl checks the path,
 * works out a local file name, then either plays the cached file at once or downloads it in the
 * owner's lifecycle scope and plays it when the download completes. Every rejected input or failed
 * step calls onFailed() on playerController.p() when that is non-null.
 */
package com.dravorio.message.alphaplayer

import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.log.AppLog
import player.AlphaPlayerListener
import com.callaro.fsnetwork.download.http.HttpDownloadUtil
import com.callaro.fsutils.util.AppEnv
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.player.PlayerState
import crypto.StringDecoder
import java.io.File
import kotlinx.coroutines.launch
import player.PlayerViewBuilder
import resource.AppContext

abstract class AlphaPlayerUtil {
    companion object {
        /**
         * 创建播放器对象
         */
        fun createController(
            container: ViewGroup, owner: LifecycleOwner, playCallback: AlphaPlayerListener?,
        ): PlayerController {
            // The view builder gets the container's context and the lifecycle owner, while
            // ExoPlayerImpl gets the application-wide context from AppContext.
            val playerViewBuilder = PlayerViewBuilder(container.context, owner)
            playerViewBuilder.setViewType(AlphaVideoViewType.GL_TEXTURE_VIEW)
            val playerController = PlayerController.m.a(playerViewBuilder,
                ExoPlayerImpl(AppContext.getContext()))
            // With a null callback, G is not called at all.
            playCallback?.let {
                playerController.G(it)
            }
            // The container is made visible whether or not a callback was given.
            container.visibility = View.VISIBLE
            playerController.j(container)
            return playerController
        }

        /**
         * 播放alpha链接
         */
        fun playAlphaPlayerUrl(
            playerController: PlayerController, playerPath: String, owner: LifecycleOwner,
        ) {
            // An empty path and a path without the decoded prefix both fail before any file-system
            // work.
            if (playerPath.isEmpty()) {
                playerController.p()?.onFailed()
                return
            }
            if (!playerPath.startsWith(StringDecoder.decode("", ""))) {
                playerController.p()?.onFailed()
                return
            }
            val wrapper = ContextWrapper(AppContext.getContext())
            // 本地存储地址
            val dataFile =
                File(wrapper.getExternalFilesDir(null)?.path + "")
            // The cache directory is created when missing, and the result of mkdirs is not
            // checked.
            if (!dataFile.exists()) {
                dataFile.mkdirs()
            }
            var fileName: String
            // Only a path that meets both decoded checks is split, and its last piece becomes the
            // file name. Any other path is used whole as the name.
            if (playerPath.endsWith(StringDecoder.decode("",
                    "")) && playerPath.contains(StringDecoder.decode("", ""))
            ) {
                fileName = playerPath.split(StringDecoder.decode("", "")).last()
            } else {
                fileName = playerPath
            }
            // A split can leave an empty last piece, and that case is rejected here.
            if (fileName.isEmpty()) {
                playerController.p()?.onFailed()
                return
            }
            val palyFile = File(dataFile.path + "" + fileName)
            // 判断文件是否存在，如果存在直接用
            if (palyFile.exists()) {
                // An existing cached file is played without a new download, and its existence is
                // the only check.
                playFromPath(dataFile.path, playerController, fileName)
            } else {
                // Because the download is launched in lifecycleScope, it is cancelled when the
                // owner's lifecycle is destroyed. Three callbacks follow, for error, progress and
                // completion.
                owner.lifecycleScope.launch {
                    AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                    HttpDownloadUtil.download(
                        playerPath,
                        palyFile.path,
                        { e ->
                            playerController.p()?.onFailed()
                            e.printStackTrace()
                            AppLog.logVerboseNoTag("AlphaPlayerUtil threadId=${Thread.currentThread().id} download error=${e.message}")
                        },
                        { _: Long, _: Long, downloadProcess: Float ->
                            if (AppEnv.isDebug()) {
                                AppLog.logVerboseNoTag("AlphaPlayerUtil threadId=${Thread.currentThread().id} download process =${(downloadProcess * 100).toInt()}")
                            }
                        },
                        {
                            AppLog.logInfoNoTag("${Thread.currentThread().id}${it.absolutePath} ")
                            // Playback starts only if the downloaded file is actually on disk.
                            if (it.exists()) {
                                playFromPath(dataFile.path, playerController, fileName)
                            } else {
                                playerController.p()?.onFailed()
                            }

                        })
                }
            }
        }

        private fun playFromPath(
            path: String, playerController: PlayerController, m3u8FileName: String,
        ) {
            // This check repeats the caller's guards so the method fails cleanly on its own.
            if (path.isEmpty() || m3u8FileName.isEmpty()) {
                playerController.p()?.onFailed()
                return
            }
            val videoData = com.ss.ugc.android.alpha_player.model.a_2()
                .h(path) // 设置视频路径，注意是文件夹路径
                .n(m3u8FileName, 2) // 设置m3u8文件名
                .k(m3u8FileName, 2)
                .l(false)
            playerController.I(true)
            // The video data reaches L only when g() is true and the controller is not in the
            // RELEASE state. Either failed check reports onFailed instead.
            if (videoData.g()) {
                if (playerController.r() != PlayerState.RELEASE) {
                    AppLog.logVerboseNoTag("${videoData.a()}")
                    playerController.L(videoData)
                } else {
                    playerController.p()?.onFailed()
                }
            } else {
                playerController.p()?.onFailed()
            }
        }
    }

}
