/*
 * Builds the rows of a lazy list for a vote group screen: each instance is a function over
 * LazyListScope that adds list entries according to mode. Each of the two public constructors
 * fixes mode and stores its arguments in shared fields, so what a field such as title or
 * voteAction holds depends on which constructor built the instance. Mode 0 adds a title item, a
 * sticky tab header and one card per vote item, while any other mode hands every row to
 * ThemeListItemContent.
 */
package vote.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vote.model.Item
import app.ui.screens4.AppScreens
import app.syroro.ActionLambda
import app.ui.compose4.ComposeUiKt
import app.community.ComposableContent
import app.profile.ui.NavRouteLambda
import app.halloffame.ThemeListItemContent
import app.device.MappingLambda
import app.ui8.DispatchLambda
import app.user.ChatViewModel
import app.theme.LocalAppColors

/**
 * stickyHeader needs the experimental foundation opt-in, and the fields are typed Any or as
 * general functions because the two constructors put different kinds of value in the same field.
 */
@OptIn(ExperimentalFoundationApi::class)
class VoteGroupLazyColumnContent private constructor(
    // 0: title, tabs header and vote items; 1: plain item list
    private val mode: Int,
    private val items: List<Any>,
    private val commentEnabled: Boolean,
    private val voteState: () -> Unit,
    private val onClick: (Any?) -> Unit,
    private val content: Any,
    private val title: Any,
    private val selectedTab: Any?,
    private val onVote: Function<Unit>,
    private val voteAction: Any,
) : (LazyListScope) -> Unit {

    /**
     * Sets mode 0, where voteAction must be a Modifier and onVote a one-argument lambda; the casts
     * in invoke depend on this. The content list goes to the sticky header, and selectedTab may be
     * null.
     */
    constructor(
        voteState: () -> Unit,
        title: String,
        items: List<Any>,
        content: List<Any>,
        onClick: (Any?) -> Unit,
        onVote: (Any?) -> Unit,
        selectedTab: Item?,
        voteAction: Modifier,
        commentEnabled: Boolean,
    ) : this(0, items, commentEnabled, voteState, onClick, content, title, selectedTab, onVote, voteAction)

    /**
     * Sets mode 1, where every field goes unchanged to ThemeListItemContent, so voteAction here is
     * a lambda and never reaches the Modifier cast.
     */
    constructor(
        items: List<Any>,
        content: Any,
        commentEnabled: Boolean,
        title: Any,
        selectedTab: Any,
        voteState: () -> Unit,
        onVote: () -> Unit,
        voteAction: () -> Unit,
        onClick: (Any?) -> Unit,
    ) : this(1, items, commentEnabled, voteState, onClick, content, title, selectedTab, onVote, voteAction)

    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // The title row comes first, and the header after it stays pinned while the vote
                // items scroll beneath.
                scope.item(content = ComposableContent(title, 3))

                scope.stickyHeader(content = NavRouteLambda(content, selectedTab, onClick, 18))

                // These casts succeed only because mode 0 is set just by the constructor whose
                // parameters have these types; any other values here would throw
                // ClassCastException.
                val modifier = voteAction as Modifier
                @Suppress("UNCHECKED_CAST")
                val onItemClick = onVote as (Any?) -> Unit

                // Adds one row per vote item, with the key function built over the same list as
                // the rows.
                scope.items(
                    count = items.size,
                    key = ChatViewModel(items, 8)
                ) { index ->
                    val voteItem = items[index]
                    // The width is capped at 420 dp so cards do not stretch across wide screens.
                    Column(
                        modifier = modifier
                            .widthIn(max = 420.dp)
                            .background(LocalAppColors.current.background),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The first row gets an 8 dp gap in place of the separator shown between
                        // later rows, so index 0 has 8 + 22 = 30 dp of space above its card.
                        if (index == 0) {
                            Spacer(modifier = Modifier.height(8.dp))
                        } else {
                            ComposeUiKt.showSpacedContent()
                        }
                        Spacer(modifier = Modifier.height(22.dp))
                        // The click lambda is remembered per onItemClick and voteItem pair, so
                        // recomposition reuses it until either one changes.
                        AppScreens.VoteItemCard(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            voteItem = voteItem,
                            commentEnabled = commentEnabled,
                            voteMetrics = voteState,
                            onClick = remember(onItemClick, voteItem) { ActionLambda(4, onItemClick, voteItem) }
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }

            }
            else -> {
                // Mode 1 passes no keys, so rows are identified by position, and the content type
                // is derived from items.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = DispatchLambda<Any, Any, Any>(22, MappingLambda<Any>(22), items),
                    itemContent = ThemeListItemContent<Any>(
                        items = items,
                        name = content,
                        activePlan = commentEnabled,
                        excludedIndices = title,
                        voteMetrics = selectedTab,
                        candidateInfo = voteState,
                        onVote = onVote,
                        voteMetrics2 = voteAction,
                        candidateInfo2 = onClick
                    )
                )
            }
        }
    }
}
