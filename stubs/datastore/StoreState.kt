// Stand-in for the data store's cached states: not read yet, data with its version, a failed read, and the final state.
package datastore

sealed class StoreState

object UnInitialized : StoreState()

class DataState(@JvmField val value: Any?, @JvmField val version: Int) : StoreState()

class ReadException(@JvmField val exception: Throwable) : StoreState()

class FinalState(@JvmField val finalException: Throwable) : StoreState()
