/*
 * Predicate that holds for any element that is not a ComposedElement.
 */
package app.modifier

internal val NotInstanceOfPredicate: (ModifierElement) -> Boolean = { it !is ComposedElement }
