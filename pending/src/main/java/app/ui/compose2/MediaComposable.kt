/*
 * Packs one of five composable calls into a stored two-argument Composer lambda. The constructors
 * fill the generic content, onClick and enabled slots and record a variant number. render switches
 * on that number and casts the slots back to the types that the selected composable takes. The
 * first two constructors leave the variant to the caller, and the third always selects the
 * order-status row.
 */
package app.ui.compose2

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.style.ToggleState
import app.ui.text.StyledText
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kotlin.jvm.internal.Lambda

class MediaComposable : Lambda<Unit>, Function2<Composer, Int, Unit> {

    private val variant: Int
    private val content: Any?
    private val enabled: Boolean
    /**
     * Despite its name, this slot holds a ToggleState for variant 3 and a String for variant 4.
     */
    private val onClick: Any?
    private val changedBits: Int
    private val defaultFlags: Int

    constructor(
        sequence: CharSequence?,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        changedBits: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        // Here onClick is a no-argument callback and content a CharSequence. The caller's variant
        // must name a branch that casts them to those kinds, such as 2 when the sequence is a
        // String.
        this.variant = variant
        content = sequence
        this.enabled = enabled
        this.onClick = onClick
        this.changedBits = changedBits
        this.defaultFlags = defaultFlags
    }

    constructor(
        content: Any?,
        onClick: Any?,
        enabled: Boolean,
        changedBits: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.content = content
        this.onClick = onClick
        this.enabled = enabled
        this.changedBits = changedBits
        this.defaultFlags = defaultFlags
    }

    constructor(
        statusText: String?,
        secondaryText: String?,
        changedBits: Int,
        defaultFlags: Int,
        enabled: Boolean,
    ) : super(2) {
        // Status text goes to content and secondary text to onClick, which are the slots that the
        // else branch reads.
        variant = 4
        this.changedBits = changedBits
        content = statusText
        onClick = secondaryText
        this.enabled = enabled
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /** Renders the composable selected by [variant]. */
    fun render(composer: Composer, changed: Int) {
        // Any variant outside 0 to 3 reaches OrderStatusRow. That branch takes changedBits first
        // and unmodified, and builds its lowest-bit-set mask from defaultFlags instead. In every
        // branch, a slot whose value does not fit its cast throws when that branch runs.
        when (variant) {
            0 -> ClickableImage(
                content as Uri,
                onClick as () -> Unit,
                enabled,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            1 -> headerWithIcon(
                content as StyledText,
                enabled,
                onClick as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            2 -> headerWithText(
                content as String,
                enabled,
                onClick as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            3 -> SwitchContent(
                content as Modifier,
                onClick as ToggleState,
                enabled,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            else -> OrderStatusRow(
                changedBits,
                content as String,
                onClick as String,
                enabled,
                composer,
                updateChangedFlags(defaultFlags or 0x1),
            )
        }
    }
}
