/*
 * Turns content and file Uris from pickers and providers into file-system paths, or copies the
 * content into a local directory when no path can be found. getFilePathFromUri and
 * getPathFromContentUri choose a strategy from the Uri's scheme and authority. Both fall back on
 * queryDataPath or a direct MediaStore query of the data column. copyUriToDirectory streams the
 * bytes to a file named after the provider's display name. renameFileWithExtension builds on that
 * copy, moving it in the image directory to its MD5 plus a chosen extension.
 */
package com.dravorio.yobasecomponet.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.BaseColumns
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.annotation.RequiresApi
import resource.AppContext
import app.log.AppLog
import app.storage.PathManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object UriPathHelper {
    /**
     * 获取数据列
     *
     * @param context       上下文对象
     * @param uri           实体Uri
     * @param selection     查询条件
     * @param selectionArgs 查询条件参数
     * @return 路径
     */
    fun queryDataPath(
        context: Context, uri: Uri,
        selection: String?, selectionArgs: Array<String>?
    ): String? {
        // Declared outside the try so the finally block can close it on every path, including the
        // early return and the caught exception.
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver
                .query(uri, projection, selection, selectionArgs, null)
            // Only the first row is read; a null cursor or an empty result falls through to the
            // null return.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } catch (ex: IllegalArgumentException) {
            // 列不存在时按未找到处理
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 复制文件到指定目录
     *
     *
     * 通过contentResolver获取uri的信息流,用写文件流的方式进行文件复制
     *
     * @param context 上下文对象
     * @param srcUri  uri
     * @param dir     目录
     * @return 复制后的文件路径
     */
    fun copyUriToDirectory(context: Context, srcUri: Uri, dir: String): String? {
        // Any failure in querying, opening or copying is printed and turns into a null return.
        var cursor: Cursor? = null
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val resolver = context.contentResolver
            cursor = resolver.query(srcUri, null, null, null, null)
                ?: return null
            //获取文件名
            val nameIndex =
                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // The display name comes from the first row; an empty cursor or a missing column makes
            // getString throw, and the catch then returns null.
            cursor.moveToFirst()
            val fileName = cursor.getString(nameIndex)
            val destFile = File(dir, fileName)
            // Keeps the copy directly inside dir: a display name such as "../x" or "a/b" resolves
            // to another parent, so the copy is refused.
            if (destFile.canonicalFile.parentFile != File(dir, ".").canonicalFile) {
                cursor.close()
                return null
            }
            inputStream = resolver.openInputStream(srcUri)
            outputStream = FileOutputStream(destFile)
            // available() 可能为 0，缓冲区不能为空，否则 read 一直返回 0
            val buffer =
                ByteArray(Math.max(Math.min(inputStream!!.available(), 1024 * 1024), 8 * 1024))
            var len: Int
            // Copies until read returns -1, writing only the len bytes filled on each pass.
            while (inputStream.read(buffer).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
            }
            cursor.close()
            inputStream.close()
            outputStream.close()
            return destFile.path
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
        }
        return null
    }

    /**
     * Copies the Uri into the image directory, then renames the copy to the MD5 of its content
     * plus the extension, such as "<md5>.jpg". Identical content therefore always ends up under
     * the same name.
     */
    fun renameFileWithExtension(fileUri: Uri, extension: String): File {
        val dir = PathManager.instance!!.getImageDirPath()
        val context = AppContext.getAppContext()
        val filePath = copyUriToDirectory(context, fileUri, dir)
        val fileToRename = File(filePath)
        val md5 = filePath?.let { Md5Util.md5File(it) }
        val newFile = File(dir + File.separator + md5 + "." + extension)
        // An earlier file with the same hash is removed so that renameTo can move the fresh copy
        // onto that name.
        if (newFile.exists()) {
            newFile.delete()
        }
        fileToRename.renameTo(newFile)
        AppLog.logVerboseNoTag("reNameFile =" + newFile.absolutePath)
        return newFile
    }


    /**
     * 获取文件的路径
     *
     * @param context 上下文对象
     * @param uri     实体Uri
     * @return 路径
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun getFilePathFromUri(context: Context?, uri: Uri?): String? {
        // Starts as an empty string, which is what null arguments and unmatched document Uris
        // return; unknown media types return null instead.
        var filePath: String? = ""
        if (null == context || null == uri) {
            return filePath
        }
        val sdkVersion = Build.VERSION.SDK_INT
        // Document Uris are resolved by provider authority; all other Uris are resolved by scheme.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT
            && DocumentsContract.isDocumentUri(context, uri)
        ) {
            val docId = DocumentsContract.getDocumentId(uri)
            if (isExternalStorageDocument(uri)) {
                // Ids here look like "primary:DCIM/a.jpg"; only the primary volume is mapped,
                // giving the external storage root plus "/DCIM/a.jpg".
                val docIds = docId!!.split(":").toTypedArray()
                if (docIds.size >= 2 && "primary".equals(docIds[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + File.separator + docIds[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val contentUri = Uri.parse("content://downloads/public_downloads")
                // The download document id must be a plain number, otherwise the empty path is
                // returned; it is appended as the row id in the public downloads table.
                val dataId = ContentUris.withAppendedId(contentUri!!, docId!!.toLongOrNull() ?: return filePath)
                filePath = queryDataPath(context, dataId, null, null)
                return filePath
            } else if (isMediaDocument(uri)) {
                // Media ids take the form "type:id", so "image:42" queries the images table with
                // _id=42.
                val docIds = docId!!.split(":").toTypedArray()
                if (docIds.size >= 2) {
                    val type = docIds[0]
                    var mediaUri: Uri? = null
                    if ("image" == type) {
                        mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        docIds[1]
                    )
                    // Any type other than image, video or audio gives null.
                    if (null == mediaUri) {
                        return null
                    }
                    filePath = queryDataPath(context, mediaUri, selection, selectionArgs)
                    return filePath
                }
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true) // 文件
        ) {
            return uri.path
        } else { // 其他情况查询数据列获取路径
            // Covers content Uris that are not document Uris by reading the data column straight
            // from their provider.
            return queryDataPath(context, uri, null, null)
        }
        return filePath
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }
    /**
     * A second resolver that keys on the content authority and looks the id up in the external
     * MediaStore Files table. Any scheme other than file or content returns null.
     */
    fun getPathFromContentUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null

        when {
            ContentResolver.SCHEME_FILE == uri.scheme -> {
                return uri.path
            }

            ContentResolver.SCHEME_CONTENT == uri.scheme -> {
                val authority = uri.authority
                if (authority!!.startsWith("com.android.externalstorage")) {
                    // Takes the part of the path after the first colon, so
                    // "/document/primary:Music/a.mp3" becomes the external storage root plus
                    // "/Music/a.mp3".
                    return "${Environment.getExternalStorageDirectory()}/${uri.path?.split(":")?.get(1)}"
                }
                try {
                    val id: String =
                        if (authority == "media") {
                            // For the media authority the id is the last path segment, so
                            // ".../images/media/42" gives "42".
                            uri.toString().substring(uri.toString().lastIndexOf('/') + 1)
                        } else if (authority.startsWith("com.android.providers")) {
                            val docId = DocumentsContract.getDocumentId(uri)
                            // Provider documents use "type:id", and the part after the colon
                            // becomes the id.
                            docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                        } else {
                            ""
                        }

                    // Every id is looked up in the external Files collection, which spans images,
                    // video, audio and other files.
                    val cursor = context.contentResolver.query(
                        MediaStore.Files.getContentUri("external"),
                        arrayOf(MediaStore.Files.FileColumns.DATA),
                        "${BaseColumns._ID}=?",
                        arrayOf(id),
                        null
                    )

                    cursor?.use {
                        // With no matching row, getString throws and the catch leads to the null
                        // return.
                        it.moveToFirst()
                        val path = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                        it.close()
                        return path
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return null
    }



}
