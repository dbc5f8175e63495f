package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.galnenor.official.OfficialGalnenorJoinState
import app.comment.GalnenorVoteInfo
import app.ui.galnenor.galnenorContent
import kr.landebex.solroro.extension.ui.updateChangedFlags

/** Reruns [galnenorContent] with the captured arguments on recomposition. */
internal class GalnenorContentLambda(
    val modifier: Modifier,
    val galnenorVoteInfo: GalnenorVoteInfo,
    val isEnabled: Long,
    val onDismiss: Long,
    val galnenorSubmitState: OfficialGalnenorJoinState,
    val isLoading: Boolean,
    val onAmountChanged: () -> Unit,
    val onRankingChanged: () -> Unit,
    val onConfirmRequested: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on changed so galnenorContent reruns instead of skipping. Force is not used,
        // and defaults goes through unchanged.
        galnenorContent(modifier, galnenorVoteInfo, isEnabled, onDismiss, galnenorSubmitState, isLoading, onAmountChanged, onRankingChanged, onConfirmRequested, composer, updateChangedFlags(changed or 1), defaults)
    }
}
