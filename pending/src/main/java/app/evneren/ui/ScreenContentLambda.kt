/*
 * Stores the arguments of one of two composable calls so that the call can be repeated with the
 * same values. Each constructor fixes variant and writes its parameters into the shared fields,
 * and render casts those fields back in the same order. The changed argument of invoke is not
 * read. Both branches pass changedFlags, with its lowest bit set, through updateChangedFlags,
 * together with defaultFlags.
 */
package app.evneren.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose2.InfiniteListHolder
import app.ui.compose4.ScheduleUiKt
import app.ui5.ComponentsKt
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that recomposes either the pager item card ([variant] 0)
 * or the slot layout (any other variant) with the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val variant: Int
    /**
     * Holds pagerState for variant 0 and firstSlot for variant 1, and render casts it back to
     * match.
     */
    val target: Any?
    val modifier: Modifier?
    val index: Int
    /**
     * Under variant 1, firstValue, secondValue and thirdValue hold secondSlot, thirdSlot and
     * fourthSlot, and callback holds content. Under variant 0 they hold title, subtitle and
     * groupName, and callback holds onClick.
     */
    val firstValue: Any?
    val secondValue: Any?
    val thirdValue: Any?
    val callback: Function<*>?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        pagerState: InfiniteListHolder?,
        modifier: Modifier?,
        page: Int,
        title: String?,
        subtitle: String?,
        groupName: String?,
        onClick: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        variant = 0
        target = pagerState
        this.modifier = modifier
        index = page
        firstValue = title
        secondValue = subtitle
        thirdValue = groupName
        callback = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier?,
        firstSlot: Function1<*, *>?,
        secondSlot: Function3<*, *, *, *>?,
        thirdSlot: Function1<*, *>?,
        index: Int,
        fourthSlot: Function3<*, *, *, *>?,
        content: Function2<*, *, *>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        variant = 1
        this.modifier = modifier
        target = firstSlot
        firstValue = secondSlot
        secondValue = thirdSlot
        this.index = index
        thirdValue = fourthSlot
        callback = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * A field holding the other variant's type fails its cast here, so variant must match the
     * constructor that was used. For changedFlags 6, the value passed to updateChangedFlags is 7.
     */
    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> ScheduleUiKt.drawItemCard(
                target as InfiniteListHolder?, modifier, index, firstValue as String?,
                secondValue as String?, thirdValue as String?, callback as Function0<Unit>?,
                composer, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            else -> ComponentsKt.slotLayout(
                modifier, target as Function1<*, *>?, firstValue as Function3<*, *, *, *>?,
                secondValue as Function1<*, *>?, index, thirdValue as Function3<*, *, *, *>?,
                callback as Function2<*, *, *>?, composer,
                UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
