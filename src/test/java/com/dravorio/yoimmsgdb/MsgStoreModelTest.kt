package com.dravorio.yoimmsgdb

import io.objectbox.BoxStore
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The message store's native library for x86-64 Linux is on the class path. */
class MsgStoreModelTest {
    @Test
    fun theStoresNativeLibraryForLinuxOnX86_64IsOnTheClassPath() {
        // ObjectBox unpacks it from there and loads it on x86-64; none is served for Arm, where the store stays closed
        assertNotNull(BoxStore::class.java.getResource("/native/libobjectbox-jni-linux-x64.so"))
    }
}
