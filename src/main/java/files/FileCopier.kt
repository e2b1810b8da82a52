package files

import java.io.File

/** Copies a file to another path (its folders made), replacing what is there. */
object FileCopier {
    @JvmStatic
    fun copyFile(src: String?, dst: String?): Boolean {
        if (src == null || dst == null) return false
        return try {
            File(src).copyTo(File(dst), overwrite = true)
            true
        } catch (e: Exception) {
            false
        }
    }
}
