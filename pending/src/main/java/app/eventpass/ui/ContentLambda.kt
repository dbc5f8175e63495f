/*
 * Holds the arguments of one item-list call (modifier, items, click handler and two flag words)
 * and repeats that call when invoked with a Composer. The kind value picks which of five
 * composables receives them.
 */
package app.eventpass.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class ContentLambda(
    val modifier: Modifier,
    val items: List<*>,
    val onItemClick: Function1<*, *>,
    val changed: Int,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Kinds 0 to 3 each have their own branch; any other value, such as 4 or -1, falls through
        // to ImageCarousel. The invoke flags argument is unused.
        when (kind) {
            // Every branch sets the lowest bit of changed and then passes it through
            // updateChangedFlags; changedFlags is passed through untouched.
            0 -> kotlin.jvm.internal.k_2.g(
                modifier,
                items,
                onItemClick,
                composer,
                UiExtensionsKt.updateChangedFlags(changed or 1),
                changedFlags,
            )
            1 -> app.ui5.ArtistCards(
                modifier,
                items,
                onItemClick,
                composer,
                UiExtensionsKt.updateChangedFlags(changed or 1),
                changedFlags,
            )
            2 -> app.ui4.imageGallery(
                modifier,
                items,
                onItemClick,
                composer,
                UiExtensionsKt.updateChangedFlags(changed or 1),
                changedFlags,
            )
            3 -> LessonList(
                modifier,
                items,
                onItemClick,
                composer,
                UiExtensionsKt.updateChangedFlags(changed or 1),
                changedFlags,
            )
            else -> app.ui5.ImageCarousel(
                modifier,
                items,
                onItemClick,
                composer,
                UiExtensionsKt.updateChangedFlags(changed or 1),
                changedFlags,
            )
        }
    }
}
