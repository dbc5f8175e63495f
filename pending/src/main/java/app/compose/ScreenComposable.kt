/*
 * Holds the arguments of one of ten screen or item components in seven untyped slots so invoke can
 * replay the call with a new ComposeContext. Six constructors fix kinds 0, 1, 2, 4, 5 and 7. The
 * one taking kind as an argument is the only way to reach kinds 3, 6, 8 and the reply item. Every
 * constructor except the kind-1 one puts the modifier in second. render casts the slots back per
 * kind, so a slot layout and its branch must change together.
 */
package app.compose

import core.CoreComponents
import detail.DetailComponents
import app.galnenor.model.QualaNiaComment
import app.galnenor.model.QualaNiaReply
import feature.FeatureComponents
import app.goods.GoodsMyERCDetail
import graphics.IconImage
import kotlin.jvm.internal.InputComponents
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel
import kr.landebex.solroro.feature.lorvifen.selectartist.SelectArtistViewModel
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailViewModel
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import navigation.NavigationEntry
import reply.ReplyComponents
import runtime.ComposeContext
import school.SchoolComponents
import screens.ScreenComponents
import shared.SharedFunctions
import ui.ContentAlignment
import ui.ViewModifier

// Restart callback that calls one of several screens again with the arguments it captured.
class ScreenComposable private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (ComposeContext, Int) -> Unit {
    /**
     * Kind 0: state in first is passed on without a cast, so it may be null.
     */
    constructor(
        state: Any?,
        modifier: ViewModifier,
        onFirst: (Any) -> Unit,
        alignment: ContentAlignment,
        label: String,
        onSecond: (Any) -> Unit,
        content: (Any, Any, Any, Any) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, state, modifier, onFirst, alignment, label, onSecond, content, changedFlags, defaultFlags)

