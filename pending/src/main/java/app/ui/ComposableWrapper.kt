/*
 * A restart lambda that calls one of two composables again with stored arguments. The
 * Boolean-first constructor selects OnBackPressedHandler, and the SelectionController-first
 * constructor selects BalanceRangeContinuation.showRange.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.balance.BalanceRangeContinuation
import app.screen.compose.OnBackPressedHandler
import textselection.SelectionController

class ComposableWrapper private constructor(private val type: Int, private val action: Any, private val value: Boolean, private val changed: Int)
: Function2<Any?, Any?, Any?> {

	constructor(action: SelectionController, value: Boolean, changed: Int) : this(
		1, action, value, changed,
	)

	constructor(value: Boolean, action: Function2<*, *, *>, changed: Int) : this(
		0, action, value, changed,
	)

	override fun invoke(
		p1: Any?,
		p2: Any?,
	): Any? {
		val composer = p1 as Composer
		(p2 as Number).toInt()
		return when (type) {
			0 -> {
				// "changed or 1" sets the lowest flag bit before updateChangedFlags, so for
				// example 4 becomes 5.
				OnBackPressedHandler(value, action as Function2<*, *, *>, composer, updateChangedFlags(changed or 1))
				Unit
			}
			else -> {
				BalanceRangeContinuation.showRange(action as SelectionController, value, composer, updateChangedFlags(changed or 1))
				Unit
			}
		}
	}
}
