/*
 * Draws one of four layouts chosen by the integer variant: a community section, a primary or
 * secondary bottom sheet, a single boost post row, or a mission page with an offerwall. The nine
 * untyped fields mean different things in each variant, and invoke casts each field to the type
 * its branch expects. The two typed constructors fix the variant at 0 and 3 and make those casts
 * hold. The general constructor is the only way to reach variants 1 and 2, and a field of the
 * wrong type there fails with a ClassCastException when the content is drawn.
 */
package app.community.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import boost.BoostPost
import boost.MemberRole
import boostactions.BoostPostAction
import boostpost.BoostPostItem
import carousel.OfferwallCarousel
import com.bumptech.glide.MyCommunitiesSection
import app.ui7.MarginSizes
import divider.ListDivider
import guide.GuideText
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.R
import mission.MissionList
import missionfilter.MissionFilter
import missionmodel.MissionFilterOptions
import missionmodel.MissionFilterSelection
import app.model.Artist
import app.model.Country
import app.model.EltetecMarker
import offerwall.OfferwallCard
import app.model3.OfferwallItem
import offerwallrow.OfferwallRow
import postactions.PostPairAction
import primarysheet.PrimarySheet
import secondarysheet.SecondarySheet
import sheet.PrimarySheetContent
import sheet.SecondarySheetContent
import sheet.SheetOptions
import sheet.SheetUiState
import sheetui.HideSheetAction
import sheetui.PrimarySheetConfig
import sheetui.SecondarySheetConfig
import sheetui.SelectOptionAction
import sheetui.SheetProgress
import sheetui.SheetViewModel
import sociallinks.ShowSocialLinks
import tags.TagList
import unitbuttons.UnitButtonRow

// Composable content shared by several screens; the variant selects which one is drawn.
class ContentLambda : @Composable (Any) -> Unit {
    /**
     * Picks the branch in invoke: 0 is the community section, 1 the sheet, 2 the boost post, and
     * any other value (including the 3 set by the mission constructor) falls to the mission
     * layout.
     */
    @JvmField val variant: Int
    /**
     * Holds the main model of the branch: the community list in variant 0, a SheetUiState in 1, a
     * BoostPost in 2, and the mission list otherwise.
     */
    @JvmField val data: Any?
    @JvmField val values: Any?
    @JvmField val onItemClick: Any?
    @JvmField val onSecondary: Any?
    @JvmField val option: Any?
    @JvmField val contentSlot: Function<*>
    /**
     * Its meaning depends on the variant: the unit button callback in 0, the SheetViewModel in 1,
     * the like callback in 2 and the MissionFilterSelection in the mission layout.
     */
    @JvmField val handler: Any?
    @JvmField val artist: Any?
    @JvmField val country: Any?

    constructor(
        data: Any?,
        values: Any?,
        onItemClick: Any?,
        onSecondary: Any?,
        option: Any?,
        contentSlot: Function<*>,
        handler: Any?,
        artist: Any?,
        country: Any?,
        variant: Int,
    ) {
        // Copies every argument unchanged with no type checks, so the caller must pass exactly the
        // types the chosen branch casts to.
        this.variant = variant
        this.data = data
        this.values = values
        this.onItemClick = onItemClick
        this.onSecondary = onSecondary
        this.option = option
        this.contentSlot = contentSlot
        this.handler = handler
        this.artist = artist
        this.country = country
    }

    /**
     * Sets up variant 0 with the parameter types that branch casts to. The parameter order differs
     * from the field order, so callers must match by position carefully.
     */
    constructor(
        data: List<Any?>,
        onItemClick: Function1<*, *>,
        option: InvitationState,
        contentSlot: () -> Unit,
        artist: Artist,
        country: Country,
        handler: () -> Unit,
        values: List<Any?>,
        onSecondary: Function1<*, *>,
    ) {
        variant = 0
        this.data = data
        this.onItemClick = onItemClick
        this.option = option
        this.contentSlot = contentSlot
        this.artist = artist
        this.country = country
        this.handler = handler
        this.values = values
        this.onSecondary = onSecondary
    }

    /**
     * Sets up the mission layout. Here artist and country hold callbacks rather than models, and
     * option and handler hold the filter options and the current selection.
     */
    constructor(
        data: List<Any?>,
        onItemClick: Function1<*, *>,
        option: MissionFilterOptions,
        handler: MissionFilterSelection,
        onSecondary: Function1<*, *>,
        artist: Function1<*, *>,
        values: List<Any?>,
        country: Function1<*, *>,
        contentSlot: () -> Unit,
    ) {
        variant = 3
        this.data = data
        this.onItemClick = onItemClick
        this.option = option
        this.handler = handler
        this.onSecondary = onSecondary
        this.artist = artist
        this.values = values
        this.country = country
        this.contentSlot = contentSlot
    }

