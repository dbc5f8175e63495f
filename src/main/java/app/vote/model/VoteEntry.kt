/*
 * List entry wrapping one VoteItem; toString labels it as Item.
 */
package app.vote.model

import app.model.VoteItem

data class VoteEntry(
    val voteItem: VoteItem
) : ListModel {
    override fun toString(): String = "Item(voteItem=$voteItem)"
}
