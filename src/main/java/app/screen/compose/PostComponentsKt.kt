/*
 * Holds small Compose pieces for the post, article, product and vote-ranking screens, plus plain
 * mapping functions between network, domain, request and local entity models. The composables read
 * colors and text styles from the app theme locals and have no state of their own. They report
 * clicks back through lambdas they are given. The three CommunityPostDetail mappers fill the same
 * fields the same way and differ only in which partial entity type they build. The network mappers
 * resize image urls and group, sort or renumber lists before handing them on.
 */
package app.screen.compose

import android.graphics.drawable.Drawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badge.toAddressModel
import app.badge.RewardBadge
import app.payment.ui.getTypeLabelRes
import community.CommunityPostDetail
import community.CommunityPostItem
import app.community2.PartialCommunityMyPostEntity
import app.community2.PartialCommunityPostEntity
import app.community2.PartialCommunitySearchedPostEntity
import app.ui.compose2.DateTimeFormat as DateFormat
import app.designsystem.themeColors
import app.designsystem.themeTypography
import app.dialog.PopupType
import dates.formatDate
import app.ui.component.ImageShape
import app.model2.NoticeCategory
import app.punch2.CurrencyAmount
import app.model.CurrencyType
import app.model.End as VoteEnd
import app.model.InProgress as VoteInProgress
import app.model.VoteState as VoteStatus
import app.model.Waiting as VoteWaiting
import app.model3.RegisterInfo
import app.model3.TermsAgreement
import network.community.model.NetworkCommunityPostItem
import app.network.model.NetworkQuateLin
import app.network.model.NetworkQuateLinCategoryType
import app.network.model.NetworkPodoGamesInfo
import app.network.request.RequestFavoriteArtist
import app.network.request.RequestRegisterInfo
import app.network.request.RequestTermsAgreement
import app.option.rewardLabel
import app.player.PriceIconType
import app.quatelin.model.QuateLinInfo
import app.quatelin.model.QuateLinType
import repository.toQuateLinInfos
import app.quatelin.model.PodoGamesInfo
import app.quatelin.model.DefaultEntryType
import app.model.RalveNo
import app.model.RalveNoAmount
import app.popup.ConfirmDialog
import app.price.formatPrice
import app.vote.currencyAmountText
import app.punch2.PunchMarker
import app.punch2.PunchProjectRewardLabels
import app.reward.LabelsContent
import app.theme.AppColors
import app.theme3.Dimens
import theme.LocalAppColors
import theme.LocalAppTypography
import app.thumbnail.RoundedCornerThumbnail
import kotlinx.datetime.Instant as DateTime
import app.ui.compose4.buildResizedUrl as buildImageUrl
import app.vote.model.AlbumRankingItem as VoteRankingItem
import app.widget.HtmlWebView
import app.widget.PriceIcon
import com.moloco.sdk.internal.publisher.CurrencyComposables
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q_2
import kr.landebex.solroro.R

/**
 * Asks the user to confirm deleting a comment; dismissing and confirming are handed straight to
 * the caller's lambdas.
 */
@Composable
fun DeleteCommentPopup(onDismissRequest: () -> Unit, onDeleteClick: () -> Unit) {
    ConfirmDialog(
        text = stringResource(R.string.popup_check_delete_comment),
        type = PopupType.Normal,
        imageRes = R.drawable.popup_img_delete,
        onDismissRequest = onDismissRequest,
        onConfirm = onDeleteClick
    )
}

/**
 * Pill-shaped toggle chip whose border, fill and text color all switch on selected; the caller
 * keeps the selection state and flips it in onClick.
 */
@Composable
fun SelectableLabelButton(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // A 50 percent corner radius on each corner rounds the short sides fully, giving a pill
    // whatever the chip's width.
    val uiFlags = RoundedCornerShape(50)
    val border = BorderStroke(1.dp, if (selected) {
        AppColors.Primary
    } else {
        AppColors.Gray
    })
    val color = if (selected) {
        AppColors.PrimaryContainer
    } else {
        LocalAppColors.current.surface
    }
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = uiFlags,
        color = color,
        border = border
    ) {
        // White text is used only on the selected fill; unselected text uses the theme's subText
        // color so it stays readable on the surface color.
        Text(
            text = label,
            color = if (selected) Color.White else LocalAppColors.current.subText
        )
    }
}

/**
 * One-line article row: a category tag plus title, with the publish date below it; the whole row
 * is the click target.
 */
