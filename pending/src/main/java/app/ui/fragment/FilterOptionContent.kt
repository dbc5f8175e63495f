/*
 * Holds one filter option's arguments and renders them when invoked as a (Composer, Int) lambda.
 * The composable used depends only on which public constructor built the object, since the two
 * differ just in the order of label and selected. Both paths get updateChangedFlags(changed or 1)
 * and forceFlags unchanged, and the invoke Int is not used.
 */
package app.ui.fragment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.Artist
import kr.landebex.solroro.extension.ui.UiExtensions
import option.OptionComposables

class FilterOptionContent private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val selected: Artist?,
    private val label: String,
    private val enabled: Boolean,
    private val onClick: (Artist) -> Unit,
    private val changed: Int,
    private val forceFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Selected before label gives variant 1, rendered by OptionComposables.OptionContent.
     */
    constructor(
        modifier: Modifier,
        selected: Artist?,
        label: String,
        enabled: Boolean,
        onClick: (Artist) -> Unit,
        changed: Int,
        forceFlags: Int
    ) : this(1, modifier, selected, label, enabled, onClick, changed, forceFlags)

    /**
     * Label before selected gives variant 0, handed to kotlin.jvm.internal.k_2.e0 in the same
     * argument order.
     */
    constructor(
        modifier: Modifier,
        label: String,
        selected: Artist?,
        enabled: Boolean,
        onClick: (Artist) -> Unit,
        changed: Int,
        forceFlags: Int
    ) : this(0, modifier, selected, label, enabled, onClick, changed, forceFlags)

    private fun render(composer: Composer, i: Int) {
        val updateChangedFlags = UiExtensions.updateChangedFlags(this.changed or 1)
        if (this.variant == 0) {
            kotlin.jvm.internal.k_2.e0(updateChangedFlags, this.forceFlags, composer, modifier, label, onClick, selected, enabled)
        } else {
            OptionComposables.OptionContent(updateChangedFlags, this.forceFlags, composer, modifier, label, onClick, selected, enabled)
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
