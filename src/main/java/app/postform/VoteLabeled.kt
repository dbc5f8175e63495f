package app.postform

/**
 * Contract for items that supply a text label and an integer count.
 */
interface VoteLabeled {

    val label: String

    val count: Int
}
