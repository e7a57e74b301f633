package app.scroll

import kotlinx.coroutines.channels.Channel

/** The unlimited channel through which scroll deltas reach an [AnimatedStateHolder]. */
class EventChannel(channel: Channel<ScrollDelta> = Channel(Channel.UNLIMITED)) : Channel<ScrollDelta> by channel