    /**
     * Kind 5 stores secondList in fourth, onThird in fifth and onSecond in sixth. render reads
     * first, fourth, third, sixth, fifth, seventh, second, which restores this parameter order.
     */
    constructor(
        firstList: List<*>,
        secondList: List<*>,
        onFirst: (Any) -> Unit,
        onSecond: (Any) -> Unit,
        onThird: (Any) -> Unit,
        onFourth: (Any) -> Unit,
        modifier: ViewModifier,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(5, firstList, modifier, onFirst, secondList, onThird, onSecond, onFourth, changedFlags, defaultFlags)

    /**
     * Slots: firstValue to first, secondValue to third, thirdValue to sixth, fourthValue to
     * fourth, onFirst to fifth, onSecond to seventh. Kind 3 needs a NavigationEntry and three view
     * models. Kinds 6, 8 and the else branch need secondValue to fourthValue as callbacks, with
     * fourthValue taking two arguments for kind 6.
     */
    constructor(
        modifier: ViewModifier,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(kind, firstValue, modifier, secondValue, fourthValue, onFirst, thirdValue, onSecond, changedFlags, defaultFlags)

    /**
     * Kind 2 example: texts "a", "b", "c" become fifth="a", first="b", fourth="c". render reads
     * fifth, first, fourth and passes "a", "b", "c" back, with onClick from seventh ahead of
     * onFirst and onSecond.
     */
    constructor(
        modifier: ViewModifier,
        firstText: String,
        secondText: String,
        thirdText: String,
        onClick: () -> Unit,
        onFirst: (Any) -> Unit,
        onSecond: (Any) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, secondText, modifier, onFirst, thirdText, firstText, onSecond, onClick, changedFlags, defaultFlags)

    /**
     * Kind 4 keeps onSecond in third and onFirst in fourth; render reads fourth before third.
     */
    constructor(
        modifier: ViewModifier,
        model: OfficialGalnenorDetailViewModel,
        onFirst: () -> Unit,
        onSecond: (Any) -> Unit,
        onThird: () -> Unit,
        onFourth: (Any) -> Unit,
        onFifth: (Any) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(4, model, modifier, onSecond, onFirst, onThird, onFourth, onFifth, changedFlags, defaultFlags)

    /**
     * Kind 7 puts model1 in sixth and onFourth in third; render passes onFourth last.
     */
    constructor(
        modifier: ViewModifier,
        model: LanraTroMelvoDexEnterViewModel,
        model1: MelvoDexLoadingViewModel,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        onFourth: (Any) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(7, model, modifier, onFourth, onFirst, onSecond, model1, onThird, changedFlags, defaultFlags)

    /**
     * Kind 1: count may be null and comes back through an Int? cast; text travels in fifth to the
     * last position.
     */
    constructor(
        firstIcon: IconImage,
        secondIcon: IconImage,
        thirdIcon: IconImage,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        count: Int?,
        text: String,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, firstIcon, secondIcon, thirdIcon, onSecond, text, onFirst, count, changedFlags, defaultFlags)

    /**
     * Passes changedFlags or 1 through updateChangedFlags and defaultFlags unchanged; changed is
     * never read. Example: changedFlags 0 sends 1, and 5 stays 5. A mistyped slot throws here, not
     * when the object is built.
     */
    fun render(p: ComposeContext, changed: Int) {
        // Kinds 0 to 8 each have a branch; any other kind renders qualaNiaReplyItem.
        when (kind) {
            0 -> UiExtensionsKt.animatedContent(first, second as ViewModifier, third as (Any) -> Unit, fourth as ContentAlignment, fifth as String, sixth as (Any) -> Unit, seventh as (Any, Any, Any, Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            1 -> FeatureComponents.iconTabBar(first as IconImage, second as IconImage, third as IconImage, sixth as () -> Unit, fourth as () -> Unit, seventh as Int?, fifth as String, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            2 -> InputComponents.inputSection(second as ViewModifier, fifth as String, first as String, fourth as String, seventh as () -> Unit, third as (Any) -> Unit, sixth as (Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            // Four casts must hold here: first must be a NavigationEntry, and third, sixth and
            // fourth must be the three view models.
            3 -> FeatureComponents.lorviFenScreen(second as ViewModifier, first as NavigationEntry, third as EvneRenViewModel, sixth as SearchArtistViewModel, fourth as SelectArtistViewModel, fifth as () -> Unit, seventh as () -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            4 -> SharedFunctions.officialGalnenorDetailScreen(second as ViewModifier, first as OfficialGalnenorDetailViewModel, fourth as () -> Unit, third as (Any) -> Unit, fifth as () -> Unit, sixth as (Any) -> Unit, seventh as (Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            5 -> CoreComponents.dualListSection(first as List<*>, fourth as List<*>, third as (Any) -> Unit, sixth as (Any) -> Unit, fifth as (Any) -> Unit, seventh as (Any) -> Unit, second as ViewModifier, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            6 -> DetailComponents.goodsDetailScreen(second as ViewModifier, first as GoodsMyERCDetail, third as () -> Unit, sixth as () -> Unit, fourth as (Any, Any) -> Unit, fifth as () -> Unit, seventh as () -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            7 -> SchoolComponents.melvoDexEnterScreen(second as ViewModifier, first as LanraTroMelvoDexEnterViewModel, sixth as MelvoDexLoadingViewModel, fourth as () -> Unit, fifth as () -> Unit, seventh as () -> Unit, third as (Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            // Shares its slot layout with the else branch; only the type cast from first and the
            // component called differ.
            8 -> ScreenComponents.qualaNiaCommentItem(second as ViewModifier, first as QualaNiaComment, third as () -> Unit, sixth as () -> Unit, fourth as () -> Unit, fifth as () -> Unit, seventh as () -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            else -> ReplyComponents.qualaNiaReplyItem(second as ViewModifier, first as QualaNiaReply, third as () -> Unit, sixth as () -> Unit, fourth as () -> Unit, fifth as () -> Unit, seventh as () -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
        }
    }

    /**
     * Forwards to render, where p2 has no effect.
     */
    override fun invoke(p1: ComposeContext, p2: Int) {
        render(p1, p2)
    }
}
