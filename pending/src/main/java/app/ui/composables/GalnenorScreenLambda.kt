/*
 * Holds the arguments of one of four composables and calls that composable again with them when
 * invoked with a Composer. The three secondary constructors place their values in the shared
 * fields galnenorState, slot1 and slot2, and invoke casts them back by renderMode, so a value of
 * the wrong type for its mode fails with ClassCastException only at invoke, not at construction.
 * Every branch passes changed with its lowest bit set through updateChangedFlags and defaults
 * unchanged; the force argument is never read.
 */
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionCallback
import app.currency.CurrencyDialogState
import app.model.ProportionInfo
import app.galnenor.official.OfficialGalnenorJoinState
import app.callelio.WeeklyQuizInfo
import app.ui.confirm.GalnenorConfirmDialogHost
import app.ui.galnenor.weeklyQuizHeader
import app.ui.navigation.ToggleBottomNavigation
import app.ui.status.galnenorStatusBadge
import kr.landebex.solroro.extension.ui.updateChangedFlags

/**
 * Recomposition lambda shared by several galnenor composables; [renderMode] picks the one to rerun.
 */
internal class GalnenorScreenLambda private constructor(
    private val renderMode: Int,
    private val galnenorState: Any,
    private val postId: Long,
    private val slot1: Any,
    private val onGalnenorInput: () -> Unit,
    private val slot2: Any,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * Fixes renderMode at 2: the dialog state goes to slot1 and onDismiss to slot2, matching the
     * casts in the GalnenorConfirmDialogHost branch.
     */
    constructor(
        postId: Long,
        galnenorState: ProportionInfo,
        dialogState: CurrencyDialogState,
        onGalnenorInput: () -> Unit,
        onDismiss: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(2, galnenorState, postId, dialogState, onGalnenorInput, onDismiss, changed, defaults)

    /**
     * The caller picks renderMode. 0 gives galnenorStatusBadge, and any value other than 0, 1 or 2
     * gives ToggleBottomNavigation. Slot2 must then hold that mode's type.
     */
    constructor(
        modifier: Modifier,
        galnenorState: ProportionInfo,
        postId: Long,
        slot2: Any,
        onGalnenorInput: () -> Unit,
        changed: Int,
        defaults: Int,
        renderMode: Int,
    ) : this(renderMode, galnenorState, postId, modifier, onGalnenorInput, slot2, changed, defaults)

    /**
     * Mode 1: the quiz info travels in galnenorState and onClick in slot2.
     */
    constructor(
        modifier: Modifier,
        quizInfo: WeeklyQuizInfo,
        postId: Long,
        onGalnenorInput: () -> Unit,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(1, quizInfo, postId, modifier, onGalnenorInput, onClick, changed, defaults)

    /**
     * Casts to () -> Unit only check for Function0 because of erasure, so a function with another
     * return type would not fail at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // Mode 1 is reached through the WeeklyQuizInfo constructor, since its branch casts
        // galnenorState to WeeklyQuizInfo; the ProportionInfo constructor with renderMode 1 would
        // fail there.
        when (renderMode) {
            // Mode 0: slot1 is the modifier and slot2 must hold the join state.
            0 -> galnenorStatusBadge(
                slot1 as Modifier,
                galnenorState as ProportionInfo,
                postId,
                slot2 as OfficialGalnenorJoinState,
                onGalnenorInput,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            1 -> weeklyQuizHeader(
                slot1 as Modifier,
                galnenorState as WeeklyQuizInfo,
                postId,
                onGalnenorInput,
                slot2 as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            // Mode 2 orders arguments differently: postId comes first and slot1 carries
            // CurrencyDialogState instead of a Modifier.
            2 -> GalnenorConfirmDialogHost(
                postId,
                galnenorState as ProportionInfo,
                slot1 as CurrencyDialogState,
                onGalnenorInput,
                slot2 as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> ToggleBottomNavigation(
                slot1 as Modifier,
                galnenorState as ProportionInfo,
                postId,
                slot2 as ActionCallback,
                onGalnenorInput,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
