// Stand-in for a preferences source: holds the data store whose data flow is read.
package data

import kotlinx.coroutines.flow.Flow

class DataSource(@JvmField val dataStore: Store) {
    fun interface Store {
        fun getData(): Flow<Any?>
    }
}