    /**
     * Generic and function types are erased, so casts such as List<Any?> or Function1<*, *> only
     * check the raw class. A wrong element type would surface later, inside the callee.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                val communities = data as List<Any?>
                // An empty community list draws nothing at all for variant 0: no spacers,
                // invitation, unit buttons or tags.
                if (communities.isNotEmpty()) {
                    MyCommunitiesSection(null, communities, onItemClick as Function1<*, *>)
                    Spacer(modifier = Modifier.height(16.dp))
                    // NoInvitation adds nothing. HasInvitation adds a 5 dp spacer and the social
                    // links row, so the vertical gap grows from 16 + 16 dp to 16 + 5 + 16 dp plus
                    // the links.
                    when (val invitation = option as InvitationState) {
                        NoInvitation -> {}
                        is HasInvitation -> {
                            Spacer(modifier = Modifier.height(5.dp))
                            ShowSocialLinks(
                                Modifier.padding(horizontal = 16.dp),
                                invitation.count,
                                contentSlot as () -> Unit
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Here artist and country are cast to their model types, and handler is the
                    // plain click callback for the buttons.
                    UnitButtonRow(
                        Modifier.padding(horizontal = 16.dp),
                        artist as Artist,
                        country as Country,
                        handler as () -> Unit
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // values supplies the tags, and onSecondary receives tag clicks.
                    TagList(
                        Modifier.padding(horizontal = 16.dp),
                        values as List<Any?>,
                        onSecondary as Function1<*, *>
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // In the sheet variant the fields are reread as follows: data is the sheet state,
            // handler the view model, country a progress State, contentSlot the dismiss callback,
            // option the SheetState and onSecondary a CoroutineScope.
            1 -> {
                val state = data as SheetUiState
                val content = state.content
                val viewModel = handler as SheetViewModel
                val progress = country as State<*>
                val onDismiss = contentSlot as () -> Unit
                val sheetState = option as SheetState
                val scope = onSecondary as CoroutineScope
                // This when is a statement, so content that is neither PrimarySheetContent nor
                // SecondarySheetContent draws nothing.
                when (content) {
                    is PrimarySheetContent -> {
                        // Reading progress.value during composition subscribes to it, so the sheet
                        // re-enables itself when the busy flag clears.
                        val enabled = !(progress.value as SheetProgress).isBusy
                        // Remembered on scope, sheetState and onDismiss, so the same close action
                        // survives recompositions until one of them changes. The last argument is
                        // 1 here and 2 in the secondary branch.
                        val onClose = remember(scope, sheetState, onDismiss) {
                            HideSheetAction(scope, sheetState, onDismiss, 1)
                        }
                        // Keyed on the state object, so each new SheetUiState instance produces a
                        // fresh select action bound to it.
                        val onSelect = remember(viewModel, state) { SelectOptionAction(viewModel, state, 0) }
                        // The primary sheet takes its config from values and its options from
                        // onItemClick. The secondary sheet below takes its config from artist and
                        // has no options argument.
                        PrimarySheet(
                            values as PrimarySheetConfig,
                            state.items,
                            content,
                            onItemClick as SheetOptions,
                            state.selection,
                            state.title,
                            enabled,
                            onClose,
                            onSelect
                        )
                    }
                    is SecondarySheetContent -> {
                        val enabled = !(progress.value as SheetProgress).isBusy
                        val onClose = remember(scope, sheetState, onDismiss) {
                            HideSheetAction(scope, sheetState, onDismiss, 2)
                        }
                        val onSelect = remember(viewModel, state) { SelectOptionAction(viewModel, state, 1) }
                        SecondarySheet(
                            artist as SecondarySheetConfig,
                            content,
                            state.items,
                            state.selection,
                            state.title,
                            enabled,
                            onClose,
                            onSelect
                        )
                    }
                }
            }
            // The boost post variant draws one post row followed by a divider. It reads the
            // viewer's role from country and the selected ids from values.
            2 -> {
                val post = data as BoostPost
                val isMyPost = post.isMyPost
                val viewerRole = country as MemberRole
                // Reporting is offered only on someone else's post, and only when the viewer is
                // neither Manager nor SubManager.
                val canReport = !isMyPost && viewerRole != MemberRole.Manager && viewerRole != MemberRole.SubManager
                // Because && binds tighter than ||, this reads isMyPost || Manager || (SubManager
                // && viewerRole > authorRole). For example, a SubManager can manage another
                // author's post only when the author's role compares lower than SubManager.
                val canManage = isMyPost || viewerRole == MemberRole.Manager ||
                    viewerRole == MemberRole.SubManager && viewerRole > post.authorRole
                // The row shows as selected when the post's boostId is in the set held in values.
                val isSelected = (values as Set<*>).contains(post.boostId)
                val onAuthor = onItemClick as Function1<*, *>
                // Each callback is wrapped once per (callback, post) pair, with its own numeric
                // tag (20–23). The menu uses PostPairAction because its callback takes two
                // arguments.
                val onAuthorClick = remember(onAuthor, post) { BoostPostAction(onAuthor, post, 20) }
                val onContent = onSecondary as Function1<*, *>
                val onContentClick = remember(onContent, post) { BoostPostAction(onContent, post, 21) }
                val onBoost = option as Function1<*, *>
                val onBoostClick = remember(onBoost, post) { BoostPostAction(onBoost, post, 22) }
                val onMenu = contentSlot as Function2<*, *, *>
                val onMenuClick = remember(onMenu, post) { PostPairAction(14, onMenu, post) }
                val onLike = handler as Function1<*, *>
                val onLikeClick = remember(onLike, post) { BoostPostAction(onLike, post, 23) }
                // Arguments are positional. The first is null, and the last (artist) is passed
                // through as a one-argument callback.
                BoostPostItem(
                    null,
                    post.authorName,
                    post.profileImageUrl,
                    post.content,
                    post.imageUrls,
                    post.createdAt,
                    post.isEdited,
                    post.likeCount,
                    post.commentCount,
                    post.isLiked,
                    post.numberOfBoostCount,
                    canReport,
                    canManage,
                    isSelected,
                    onAuthorClick,
                    onContentClick,
                    onBoostClick,
                    onMenuClick,
                    onLikeClick,
                    artist as Function1<*, *>
                )
                // The divider is inset by the horizontal margin and follows every post row.
                ListDivider(startMargin = MarginSizes.HorizontalMargin)
            }
            else -> {
                // Handles variant 3 and any other unmatched value. Its content is centred
                // horizontally.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    val missions = data as List<Any?>
                    // Unlike variant 0, an empty mission list only drops the list and its 22 dp
                    // spacer. The filter, offers and guide text are still drawn.
                    if (missions.isNotEmpty()) {
                        MissionList(null, missions, onItemClick as Function1<*, *>)
                        Spacer(modifier = Modifier.height(22.dp))
                    }
                    // The filter gets 16 dp side padding and 22 dp below. onSecondary and artist
                    // are its two callbacks.
                    MissionFilter(
                        Modifier.padding(horizontal = 16.dp).padding(bottom = 22.dp),
                        option as MissionFilterOptions,
                        handler as MissionFilterSelection,
                        onSecondary as Function1<*, *>,
                        artist as Function1<*, *>
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Eltetec offers go into the carousel, all others are listed as rows.
                        val eltetecItems = ArrayList<OfferwallItem>()
                        val otherItems = ArrayList<OfferwallItem>()
                        // A single pass splits the offers and keeps their original order within
                        // each group. For example, [A(Eltetec), B, C(Eltetec)] gives a carousel of
                        // [A, C] and rows [B].
                        for (item in values as List<OfferwallItem>) {
                            if (item.source is EltetecMarker) {
                                eltetecItems.add(item)
                                continue
                            }
                            otherItems.add(item)
                        }
                        // The same click callback serves both the carousel cards and the rows.
                        val onOfferClick = country as Function1<*, *>
                        // With no Eltetec items the carousel is skipped entirely, and only rows
                        // remain.
                        if (eltetecItems.isNotEmpty()) {
                            OfferwallCarousel(
                                Modifier.padding(bottom = 6.dp),
                                eltetecItems.map { item -> @Composable { OfferwallCard(item, onOfferClick) } }
                            )
                        }
                        // Rows come after the carousel. Each row also receives contentSlot as its
                        // extra callback.
                        for (item in otherItems) {
                            OfferwallRow(null, item, onOfferClick, contentSlot as () -> Unit)
                        }
                    }
                    // The guide text always closes the mission layout, after a 40 dp gap.
                    Spacer(modifier = Modifier.height(40.dp))
                    GuideText(null, stringResource(R.string.mission_guide))
                }
            }
        }
    }
}
