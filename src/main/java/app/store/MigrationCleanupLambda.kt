package app.store

import app.prefs.PrefsMigration
import kotlin.coroutines.Continuation

/** The cleanup a store runs once a migration's data is written: the migration's cleanUp. */
class MigrationCleanupLambda(
    @JvmField val migration: PrefsMigration,
    @JvmField val completion: Continuation<*>?,
    @JvmField val id: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        migration.cleanUp()
    }
}
