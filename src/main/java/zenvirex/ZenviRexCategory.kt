package zenvirex

import app.postform.VoteLabeled

/**
 * labelResId defaults to 0 when only a plain text label is given.
 */
data class ZenviRexCategory(
    val id: String,
    override val label: String,
    val labelResId: Int = 0,
) : VoteLabeled {
    override val count: Int
        get() = labelResId
}
