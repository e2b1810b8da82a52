/*
 * Size and removal of the log files FsLogger keeps.
 */
package galtara.util

import java.io.File

object LogFileUtils {
    /** The total size in bytes of a file, or of every file under a folder. */
    @JvmStatic
    fun getFolderSize(file: File): Long =
        if (file.isDirectory) file.listFiles().orEmpty().sumOf { getFolderSize(it) } else file.length()

    /** Deletes a file, or a folder with all it holds. */
    @JvmStatic
    fun deleteFile(path: String): Boolean = File(path).deleteRecursively()
}
