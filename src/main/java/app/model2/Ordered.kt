package app.model2

/**
 * A schedule state of the event pass; states compare by their order (Wait 0 to Ended 4).
 */
interface Ordered : Comparable<Ordered> {
    val order: Int
}
