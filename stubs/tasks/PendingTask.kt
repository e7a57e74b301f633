// Stand-in for a pending task: the block run when its frame comes.
package tasks

fun interface PendingTask {
    fun run()
}
