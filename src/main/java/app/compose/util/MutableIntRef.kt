/*
 * A mutable Int box exposed as a raw field; toString shows the value and a hex identity hash.
 */
package app.compose.util

public class MutableIntRef {

    public override fun toString(): String = StringBuilder()
        .append("IntRef(element = ")
        .append(_value)
        .append(')')
        .append("@")
        .append(hashCode().toString(16))
        .toString()

    @JvmField
    public var _value: Int = 0
}
