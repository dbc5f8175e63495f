/*
 * Vote group header with guide settings and tabs; tabs is a mutable ArrayList even though the
 * property is val.
 */
package app.vote.model

data class VoteGroupInfo(
    val id: String,
    val enabledGuide: Boolean,
    val guideHtmlContent: String,
    val imageUrl: String,
    val tabs: ArrayList<VoteGroupTab>,
    val title: String,
    val isRaffleEvent: Boolean
)
