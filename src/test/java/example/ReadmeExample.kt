/*
 * Example program that reads a private static constant by reflection and prints it. It then hands
 * a mutex and a block to a CoroutineTask, printing whether the mutex is locked while the block
 * runs and again after the task returns.
 */
package example

import app.coroutine.CoroutineTask
import com.stripe.android.checkout.CheckoutKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking

// A caller of the library: reads the server update timeout and runs a block under a mutex.
fun main() {
    val timeoutField = CheckoutKt::class.java.getDeclaredField("SERVER_UPDATE_TIMEOUT_MS")
    // The field is private, so access is enabled before reading, and getLong gets null because the
    // field is static.
    timeoutField.isAccessible = true
    println("Server update timeout: ${timeoutField.getLong(null)} ms")

    val mutex = sync.Mutex()
    val block = object : Function2<Any?, Any?, Any?> {
        override fun invoke(scope: Any?, continuation: Any?): Any? = println("Block runs, mutex locked: ${mutex.mutex.isLocked}")
    }
    val result = runBlocking {
        // suspendCoroutineUninterceptedOrReturn supplies the current continuation so the task can
        // be invoked directly with it. Whatever the task returns or later resumes with becomes
        // result.
        suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineTask(mutex, block, it).invoke(this, it) }
    }
    println("Task returned $result, mutex locked: ${mutex.mutex.isLocked}")
}
