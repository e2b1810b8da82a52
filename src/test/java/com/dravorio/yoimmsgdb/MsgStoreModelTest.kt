package com.dravorio.yoimmsgdb

import com.dravorio.yoimmsgdb.entity.CYO_
import com.dravorio.yoimmsgdb.entity.EntityModel
import com.dravorio.yoimmsgdb.entity.MYOEntity_
import com.dravorio.yoimmsgdb.entity.MyObjectBox
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The message store's model is built without the native library (only opening the store needs it):
 * both entities, their properties under the ids the cursors write with.
 */
class MsgStoreModelTest {
    @Test
    fun modelHoldsBothEntitiesWithTheirPropertyIds() {
        assertTrue(EntityModel.buildModelBytes().isNotEmpty())
        assertTrue(MyObjectBox.builder() is BoxStoreBuilder)
        assertEquals(listOf(1, 8, 3, 4, 5, 6, 7), CYO_.__ALL_PROPERTIES.map { it.id })
        assertEquals(2, MYOEntity_.__INSTANCE.entityId)
        assertEquals("MYOEntity", MYOEntity_.__INSTANCE.entityName)
    }

    @Test
    fun theStoresNativeLibraryForLinuxOnX86_64IsOnTheClassPath() {
        // ObjectBox unpacks it from there and loads it on x86-64; none is served for Arm, where the store stays closed
        assertNotNull(BoxStore::class.java.getResource("/native/libobjectbox-jni-linux-x64.so"))
    }
}
