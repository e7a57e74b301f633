// Stand-in for task bodies (suspend functions taking the continuation last): kind 4 builds a share intent from its arguments, 9 tells whether a store state is already delivered.
package tasks

import android.content.Intent
import datastore.DataState

class TaskLambda(private val first: Any?, private val second: Any?, continuation: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    constructor(first: Any?, continuation: Any?, kind: Int) : this(first, null, continuation, kind)

    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        4 -> {
            val arguments = second as Map<*, *>?
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, arguments?.get("text") as String?)
                .putExtra(Intent.EXTRA_SUBJECT, arguments?.get("subject") as String?)
            Intent.createChooser(send, null)
        }
        // A data state no newer than the one read first was already emitted.
        else -> value is DataState && value.version <= (first as DataState).version
    }
}