@Composable
fun ArticleListItem(
    modifier: Modifier = Modifier,
    category: NoticeCategory,
    title: String,
    subtitle: String?,
    publishDateTime: DateTime,
    onClick: () -> Unit
) {
    // clickable comes before padding so the touch area and ripple cover the full width, including
    // the 16dp side margins.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            Text(
                text = buildAnnotatedString {
                    // The text passed in is built as "[" + category label + "] " + title, so for a
                    // title "Update" the string starts with the bracketed label; subtitle goes in
                    // as the last argument, next to the primary-colored span style.
                    CurrencyComposables.appendHighlighted(
                        this,
                        SpanStyle(color = themeColors().primary),
                        "[" + stringResource(getTypeLabelRes(category)) + "] " + title,
                        subtitle
                    )
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = themeTypography().body,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = formatDate(
                    publishDateTime,
                    DateFormat.DateTime2,
                ),
                color = themeColors().textTertiary,
                style = themeTypography().caption
            )
        }
    }
}

/**
 * Sets the caption style with the subText color as LocalTextStyle, and the inner Text picks it up
 * since it is given no style of its own.
 */
@Composable
fun SectionTitle(modifier: Modifier = Modifier, title: String) {
    CompositionLocalProvider(
        LocalTextStyle provides LocalAppTypography.current.caption.copy(color = LocalAppColors.current.subText)
    ) {
        Text(text = title)
    }
}

/**
 * Card with a product name, optional reward labels, a formatted price and one caption line per
 * option.
 */
@Composable
fun ProductPriceRow(
    modifier: Modifier = Modifier,
    name: String,
    labels: PunchProjectRewardLabels,
    price: CurrencyAmount,
    options: List<PunchMarker>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalAppColors.current.surface,
                shape = RoundedCornerShape(Dimens.defaultPadding)
            )
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the name take whatever width the labels leave, wrapping to at most
            // two lines before it is cut.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.title
            )
            Spacer(Modifier.width(10.dp))
            // Labels are drawn only when bothEmpty is false, so a product without labels gives the
            // name the whole row.
            if (labels.bothEmpty.not()) {
                LabelsContent(
                    labels = labels
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = formatPrice(price),
            style = LocalAppTypography.current.price
        )
        // The 6dp gap and the option list appear only when there is at least one option, so an
        // empty list adds no blank space under the price.
        if (options.isNotEmpty()) {
            Spacer(Modifier.height(6.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                for (option in options) {
                    // Each option is turned into text by rewardLabel and shown in the same caption
                    // style as a section title.
                    SectionTitle(
                        title = rewardLabel(option),
                    )
                }
            }
        }
    }
}

/**
 * One 88dp vote-ranking row: rank, album art, title and artist, price, and either a vote button or
 * a reward badge; what is shown and enabled depends on voteStatus.
 */
