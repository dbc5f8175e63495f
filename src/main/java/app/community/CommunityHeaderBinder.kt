/*
 * Binds header view-holder content from emitted values, chosen by kind. Kind 0 receives a list of
 * community items, shows its size, toggles a label and hands the list to the nested adapter; any
 * other kind receives an activation step, shows its title and, when title data is present, the
 * name of the matching favorite.
 */
package app.community

import android.view.View
import android.widget.TextView
import app.community2.ActivationStep as CommunityTags
import app.community2.CommunityItem as CardItem
import app.community.CommunityAdapter2 as CommunityHeaderAdapter
import app.community.CommunityViewHolder as CommunityHeaderViewHolder
import app.model.EvneRen
import app.ui.titleResId

internal class CommunityHeaderBinder(
    private val holder: CommunityHeaderViewHolder,
    private val owner: CommunityHeaderAdapter,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val list = value as List<CardItem>?
            (holder.binding.postShareLayout as TextView).text = list?.size.toString()
            val mycommunity = holder.binding.postPoint as TextView
            // The list must be non-null here; an empty list hides the label.
            if (list!!.isEmpty()) {
                mycommunity.visibility = View.GONE
            } else {
                mycommunity.visibility = View.VISIBLE
            }
            (owner.nestedAdapter.value as CommunityItemAdapter).submitList(list)
            return
        }

        val tag = value as CommunityTags
        holder.binding.postValue.text = holder.binding.root.context.getString(
            tag.titleResId(),
        )
        val artists = owner.viewModel.titleFlow.value as EvneRen?
        if (artists != null) {
            val textView = holder.binding.postLoadAddress
            // Step ordinal 0 picks the favorite, 1 the second and 2 the third favorite; any later
            // step throws.
            val artist = when (tag.ordinal) {
                0 -> artists.favorite
                1 -> artists.secondFavorite
                2 -> artists.thirdFavorite
                else -> throw NoWhenBranchMatchedException()
            }
            // A null artist or name clears the text instead of leaving the previous one.
            val name = artist?.name ?: ""
            (textView as TextView).text = name
        }
    }
}
