/*
 * Holds two separate lambdas that take nothing and always return null.
 */
package layout

private val NullFactory: () -> Any? = { null }

private val NullProvider: () -> Any? = { null }