@Composable
fun AlbumTrackItem(
    modifier: Modifier = Modifier,
    voteStatus: VoteStatus?,
    keyword: String?,
    item: VoteRankingItem,
    selected: Boolean,
    onAlbumClick: (VoteRankingItem) -> Unit,
    onClick: (VoteRankingItem) -> Unit
) {
    // Only an in-progress vote makes the row clickable; a null status counts as not in progress.
    val inProgress = voteStatus is VoteInProgress
    Row(
        modifier = modifier
            .height(88.dp)
            .clickable(
                enabled = inProgress,
                onClick = { onClick(item) }
            )
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(14)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rank is hidden only while waiting; a null status still shows it, since null is not
        // VoteWaiting.
        if (voteStatus !is VoteWaiting) {
            RankNumber(rank = item.rank, rankChange = item.rankChange, selected = selected)
            Spacer(Modifier.width(4.dp))
        }
        // Without an albumId the thumbnail is shown but does not respond to taps.
        val albumClickable = item.albumId != null
        // The 55dp disc image is pinned to the right edge of a 90dp box and drawn first, so the
        // 70dp thumbnail drawn after it covers most of it and the disc shows on the right;
        // selected rows get the plain disc, others the shadowed one.
        Box(modifier = Modifier.width(90.dp)) {
            Image(
                painter = painterResource(
                    if (selected) {
                        R.drawable.img_cd
                    } else {
                        R.drawable.img_cd_shadow
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(55.dp)
                    .align(Alignment.CenterEnd)
            )
            RoundedCornerThumbnail(
                modifier = Modifier.size(70.dp),
                imageUrl = item.thumbnailUrl,
                shape = ImageShape.RoundedCorner14,
                onClick = { onAlbumClick(item) },
                enabled = albumClickable
            )
        }
        Spacer(Modifier.width(12.dp))
        // && binds tighter than ||, so this reads inProgress || (ended && rewarded). Example: an
        // ended vote with rewarded false gives false, so the row is not clickable, the price text
        // turns textSecondary and the vote button is disabled.
        val priceEnabled = inProgress || voteStatus is VoteEnd && item.rewarded
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = buildAnnotatedString {
                    // The title and the search keyword go to the highlight helper with the primary
                    // span style; basicMarquee scrolls the title when it is too long for one line.
                    CurrencyComposables.appendHighlighted(this, SpanStyle(color = themeColors().primary), item.title, keyword)
                },
                modifier = Modifier.basicMarquee(),
                color = if (selected) themeColors().textSelected else themeColors().textPrimary,
                style = themeTypography().title
            )
            // An empty artist name leaves out the whole line, not an empty gap.
            if (item.artistName.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.artistName,
                        modifier = Modifier.basicMarquee(),
                        color = if (selected) themeColors().textTertiary else themeColors().textSecondary,
                        style = themeTypography().subtitle
                    )
                }
            }
            PriceIcon(
                type = PriceIconType.Player,
                value = item.priceValue.toFloat(),
                currency = item.price.ralveNo,
                enabled = priceEnabled
            )
            // When the price is enabled its color follows the currency, with PodoJelly and Solroro
            // getting their own colors and any other currency the primary text color.
            Text(
                text = currencyAmountText(item.price.ralveNo, item.price.amount),
                color = if (!priceEnabled) {
                    themeColors().textSecondary
                } else {
                    when (item.price.ralveNo) {
                        CurrencyType.PodoJelly -> AppColors.PodoJelly
                        CurrencyType.Solroro -> AppColors.Solroro
                        else -> themeColors().textPrimary
                    }
                },
                style = themeTypography().price
            )
        }
        Spacer(Modifier.width(10.dp))
        // Same condition as the second half of priceEnabled: an ended, rewarded item shows its
        // reward in place of the vote button.
        if (voteStatus is VoteEnd && item.rewarded) {
            RewardBadge(reward = item.reward)
        } else {
            VoteButton(currency = item.price.ralveNo, voted = item.voted, enabled = priceEnabled)
        }
    }
}

/**
 * Draws the entry found in c1_2.a under the key htmlResource.a, but only if that entry is an h0_2.
 */
@Composable
fun HtmlResourceView(
    htmlResource: q_2, modifier: Modifier
) {
    // remember keeps the looked-up value across recompositions; a missing entry or one of another
    // type makes the composable return and draw nothing.
    val state = remember { c1_2.a[htmlResource.a] as? h0_2 } ?: return
    HtmlWebView(state, modifier, null)
}

/**
 * Turns a network post into a UI list item; numeric ids become strings, the profile image url is
 * resized to 240x240 and the main image url to 267x267 before they are stored.
 */
fun NetworkCommunityPostItem.toPostDetail(): CommunityPostItem {
    return CommunityPostItem(
        this.id.toString(),
        this.title,
        this.likeCount,
        this.replyCount,
        this.fileCount,
        this.latestUpdateTime,
        this.writerId.toString(),
        this.levelImageUrl,
        this.badge.toAddressModel(),
        buildImageUrl(240, 240, this.profileImage),
        this.nickname,
        this.isLiked,
        this.isNotice,
        buildImageUrl(267, 267, this.mainImageUrl),
        this.mainMediaType,
        this.postType
    )
}

/**
 * Maps a post detail to the local my-post entity; toPostCard and toPostSummary below pass the same
 * values in the same order to their own entity types.
 */
fun CommunityPostDetail.toPostItem(communityId: String): PartialCommunityMyPostEntity {
    val toThumbImage = this.images.firstOrNull()
    // A non-numeric id maps to -1 rather than failing. The first image's url is the thumbnail (empty
    // without images); the detail holds image urls only, so the type is "Jpeg".
    val valueOf = this.id.toLongOrNull() ?: -1
    return PartialCommunityMyPostEntity(
        valueOf,
        communityId,
        this.title,
        this.writerImageUrl,
        this.writeLevelImageUrl,
        this.writerProfileBadge.imageUrl,
        this.writerProfileBadge.imageUrl,
        this.writerProfileBadge.type.name,
        this.writerNickname,
        this.likeCount,
        this.isLiked,
        this.replyCount,
        this.latestUpdateDateTime.toEpochMilliseconds(),
        this.images.size.toLong(),
        toThumbImage ?: "",
        "Jpeg",
        this.postType.name
    )
}

