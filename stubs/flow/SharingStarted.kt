// Stand-in for the strategy that starts and stops sharing: kotlinx's SharingStarted.
package flow

typealias SharingStarted = kotlinx.coroutines.flow.SharingStarted
