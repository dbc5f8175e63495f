package app.datastore

import android.content.Context

/**
 * Default migrations producer: supplies no migrations for the given context.
 */
object ContextAction : (Context) -> List<Any?> {

    /**
     * Every context gets the same empty list, so the store runs no migrations on first load.
     */
    override fun invoke(context: Context): List<Any?> = emptyList()
}
