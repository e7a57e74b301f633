// Stand-in for a value sink: send hands the value to its kotlinx channel (unbounded).
package channels

import kotlinx.coroutines.channels.Channel

class ValueSink(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun send(value: Any?) {
        channel.trySend(value)
    }
}
