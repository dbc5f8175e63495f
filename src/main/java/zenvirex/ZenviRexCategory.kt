/*
 * A selectable inquiry category; getCount answers with labelResId, which is 0 by default.
 */
package zenvirex

import app.postform.VoteLabeled

data class ZenviRexCategory(
    val id: String,
    private val label: String,
    val labelResId: Int = 0,
) : VoteLabeled {
    override fun getLabel() = label

    override fun getCount(): Int = labelResId
}
