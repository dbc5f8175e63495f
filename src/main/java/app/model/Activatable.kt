package app.model

/**
 * An address that is complete or not (BasicAddress, FullAddress). Kotlin form of the first
 * commit's Activatable.java: its implementations are Kotlin properties, and the punch delivery
 * info picks between the two with an exhaustive when.
 */
sealed interface Activatable {
    /**
     * Reports a single on or off state; implementations supply the rule.
     */
    val isActive: Boolean
}
