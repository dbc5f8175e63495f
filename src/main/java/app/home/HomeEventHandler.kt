/*
 * Handles a clicked item, with the branch picked by kind. Kind 0 treats the item as an EventBanner
 * and opens its link through MainActivity. Kind 1 treats it as an Artist and opens its profile
 * unless it is the main artist. Any other kind treats it as a CurrencyAmount and writes a
 * formatted label into the binding's titleText. Each branch casts the item unchecked, so a
 * mismatched kind throws ClassCastException.
 */
package app.home

import app.binding.HomeFragmentBinding
import app.model.Artist
import app.model.EventBanner
import model.toLink
import kr.landebex.solroro.MainActivity
import app.model.CurrencyAmount
import app.model.ProportionConfig
import app.model.ProportionSettings
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.R

class HomeEventHandler(
    private val fragment: HomePopularPostsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val eventSlide: EventBanner = item as EventBanner
                // The host activity must be a MainActivity, because otherwise this cast throws.
                val mainActivityInstance = fragment.requireActivity() as MainActivity
                val link = eventSlide.eventLink
                mainActivityInstance.handleLink(link.toLink())
            }
            1 -> {
                val artistInfo: Artist = item as Artist
                if (!artistInfo.isMain) {
                    val profileId: Long = artistInfo.id.toLong()
                    // A null mainActivity skips the profile navigation without error.
                    val mainActivity: MainActivity? = fragment.mainActivity
                    mainActivity?.navigateToProfile(profileId)
                    Unit
                }
            }
            else -> {
                val currencyAmount: CurrencyAmount = item as CurrencyAmount
                val ralveNo = currencyAmount.ralveNo
                // The label resource depends on ralveNo's runtime type, and any type other than
                // these two throws NoWhenBranchMatchedException.
                val labelResId: Int = when (ralveNo) {
                    is ProportionSettings -> R.string.home_currency_ralveno
                    is ProportionConfig -> R.string.home_currency_solroro
                    else -> throw NoWhenBranchMatchedException()
                }
                val binding: HomeFragmentBinding = fragment.binding
                binding.titleText.setText(
                    fragment.getString(labelResId, currencyAmount.amount.formatCount())
                )
            }
        }
    }
}
