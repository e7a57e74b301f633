// Stand-in for the view model helpers: g gives the view model's coroutine scope, made once and kept in it.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object b0_2 {
    fun g(viewModel: m0_2): CoroutineScope = synchronized(viewModel.tags) {
        viewModel.tags.getOrPut("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") { CoroutineScope(SupervisorJob() + Dispatchers.Default) } as CoroutineScope
    }
}
