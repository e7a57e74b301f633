// Stand-in for a view model state: its pending task and its update channel.
package ui

import channels.EventChannel

class ViewModelState(@JvmField var pending: Any?, @JvmField val updates: EventChannel?)
