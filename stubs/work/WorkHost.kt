// Stand-in for the preferences worker host: keeps its data store.
package work

import datastore.StoreImpl

class WorkHost(@JvmField val store: StoreImpl)
