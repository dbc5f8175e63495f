package zenvirex

import app.postform.VoteLabeled

/**
 * labelResId defaults to 0 when only a plain text label is given.
 */
data class ZenviRexCategory(
    val id: String,
    override val label: String,
    override val labelResId: Int = 0,
) : VoteLabeled
