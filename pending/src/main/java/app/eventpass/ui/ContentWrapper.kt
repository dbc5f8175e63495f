/*
 * Holds every argument of one EventPassContent call and repeats that call when invoked with a
 * Composer.
 */
package app.eventpass.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.model2.Ordered
import app.model2.StartingSoonStatus
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import app.reward.state.RewardState

class ContentWrapper(
    val modifier: Modifier,
    val scrollState: ScrollState,
    val visible: Boolean,
    val title: String,
    val pagerState: Ordered,
    val enabled: Boolean,
    val startColor: Long,
    val endColor: Long,
    val itemModel: RewardState,
    val listState: StartingSoonStatus,
    val items: List<*>,
    val actions: List<*>,
    val onBack: () -> Unit,
    val onSelect: Function1<*, *>,
    val onItemClick: Function1<*, *>,
    val onAction: Function1<*, *>,
    val changed: Int,
    val changedFlags: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // this.flags must be written out because the invoke parameter of the same name shadows the
        // field; the parameter is ignored. Unlike the sibling wrappers, both changed words go
        // through updateChangedFlags, and only the first gets its lowest bit set.
        EventPassContent(
            modifier,
            scrollState,
            visible,
            title,
            pagerState,
            enabled,
            startColor,
            endColor,
            itemModel,
            listState,
            items,
            actions,
            onBack,
            onSelect,
            onItemClick,
            onAction,
            composer,
            UiExtensionsKt.updateChangedFlags(changed or 1),
            UiExtensionsKt.updateChangedFlags(changedFlags),
            this.flags,
        )
    }
}