/**
 * Same field mapping as toPostItem, building the general post entity; a non-numeric id also
 * becomes -1 here.
 */
fun CommunityPostDetail.toPostCard(communityId: String): PartialCommunityPostEntity {
    val toThumbImage = this.images.firstOrNull()
    val valueOf = this.id.toLongOrNull() ?: -1
    return PartialCommunityPostEntity(
        valueOf,
        communityId,
        this.title,
        this.writerImageUrl,
        this.writeLevelImageUrl,
        this.writerProfileBadge.imageUrl,
        this.writerProfileBadge.imageUrl,
        this.writerProfileBadge.type.name,
        this.writerNickname,
        this.likeCount,
        this.isLiked,
        this.replyCount,
        this.latestUpdateDateTime.toEpochMilliseconds(),
        this.images.size.toLong(),
        toThumbImage ?: "",
        "Jpeg",
        this.postType.name
    )
}

/**
 * Same field mapping again, building the search-result entity, with the same -1 id and
 * empty-thumbnail fallbacks.
 */
fun CommunityPostDetail.toPostSummary(communityId: String): PartialCommunitySearchedPostEntity {
    val toThumbImage = this.images.firstOrNull()
    val valueOf = this.id.toLongOrNull() ?: -1
    return PartialCommunitySearchedPostEntity(
        valueOf,
        communityId,
        this.title,
        this.writerImageUrl,
        this.writeLevelImageUrl,
        this.writerProfileBadge.imageUrl,
        this.writerProfileBadge.imageUrl,
        this.writerProfileBadge.type.name,
        this.writerNickname,
        this.likeCount,
        this.isLiked,
        this.replyCount,
        this.latestUpdateDateTime.toEpochMilliseconds(),
        this.images.size.toLong(),
        toThumbImage ?: "",
        "Jpeg",
        this.postType.name
    )
}

/**
 * Splits games by category, keeps only Challenge and Casual, and orders each list by viewOrder.
 */
fun NetworkPodoGamesInfo.groupByCategory(): PodoGamesInfo {
    // groupBy keeps the incoming order inside each group, and sortedWith is stable, so games with
    // equal viewOrder stay in their network order.
    val groupByList = this.games.groupBy { it.category }
    // A category with no games gives null from the map, and this falls back to an empty list
    // instead.
    val challengeGameListEntity = groupByList[NetworkQuateLinCategoryType.Challenge]
        ?.sortedWith(Comparator { first, second ->
            compareValues(first.viewOrder, second.viewOrder)
        })
        ?.toQuateLinInfos()
        ?: emptyList()
    val casualGameListEntity = groupByList[NetworkQuateLinCategoryType.Casual]
        ?.sortedWith(Comparator { first, second ->
            compareValues(first.viewOrder, second.viewOrder)
        })
        ?.toQuateLinInfos()
        ?: emptyList()
    // A fixed entry of type UNKNOWN is always added to the end of the casual list, so that list
    // has at least one element even when the network sent no casual games.
    return PodoGamesInfo(
        this.resetDateTime,
        challengeGameListEntity,
        casualGameListEntity + QuateLinInfo("", QuateLinType.UNKNOWN, false, RalveNo(RalveNoAmount()), DefaultEntryType(false))
    )
}

/**
 * Builds the registration request: each favorite artist's position becomes its order index (0, 1,
 * 2, ...), and null nickname or recommend code are sent as empty strings.
 */
fun RegisterInfo.toAlbumDetail(): RequestRegisterInfo {
    return RequestRegisterInfo(
        this.favoriteArtists.mapIndexed { index, item ->
            RequestFavoriteArtist(item.toString().toLongOrNull() ?: 0, index)
        },
        this.nickName.orEmpty(),
        this.recommendCode.orEmpty(),
        this.termsAgreementList.map {
            // Each element is cast to TermsAgreement, so an element of any other type throws
            // ClassCastException; an id that does not parse is sent as -1.
            RequestTermsAgreement((it as TermsAgreement).agree, it.id.toLongOrNull() ?: -1)
        }
    )
}

/**
 * Null-aware equality: two nulls, or the same reference, give true; a null first against a
 * non-null second gives false without calling equals; otherwise the first value's equals decides.
 */
fun areEqual(first: Any?, second: Any?): Boolean {
    return first === second || first != null && first == second
}

/**
 * Tints the receiver in place and returns nothing, so the caller goes on using the same Drawable
 * object.
 */
fun Drawable.tintDrawable(color: Int) {
    this.setTint(color)
}
