/*
 * Renders one row of an in-memory list as a four-argument item callback, either as a post header
 * (kind 0) or as an artist filter button (kind 1), depending on which constructor built it. The
 * two variants give the selection and selector fields different meanings. For posts they hold the
 * selected writer ids and the menu callback. For artists they hold the chosen ArtistTheme and an
 * i_2 value handed to the click action. Each call reads the row index from the second argument and
 * builds its tap handlers with remember.
 */
package app.board.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import community.CommunityPostItem
import community.EventStatus
import app.community.StringConsumerRunner
import app.community6.CommunityUi
import app.community.ui4.stringResource
import app.model.ArtistTheme
import app.search.artist.RunAndInvokeAction
import app.ui.components.UiHelpers
import app.ui.compose4.showSpacedContent
import app.ui7.MarginSizes
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.R
import app.focus.i_2

class ListContent : Lambda<Unit>, (Any?, Any?, Any?, Any?) -> Unit {
    val kind: Int
    val items: List<*>
    val selection: Any?
    val selector: Any?
    val onSelect: (Any?) -> Unit

    constructor(
        items: List<ArtistTheme>,
        selection: ArtistTheme?,
        selector: i_2,
        onSelect: (Any?) -> Unit
    ) : super(4) {
        this.kind = 1
        this.items = items
        this.selection = selection
        this.selector = selector
        this.onSelect = onSelect
    }

    constructor(
        items: List<CommunityPostItem>,
        selectedIds: Set<String>,
        onSelect: (Any?) -> Unit,
        onMenuSelect: (Any?) -> Unit
    ) : super(4) {
        this.kind = 0
        this.items = items
        this.selection = selectedIds
        this.onSelect = onSelect
        this.selector = onMenuSelect
    }

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        val lazyItemScope = first as LazyItemScope
        val index = second as Int

        when (kind) {
            0 -> {

                // Entries come from a plain list and are cast without a null check, so a null
                // entry or one that is not a post throws.
                val item = items[index] as CommunityPostItem
                val isGif =
                    item.mainImageMediaType ==
                            EventStatus.Gif

                val isSelected =
                    (selection as Set<*>)
                        .contains(
                            item.writerId
                        )

                // onSelect backs the user tap, and the selector field, which holds the
                // onMenuSelect callback here, backs the menu tap. Both are keyed together with the
                // item in remember.
                val onUserClick =
                    remember(
                        onSelect,
                        item
                    ) {
                        StringConsumerRunner(
                            onSelect,
                            item,
                            1
                        )
                    }

                val onCommentClick =
                    {}

                val onMoreMenuClick =
                    remember(
                        selector,
                        item
                    ) {
                        StringConsumerRunner(
                            selector as (Any?) -> Unit,
                            item,
                            2
                        )
                    }

                UiHelpers.showPostHeader(
                    null,
                    item.writerImageUrl,
                    item.nickname,
                    item.levelImageUrl,
                    item.profileBadge,
                    item.latestUpdateDateTime,
                    item.title,
                    "",
                    item.postType,
                    item.likeCount,
                    item.isLiked,
                    item.replyCount,
                    isGif,
                    item.imageCount,
                    item.mainImageThumbnailUrl,
                    false,
                    isSelected,
                    onUserClick,
                    onCommentClick,
                    onMoreMenuClick
                )

                showSpacedContent(
                    null,
                    MarginSizes.HorizontalMargin
                )
            }

            else -> {
                val artist = items[index] as ArtistTheme

                // Keyed only on the artist, so the same action object is reused as long as the row
                // shows the same artist.
                val onClick = remember(artist) {
                    RunAndInvokeAction(
                        selector as i_2,
                        onSelect,
                        artist
                    )
                }

                // An artist whose id is "all" shows the localized all label instead of its name.
                val title = if (artist.id == "all") stringResource(R.string.all)
                else artist.name

                CommunityUi.ActionButton(
                    null,
                    title,
                    (selection as ArtistTheme?)?.id == artist.id,
                    null,
                    onClick
                )
            }
        }
    }
}
