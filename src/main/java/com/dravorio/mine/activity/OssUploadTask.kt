package com.dravorio.mine.activity

import com.dravorio.yologinbase.bean.OssConfigEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Uploads the picked files with the OSS config, then hands the result to the main thread. */
internal fun CoroutineScope.ossUploadTask(self: MyProfileActivity, ossConfig: OssConfigEntity, filePaths: List<String>, flag: Int) {
    var photoList: ArrayList<String>? = null
    try {
        photoList = self.uploadOssFiles(ossConfig, filePaths)
    } catch (e: Exception) {
    }
    launch(Dispatchers.Main) { self.handleOssConfigResult(photoList, flag) }
}
