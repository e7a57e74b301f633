// Stand-in for the sharing commands (START, STOP, STOP_AND_RESET_REPLAY_CACHE): kotlinx's SharingCommand.
package flow

typealias SharingCommand = kotlinx.coroutines.flow.SharingCommand
