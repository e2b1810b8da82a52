/*
 * Reads a version header and then a Kotlin PackageFragment protobuf, and closes the stream. It
 * returns the fragment paired with the version read.
 */
package app.metadata.proto

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import java.io.InputStream

fun InputStream.readPackageFragment() = use {

    // 1.读取kotlin元数据的版本标识
    val fragmentVersion: BinaryVersion = BinaryVersion.readBinaryVersion(this)

    // 2.版本检测
    val packageFragment =
        if (fragmentVersion.isCompatibleWithCurrent()) {

            // 3. 内容解析
            val extensionRegistryLite = ExtensionRegistryLite.d()
            registerExtensions(extensionRegistryLite)

            ProtoBuf.PackageFragment.parseFrom(
                this,
                extensionRegistryLite
            )
        } else {
            // On an incompatible version the body is left unread, but the version is still
            // returned.
            null
        }

    packageFragment to fragmentVersion
}
