/*
 * Static file helpers reached through FileUtils' companion: deleting single files or whole trees,
 * checking size and extension, and reading or writing whole text files. Each read or write opens
 * its own stream chain and prints any exception. It then returns an empty string or false instead
 * of throwing, so callers cannot tell a missing file from an empty one. Streams are released in
 * finally blocks through closeAll or IoUtils.closeQuietly.
 */
package com.callaro.fsutils.util

import android.text.TextUtils
import resource.AppContext
import common.IoUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class FileUtils {

    companion object {

        /**
         * Closes every argument in turn; an IOException from one is dropped so the remaining ones
         * are still closed.
         */
        fun closeAll(vararg closeable: Closeable) {
            if (closeable.isEmpty()) return
            for (closeable1 in closeable) {
                try {
                    closeable1.close()
                } catch (e: IOException) {
                    e.message
                }

            }
        }

        fun deleteFile(path: String?) {
            // A null or empty path is a no-op, and the Boolean from delete is ignored, so a failed
            // delete is silent.
            if (TextUtils.isEmpty(path)) return
            File(path).delete()
        }

        /**
         * Works depth-first: children are removed before their directory because File.delete
         * cannot remove a non-empty directory. A path that is neither a file nor a directory, such
         * as one that does not exist, is left untouched.
         */
        fun deleteRecursively(file: File) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                // listFiles returns null on an I/O error; in that case the directory delete is
                // still attempted.
                val files: Array<File>? = file.listFiles()
                if (null == files || files.isEmpty()) {
                    file.delete()
                } else {
                    for (child in files) {
                        deleteRecursively(child)
                    }
                    file.delete()
                }
            }
        }

        fun isNonEmptyFile(path: String): Boolean {
            if (TextUtils.isEmpty(path)) {
                return false
            }
            val file = File(path)
            // An existing zero-length file counts as empty and returns false.
            return file.exists() && file.length() > 0
        }

        /**
         * Returns the text after the last dot: "a.tar.gz" gives "gz" and ".bashrc" gives "bashrc".
         * "name." and "README" give "" because a dot must exist and must not be the last
         * character.
         */
        fun getFileExtension(filename: String): String {
            if (filename.isNotEmpty()) {
                val dot: Int = filename.lastIndexOf('.')
                if (dot > -1 && dot < filename.length - 1) {
                    return filename.substring(dot + 1)
                }
            }

            return ""
        }

        fun readAssetText(name: String): String {
            var reader: BufferedReader? = null
            try {
                // Opens the asset through the application context and decodes it with the platform
                // default charset. A missing asset throws here and ends in the empty-string
                // return.
                reader = BufferedReader(InputStreamReader(AppContext.getContext().assets.open(name)))
                val builder = StringBuilder()
                // Copies in 1024-char chunks until read returns -1, appending only the count
                // actually read.
                val cs = CharArray(1024)
                while (true) {
                    val read: Int = reader.read(cs)
                    if (read != -1) {
                        builder.append(cs, 0, read)
                    } else break
                }
                return builder.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                IoUtils.closeQuietly(reader)
            }
            return ""
        }

        /**
         * Read file content to string.
         *
         * @param strFilePath 文件全路径 Example: /sdcard/temp/info.txt
         * @return file content or empty string, not null.
         */
        fun readFileText(strFilePath: String): String {
            val builder = StringBuilder("")
            val file = File(strFilePath)
            // A directory path returns "" without opening anything.
            if (file.isDirectory) return ""
            var fis: FileInputStream? = null
            var isr: InputStreamReader? = null
            var reader: BufferedReader? = null
            try {
                fis = FileInputStream(file)
                isr = InputStreamReader(fis)
                reader = BufferedReader(isr)
                var line: String? = null
                // readLine strips line terminators and they are not re-added, so a file holding
                // "a\nb" comes back as "ab".
                while (reader.readLine().apply { line = this } != null) {
                    val el = line
                    if (el != null) {
                        builder.append(el)
                    }
                }
            } catch (e: FileNotFoundException) {
                // A missing file lands here, and the method still returns the empty builder as "".
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                fis?.run { closeAll(this) }
                isr?.run { closeAll(this) }
                reader?.run { closeAll(this) }
            }

            return builder.toString()
        }

        /**
         * 将内容写到目标文件
         *
         * @param fileAbsPath 完整文件路径
         * @param msg         需要写入的内容
         */
        fun writeFileText(fileAbsPath: String, msg: String): Boolean {
            var fos: FileOutputStream? = null
            var bw: BufferedWriter? = null
            // The stream is opened in overwrite mode, so any existing content is truncated. The
            // parent directory must already exist, or FileOutputStream throws and false is
            // returned.
            try {

                //false-覆盖， true-追加。根据业务需求选择
                fos = FileOutputStream(fileAbsPath, false)
                bw = BufferedWriter(OutputStreamWriter(fos))
                bw.write(msg)
                // Flush pushes the buffered text into fos before the finally block closes it; true
                // is returned only after that succeeds.
                bw.flush()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                fos?.run { closeAll(this) }
                bw?.run { closeAll(this) }
            }
            // Reached only when opening or writing threw.
            return false
        }

        /** The last path segment, the file's name with its extension. */
        @JvmStatic
        fun getFileName(path: String): String = File(path).name

        /** The file's name as an upload key: its last path segment, with blanks replaced by '_'. */
        @JvmStatic
        fun normalizeFileName(path: String): String = getFileName(path).replace(Regex("\\s"), "_")

        /** Creates the file and its missing parent folders; true when it exists afterwards. */
        @JvmStatic
        fun createFile(path: String): Boolean {
            val file = File(path)
            file.parentFile?.mkdirs()
            if (!file.exists()) runCatching { file.createNewFile() }
            return file.exists()
        }
    }
}

/** FileUtils.deleteFile under the name some callers use. */
object FileUtil {
    @JvmStatic
    fun deleteFile(path: String?) = FileUtils.deleteFile(path)
}
