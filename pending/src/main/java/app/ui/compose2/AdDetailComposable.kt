/*
 * Wraps one of six composable calls in a stored two-argument Composer lambda. Each constructor
 * fills the same generic slots (target, callback, data, extra and enabled) and records a variant
 * number. render then switches on that number and casts each slot back to the type that the chosen
 * composable takes. The constructor used and the branch taken must agree on which value sits in
 * which slot, because the casts are the only link between them.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.artist.ArtistCardOptions
import app.coroutines.CameraPermissionSource
import app.callelio.LessonInfo
import app.ui.button.ActionButtonStyle
import app.ui.toggle.SwitchAppearance
import app.ui.toggle.SwitchItem
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.galnenor.open.ui.apply.AdDetailViewModel
import kotlin.jvm.internal.Lambda

class AdDetailComposable : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Selects the render branch. The view-model constructor sets 3, the lesson constructor sets 4
     * and the artist-card constructor sets 5. The general constructor takes the value from the
     * caller, where 0, 1 and 2 name the remaining branches and any other value falls to
     * artistCard.
     */
    private val variant: Int
    /**
     * Holds the AdDetailViewModel for variant 3 and a Modifier for every other variant.
     */
    private val target: Any?
    private val callback: Function<*>?
    private val data: Any?
    private val extra: Any?
    private val enabled: Boolean
    /**
     * Caller's changed mask. render sets its lowest bit before passing it through
     * updateChangedFlags, so 0x6 becomes 0x7; defaultFlags is forwarded unchanged.
     */
    private val changedBits: Int
    private val defaultFlags: Int

    constructor(
        viewModel: AdDetailViewModel?,
        onNavigateBack: (() -> Unit)?,
        onNavigateToFypFlow: ((String) -> Unit)?,
        onOpenEdit: ((String) -> Unit)?,
        isArtistMode: Boolean,
        changedBits: Int,
        defaultFlags: Int,
    ) : super(2) {
        // The three callbacks land in callback, data and extra in the same order that the
        // AdDetailScreen branch reads them back.
        variant = 3
        target = viewModel
        callback = onNavigateBack
        data = onNavigateToFypFlow
        extra = onOpenEdit
        enabled = isArtistMode
        this.changedBits = changedBits
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier?,
        data: Any?,
        enabled: Boolean,
        extra: Any?,
        callback: Function<*>?,
        changedBits: Int,
        defaultFlags: Int,
        variant: Int,
    ) : super(2) {
        // The caller picks the variant here, so the slots must match that branch. For 0, data is a
        // String and extra an ActionButtonStyle. For 1, data is a CameraPermissionSource and extra
        // and callback are composable lambdas. For 2, data is a SwitchItem and extra a
        // SwitchAppearance.
        this.variant = variant
        target = modifier
        this.data = data
        this.enabled = enabled
        this.extra = extra
        this.callback = callback
        this.changedBits = changedBits
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier?,
        options: ArtistCardOptions?,
        text: String?,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        changedBits: Int,
        defaultFlags: Int,
    ) : super(2) {
        // Options go into extra and text into data, and the else branch in render reads them back
        // from those same slots.
        variant = 5
        target = modifier
        extra = options
        data = text
        this.enabled = enabled
        callback = onClick
        this.changedBits = changedBits
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier?,
        onAction: (() -> Unit)?,
        lesson: LessonInfo?,
        enabled: Boolean,
        onResult: ((Any) -> Unit)?,
        changedBits: Int,
        defaultFlags: Int,
    ) : super(2) {
        // callback holds the action and extra holds the result handler, matching the StartDialog
        // argument order in render.
        variant = 4
        target = modifier
        callback = onAction
        data = lesson
        this.enabled = enabled
        extra = onResult
        this.changedBits = changedBits
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /** Renders the composable selected by [variant]. */
    fun render(composer: Composer, changed: Int) {
        // Each slot is cast with the Kotlin as operator, so a null or mismatched value throws when
        // the branch runs, not when the object is built. Function-type casts check only the
        // function arity class, not its parameter types.
        when (variant) {
            3 -> AdDetailScreen(
                target as AdDetailViewModel,
                callback as () -> Unit,
                data as (String) -> Unit,
                extra as (String) -> Unit,
                enabled,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            4 -> StartDialog(
                target as Modifier,
                callback as () -> Unit,
                data as LessonInfo,
                enabled,
                extra as (Any) -> Unit,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            0 -> TextActionButton(
                target as Modifier,
                data as String,
                enabled,
                extra as ActionButtonStyle,
                callback as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            1 -> ImagePicker(
                target as Modifier,
                data as CameraPermissionSource,
                enabled,
                extra as (Composer, Int) -> Unit,
                callback as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            2 -> StatefulSwitch(
                target as Modifier,
                data as SwitchItem,
                enabled,
                extra as SwitchAppearance,
                callback as (Any) -> Unit,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
            else -> artistCard(
                target as Modifier,
                extra as ArtistCardOptions,
                data as String,
                enabled,
                callback as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 0x1),
                defaultFlags,
            )
        }
    }
}
