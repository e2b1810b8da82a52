package files

import java.io.File
import java.io.IOException

/** Makes and removes files by path. */
class FileStore private constructor() {
    /** The file at path, made (with its folders) when missing; null when it cannot be made. */
    fun ensureFile(path: String): File? {
        val file = File(path)
        return try {
            file.parentFile?.mkdirs()
            if (file.exists() || file.createNewFile()) file else null
        } catch (e: IOException) {
            null
        }
    }

    fun deleteFile(path: String): Boolean = File(path).delete()

    companion object {
        val instance = FileStore()
    }
}
