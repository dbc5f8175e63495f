/*
 * Picks one of twenty text or image composables by adSpaceSlot. It calls that composable with the
 * stored modifier and string, the Composer from invoke, a converted flag value and fetchReaction.
 * Every branch takes the same five arguments in the same order, so a new case needs only a new
 * number and target.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class TextActionContent(
    val rankingMultiplier: Modifier,
    val adClickableArea: String,
    val updateChangedFlags: Int,
    val fetchReaction: Int,
    val adSpaceSlot: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Inside its own initializer the local is not yet in scope, so the argument reads the
        // field and the call reaches the imported function. Bit 0 is set before conversion, and
        // later lines see only the converted value.
        val updateChangedFlags = updateChangedFlags(updateChangedFlags or 1)
        // Numbers 0 through 18 each map to one composable. Anything else, negatives or 19 and
        // above, falls to bindLifecycle; for example, a slot of 7 renders CaptionText, while 25
        // renders bindLifecycle.
        when (adSpaceSlot) {
            0 -> MessageWithIcon(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            1 -> LabelText(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            2 -> HeaderTitle(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            3 -> HeaderSubtitle(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            4 -> TitleText(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            5 -> SectionTitle(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            6 -> AsyncImage(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            7 -> CaptionText(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            8 -> Label(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            9 -> ErrorText(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            10 -> Label2(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            11 -> showTitle(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            12 -> showDescription(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            13 -> ImageByUrl(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            14 -> ThemeLabel(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            15 -> loadImage(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            16 -> TitleWithIcon(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            17 -> CoilImage(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            18 -> sectionTitle(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
            else -> bindLifecycle(rankingMultiplier, adClickableArea, p1, updateChangedFlags, fetchReaction)
        }
    }
}
