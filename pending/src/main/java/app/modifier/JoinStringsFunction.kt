/*
 * Fold step that separates element strings with a comma and a space.
 */
package app.modifier

internal val JoinStringsFunction: (String, ModifierElement) -> String = { acc, element ->
    if (acc.isEmpty()) element.toString() else "$acc, $element"
}
