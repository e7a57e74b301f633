/*
 * Checks what LazyValueFactory(id).invoke() returns for a range of ids. The results include enum
 * serializers, fresh instances on each call, constants, nulls, and a composition local that throws
 * when nothing provides it. names reads a serializer's serial name followed by its element names
 * in index order, so each expectation lists the type name and then its constants.
 */
package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class LazyValueFactoryTest {
    private fun value(id: Int): Any? = LazyValueFactory(id).invoke()

    private fun names(id: Int): List<String> =
        (value(id) as KSerializer<*>).descriptor.let { d -> listOf(d.serialName) + (0 until d.elementsCount).map { d.getElementName(it) } }

    @Test
    fun enumSerializersNameTheConstantsInOrder() {
        assertEquals(listOf("Alignment", "left", "center", "right"), names(2))
        assertEquals(listOf("Size", "x-small", "small", "medium"), names(19))
        assertEquals(listOf("VerticalAlignment", "default", "centered"), names(21))
        // Ids 10 and 12 return the very same object, while 11 and 13 describe the same enums as 19
        // and 21.
        assertSame(value(10), value(12))
        assertEquals(names(19), names(11))
        assertEquals(names(21), names(13))
    }

    @Test
    fun factoryIdsGiveANewInstanceOnEveryCall() {
        // assertNotSame compares identity, so each id must build a new object on every call.
        for (id in listOf(0, 4, 5, 15, 17, 18, 28)) assertNotSame("id $id", value(id), value(id))
        assertEquals(true, (value(0) as p0.v_2).b)
    }

    @Test
    fun constantsAndLocalDefaults() {
        assertEquals(33554432, value(14))
        assertEquals(true, value(7))
        assertEquals(1.0f, value(26))
        assertSame(a0.f0_2.a, value(27))
        assertSame(Dispatchers.IO, value(22))
        // Each of these ids yields null.
        for (id in listOf(6, 16, 20, 23)) assertNull(value(id))
        assertEquals(true, value(29))
    }

    @Test
    fun lifecycleOwnerLocalWithoutProviderFails() {
        // A plain call has no provider in place, so reading the local throws IllegalStateException
        // with this message.
        val error = runCatching { value(1) }.exceptionOrNull() as IllegalStateException
        assertEquals("CompositionLocal LocalLifecycleOwner not present", error.message)
    }
}
