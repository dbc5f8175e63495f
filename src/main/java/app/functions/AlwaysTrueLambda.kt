/*
 * A predicate that accepts every value, including null, by returning true.
 */
package app.functions

object AlwaysTrueLambda : (Any?) -> Boolean {
    override fun invoke(value: Any?) = true
}
