/*
 * Composable body of the vote list or grid's header item: it renders showVotePage with every
 * stored field, and when variant isn't 0 it adds an 8dp spacer below. Both branches skip their
 * work when the changed mask's 0x11 bits equal 16 and the composer reports that it may skip.
 */
package app.cheering

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.spacer
import app.model.RewardMarker
import app.time.DateTime
import app.vote.model.VoteType
import app.votepage.showVotePage
import compose.runtime.internal.Composer

internal class ItemContent(
    private val spacing: Long,
    private val subtitle: String,
    private val sections: List<Any?>,
    private val style: DateTime,
    private val viewType: VoteType,
    private val theme: RewardMarker,
    private val headerText: String,
    private val isLoading: Boolean,
    private val isVoted: Boolean,
    private val query: String,
    private val state: Function0<Unit>,
    private val onItemClick: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val variant: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // LazyGridContent passes variant 0 and LazyListContent passes 1, so only the list's header
        // gets the trailing spacer.
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The composer handed to invoke is passed through, so the page becomes part of
                    // this composition; the leading null and trailing 0 are passed as they are.
                    showVotePage(
                        null, spacing, subtitle, sections, style, viewType, theme, headerText,
                        isLoading, isVoted, query, state, onItemClick, onSelect, onDismiss, composer, 0
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    showVotePage(
                        null, spacing, subtitle, sections, style, viewType, theme, headerText,
                        isLoading, isVoted, query, state, onItemClick, onSelect, onDismiss, composer, 0
                    )
                    spacer(composer, Modifier.height(8.dp))
                }
            }
        }
    }
}
