/*
 * Wraps a modifier, a content function and two flag ints as a Function2<Composer, Int, Unit>. When
 * invoked, it forwards them to one of thirteen composables chosen by kind. invoke delegates to
 * renderContent, which ignores its changed argument and passes each target the same five values in
 * the same order.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import badge.StatusBadge
import banner.ProfileCard
import common.ActionRow
import common.ComponentsDefaultRow
import common.ConfirmationView
import components.ArtistCommonSection
import components.BrowserSection
import components.QuestionSection
import components.ShortcutBanner
import galnenor.EventPassArtistScreen
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ContentFlagsChanged
import lists.ArtistsList
import lists.PaymentSheet
import app.ui.AddressFormScreen

class QualaNiaContentWrapper(
    val modifier: Modifier,
    val content: () -> Unit,
    val flags: Int,
    val bits: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This constructor fixes kind to 3, so it always renders QuestionSection, and it takes content
     * before modifier.
     */
    constructor(content: () -> Unit, modifier: Modifier, flags: Int, bits: Int) :
        this(modifier, content, flags, bits, 3)

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Computed once before dispatch: each target receives the stored flags with bit 0 set,
        // then bits unchanged. Any kind above 11 falls through to ConfirmationView.
        val bitsChanged0 = ContentFlagsChanged(flags or 0x1)
        when (kind) {
            0 -> ComponentsDefaultRow(bitsChanged0, bits, composer, modifier, content)
            1 -> EventPassArtistScreen(bitsChanged0, bits, composer, modifier, content)
            2 -> ArtistCommonSection(bitsChanged0, bits, composer, modifier, content)
            3 -> QuestionSection(bitsChanged0, bits, composer, modifier, content)
            4 -> AddressFormScreen(bitsChanged0, bits, composer, modifier, content)
            5 -> BrowserSection(bitsChanged0, bits, composer, modifier, content)
            6 -> ShortcutBanner(bitsChanged0, bits, composer, modifier, content)
            7 -> PaymentSheet(bitsChanged0, bits, composer, modifier, content)
            8 -> ArtistsList(bitsChanged0, bits, composer, modifier, content)
            9 -> ProfileCard(bitsChanged0, bits, composer, modifier, content)
            10 -> StatusBadge(bitsChanged0, bits, composer, modifier, content)
            11 -> ActionRow(bitsChanged0, bits, composer, modifier, content)
            else -> ConfirmationView(bitsChanged0, bits, composer, modifier, content)
        }
    }
}
