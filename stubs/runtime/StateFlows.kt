// Stand-in for snapshotFlow under this name: it is the runtime's helpers, RuntimeSupport.
package runtime

typealias StateFlows = RuntimeSupport
