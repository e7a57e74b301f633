package app.scroll

/** Holds the channel whose events a store's scoped collector takes. */
class StoreHolder(@JvmField val channel: Any?)
