/*
 * Checks that PositivityCheckLambda(2, null) answers true for 1 and false for 0 and for NaN, since
 * NaN compares false.
 */
package app.coroutine

import org.junit.Assert.assertEquals
import org.junit.Test

class PositivityCheckLambdaTest {
    private fun positive(value: Float): Any? = PositivityCheckLambda(2, null).invoke(value, null)

    @Test
    fun onlyStrictlyPositiveFloatsPass() {
        assertEquals(true, positive(1f))
        assertEquals(false, positive(0f))
        assertEquals(false, positive(Float.NaN))
    }
}
