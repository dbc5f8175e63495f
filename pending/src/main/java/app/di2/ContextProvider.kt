/*
 * Returns the held context whatever the scope and params; kind 0 casts it to Application, which
 * throws if it is not one.
 */
package app.di2

import android.app.Application
import android.content.Context
import functions.SuspendFunction2
import params.DiParams
import scope.DefinitionScope

class ContextProvider(
    val context: Context,
    val kind: Int,
) : SuspendFunction2<DefinitionScope, DiParams, Any?> {
    override fun invoke(scope: DefinitionScope, params: DiParams): Any {
        return when (kind) {
            0 -> context as Application
            else -> context
        }
    }
}
