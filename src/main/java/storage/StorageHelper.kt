package storage

import android.content.Context
import com.dravorio.yoim.common.storage.StorageYOType
import java.io.File

/** Where the app keeps its files: a base folder (set at start), one subfolder a kind of file. */
object StorageHelper {
    private var basePath: String? = null

    fun init(context: Context, path: String?) {
        basePath = path ?: context.filesDir.absolutePath
    }

    /** The base folder, ending in a separator. */
    fun getBasePath(): String {
        val base = basePath ?: System.getProperty("java.io.tmpdir") ?: "/tmp"
        return if (base.endsWith(File.separator)) base else base + File.separator
    }

    /** The path a file of this kind and name has (its folder made when missing). */
    fun getCachePath(name: String, type: StorageYOType): String {
        val dir = File(getBasePath() + type.folder)
        dir.mkdirs()
        return File(dir, name).absolutePath
    }
}
