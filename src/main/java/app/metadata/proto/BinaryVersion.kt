/*
 * Holds a dotted version x.x.x and reads one from a stream as an int count followed by that many
 * int components. readPackageFragment compares the result with currentVersion.
 */
package app.metadata.proto

import app.metadata.version.BaseBinaryVersion
import java.io.DataInputStream
import java.io.InputStream

// 二进制数据版本号格式  x.x.x
class BinaryVersion(vararg numbers: Int) : BaseBinaryVersion(
    *numbers
) {
    // 判断当前版本是否与当前类的版本兼容
    fun isCompatibleWithCurrent() = isCompatibleTo(currentVersion)

    companion object {

        // 用于判断是否支持解析当前的类文件的版本
        val currentVersion: BinaryVersion = BinaryVersion(1, 0, 7)

        val emptyVersion: BinaryVersion = BinaryVersion()

        // 读取版本号
        // 先读取四个字节，再读取对应数量的版本号
        fun readBinaryVersion(stream: InputStream): BinaryVersion {
            val dataInputStream = DataInputStream(stream)

            // 内容片段版本

            // 生成 1..dataInputStream.readInt() 版本号

            val fragmentVersion: BinaryVersion = BinaryVersion(
                *(1..dataInputStream.readInt())
                    .map {
                        // With a count of 3 followed by 1, 0 and 7, this reads BinaryVersion(1, 0,
                        // 7). A count of 0 or less reads nothing.
                        dataInputStream.readInt()
                    }
                    .toIntArray()
            )

            return fragmentVersion
        }

    }
}
