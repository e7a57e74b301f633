// Stand-in for the suspend lambda that runs a caller's block in a scope: the block gets the scope and its continuation.
package blocks

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class BlockLambda(
    @JvmField val block: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val id: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = (block as suspend (Any?) -> Any?).invoke(scope)
}
