/*
 * List entry holding one RewardMarker; toString labels it as Ad.
 */
package app.vote.model

import app.model.RewardMarker

data class AdItem(
    val voteState: RewardMarker
) : ListModel {
    override fun toString(): String = "Ad(voteState=$voteState)"
}
