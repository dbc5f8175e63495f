package app.factories

import android.content.Context
import app.components.ComponentFactory

/** A factory that always gives the one [value]. */
class ValueFactory(private val value: Any) : ComponentFactory {
    override fun create(context: Context?): Any = value
}
