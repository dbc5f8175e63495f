/*
 * Supplies the fixed argument map for the deprecated annotation: one entry pairing
 * DeprecatedNames.deprecated with the text "Deprecated in Java", built anew on each call.
 */
package app.annotations.lazy

import app.constants.ConstantValue
import app.constants.StringValue
import app.names.Name

object DeprecatedAnnotationProvider : Function0<Map<Name, ConstantValue<*>>> {

    override fun invoke(): Map<Name, ConstantValue<*>> {
        return mapOf(
            DeprecatedNames.deprecated to StringValue(value = "Deprecated in Java")
        )
    }
}
