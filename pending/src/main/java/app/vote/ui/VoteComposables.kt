/*
 * Builds the Compose pieces of a voting screen together with a few unrelated top-level helpers.
 * VotingCard starts a VotingViewModel once, collects its uiState and passes the values into
 * VotingPanel. VotingPanel stacks CoverImage, the title, VoteCounter and VoteRow in a scrolling
 * column above a VoteStatusLabel button that stays below the scrolling part. The counter's minus,
 * plus and max controls and the vote button only show state and forward clicks; the counts
 * themselves come from the view model. The remaining functions map celeb API responses into
 * FanvoteCelebInfo, copy streams, pick a weighted random item, test points against a Rect, format
 * phone numbers and locate a DataStore preferences file.
 */
package app.vote.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.datastore.dataStoreFile
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.api.model.CelebDetailResponse
import app.api.model.CelebResponse
import app.celeb.CelebCategoryDefaults
import app.celeb.FanvoteCelebInfo
import app.celeb.TabsType
import app.theme3.ColorPalette
import app.designsystem.LocalSolroroColors
import app.designsystem.LocalSolroroTypography
import app.mapper.celebStatusOf
import app.model.RalveNo
import app.model.RalveNoAmount
import app.random.WeightedValue
import app.theme.SolroroTheme
import app.ui.button.SolroroButton
import app.ui.dialog.SolroroAlertDialog
import app.ui.divider.SectionDivider
import app.ui.format.formatAmount
import app.ui.icon.DrawableIcon
import app.ui.iconbutton.DrawableIconButton
import app.ui.image.PodoAsyncImage
import app.ui.section.SectionTitle
import app.ui.shape.ImageShape
import app.util.format.formatCount
import app.util.image.marqueeEffect
import app.util.image.resizedImageUrl
import app.vote.model.AlbumViewType
import app.pages.FixedVotingUiState
import app.vote.model.VoteViewType
import app.vote.model.VotingDailyLimitCount
import app.vote.model.WideViewType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kr.landebex.solroro.R

/**
 * Shows a divider, a title and a wrapping grid of member avatars; each avatar reports its own
 * FanvoteCelebInfo through onMemberClick. The opt-in is needed because FlowRow is marked with
 * ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MembersSection(
    modifier: Modifier = Modifier,
    members: List<FanvoteCelebInfo>,
    artistType: TabsType,
    onMemberClick: (FanvoteCelebInfo) -> Unit,
) {
    Column(modifier) {
        SectionDivider()

        // The when is an expression over TabsType, so adding a new TabsType value stops
        // compilation until a title is chosen for it here; both member kinds share one string.
        SectionTitle(
            title = stringResource(
                when (artistType) {
                    TabsType.SOLO_MEMBER, TabsType.GROUP_MEMBER -> R.string.member
                    TabsType.GROUP -> R.string.group
                },
            ),
        )

        // FlowRow wraps the fixed 52dp LabeledImage tiles onto new lines when a row is full, with
        // 14dp between tiles in both directions; an empty members list leaves only the divider,
        // the title and the padding.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 14.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            members.forEach { member ->
                LabeledImage(
                    image = member.imageUrl,
                    label = member.name,
                    onImageClick = { onMemberClick(member) },
                )
            }
        }
    }
}

/**
 * Tapping anywhere on the row calls onClick; both amounts go through formatAmount with the
 * currency so they share its formatting.
 */
@Composable
fun VoteRow(
    modifier: Modifier = Modifier,
    ralveNo: RalveNo,
    dailySupportRemain: Long,
    canTotalSupport: Long,
    onClick: () -> Unit,
) {
    // 두 번째 재화만 보조 강조색 사용
    val color = when (ralveNo.ordinal) {
        // This relies on declaration order in RalveNo. Reordering the enum changes which
        // currency gets the secondary color. The same check appears in VoteStatusLabel and
        // VoteCounter.
        1 -> LocalSolroroColors.current.secondary
        else -> LocalSolroroColors.current.primary
    }

    // Clip comes before clickable so the press ripple stays inside the 14dp rounded corners, and
    // padding comes after clickable so the padded area is part of the touch target.
    Column(
        modifier
            .background(SolroroTheme.colors.surface, RoundedCornerShape(14.dp))
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 15.dp)
            .padding(start = 15.dp, end = 10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(
                    text = stringResource(
                        R.string.vote_page_hold,
                        formatAmount(RalveNoAmount(ralveNo, dailySupportRemain)),
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = SolroroTheme.typography.bodySmall,
                )

                Text(
                    text = stringResource(
                        R.string.vote_one_per,
                        formatAmount(RalveNoAmount(ralveNo, canTotalSupport)),
                    ),
                    color = color,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = SolroroTheme.typography.bodySmallBold,
                )
            }

            Spacer(Modifier.width(14.dp))

            CompositionLocalProvider(LocalContentColor provides SolroroTheme.colors.icon) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Bottom vote button. In VotingPanel, votable receives isTodayVoteEnd and votingEnd receives
 * isVotable, so the button is enabled only when today's votes are not used up and voting is
 * allowed.
 */
@Composable
fun VoteStatusLabel(
    modifier: Modifier = Modifier,
    ralveNo: RalveNo,
    chooseVote: Long,
    votable: Boolean,
    votingEnd: Boolean,
    onClick: () -> Unit,
) {
    // When votable is true, the label ignores chooseVote and shows the day-ended text; otherwise
    // it shows the amount to be spent.
    val text = if (votable) {
        stringResource(R.string.vote_page_today_end)
    } else {
        stringResource(R.string.vote_vote_act, formatAmount(RalveNoAmount(ralveNo, chooseVote)))
    }

    // Navigation bar insets are added as padding so the button is not drawn under the system
    // navigation bar; the colour choice uses the same ordinal test as VoteRow.
    SolroroButton(
        modifier = modifier.windowInsetsPadding(WindowInsets.navigationBars),
        enabled = !votable && votingEnd,
        color = if (ralveNo.ordinal == 1) ColorPalette.ButtonSecondary else w1.r_2.k,
        onClick = onClick,
    ) {
        Text(text)
    }
}

/**
 * Stateless counter: it draws what it is given and forwards the minus, plus, clear and max taps,
 * and it keeps no count of its own.
 */
@Composable
fun VoteCounter(
    modifier: Modifier = Modifier,
    ralveNo: RalveNo,
    chooseVote: Long,
    votable: Boolean,
    hasDeposits: Boolean,
    votingEnd: Boolean,
    currentPageResource: VotingDailyLimitCount?,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    onClear: () -> Unit,
    onClick: () -> Unit,
) {
    val accentColor = when (ralveNo.ordinal) {
        1 -> LocalSolroroColors.current.secondary
        else -> LocalSolroroColors.current.primary
    }

    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The minus circle takes its background, icon tint and clickability from the same
            // flag, so a disabled minus is greyed and ignores taps.
            Box(
                Modifier
                    .size(46.dp)
                    .clip(CircleShape)
                    .background(if (votable) accentColor else ColorPalette.CounterDisabled)
                    .clickable(enabled = votable, onClick = onMinus),
                contentAlignment = Alignment.Center,
            ) {
                val minusTint = if (votable) {
                    LocalSolroroColors.current.iconActive
                } else {
                    LocalSolroroColors.current.iconInactive
                }
                // The producer lambda is remembered with the tint as its key, so DrawableIcon
                // receives the same instance across recompositions until the colour actually
                // changes.
                val minusTintProducer = remember(minusTint) { { minusTint } }
                DrawableIcon(
                    iconRes = R.drawable.ic_subtract_small_bold,
                    tint = minusTintProducer,
                )
            }

            Row(
                Modifier.widthIn(min = 190.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = formatCount(chooseVote),
                    style = SolroroTheme.typography.displayNumber,
                )

                // The clear button appears only above one, e.g. a count of 2 shows it and a count
                // of 1 hides it; clearing goes through onClear, and the reset value is not set
                // here.
                if (chooseVote > 1L) {
                    // Color.Unspecified never changes, so this producer is remembered without a
                    // key and built once.
                    val clearTint = remember { ColorProducer { Color.Unspecified } }
                    DrawableIconButton(
                        modifier = Modifier.padding(start = 3.dp),
                        iconRes = R.drawable.ic_delete_fill_large_normal,
                        tint = clearTint,
                        onClick = onClear,
                    )
                }
            }

            // The plus circle mirrors the minus circle but is driven by hasDeposits, which
            // VotingPanel fills from isPlusEnabled.
            Box(
                Modifier
                    .size(46.dp)
                    .clip(CircleShape)
                    .background(if (hasDeposits) accentColor else ColorPalette.CounterDisabled)
                    .clickable(enabled = hasDeposits, onClick = onPlus),
                contentAlignment = Alignment.Center,
            ) {
                val plusTint = if (hasDeposits) SolroroTheme.colors.iconActive else SolroroTheme.colors.iconInactive
                val plusTintProducer = remember(plusTint) { { plusTint } }
                DrawableIcon(
                    iconRes = R.drawable.ic_add_small_bold,
                    tint = plusTintProducer,
                )
            }
        }

        Spacer(Modifier.height(23.dp))

        // The max button takes a per-currency colour only while votingEnd is true; a currency
        // other than PodoJelly or Solroro falls back to the theme button background, and a
        // disabled button always uses the disabled palette colour.
        val maxBackground = if (votingEnd) {
            when (ralveNo) {
                RalveNo.PodoJelly -> ColorPalette.PodoJellyPrimary
                RalveNo.Solroro -> ColorPalette.SolroroPrimary
                else -> SolroroTheme.colors.buttonBackground
            }
        } else {
            ColorPalette.MaxButtonDisabled
        }

        // The same votingEnd flag controls the background, the text colour and whether taps reach
        // onClick.
        Box(
            Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(maxBackground)
                .clickable(enabled = votingEnd, onClick = onClick)
                .padding(horizontal = 35.dp, vertical = 9.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.vote_maximum),
                color = if (!votingEnd) ColorPalette.TextDisabled else accentColor,
                style = SolroroTheme.typography.buttonSmall,
            )
        }

        Spacer(Modifier.height(6.dp))

        // The daily-limit line is hidden when no limit object is passed, which VotingPanel does
        // whenever type.dailyLimit is null.
        if (currentPageResource != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val checkTint = remember { ColorProducer { Color.Unspecified } }
                DrawableIcon(
                    iconRes = R.drawable.ic_check_small_normal,
                    tint = checkTint,
                )

                Spacer(Modifier.widthIn(min = 4.dp))

                // 한도 도달 시 전체 한도, 아니면 남은 횟수 표시
                val isLimitReached = currentPageResource.isLimitReached
                // Example: maxCount 10 with todayUserVotingCount 3 shows the remaining-count
                // string with 7; once isLimitReached is true it shows the finished string with 10.
                Text(
                    text = stringResource(
                        if (isLimitReached) R.string.vote_ffinish_text else R.string.vote_remain,
                        if (isLimitReached) {
                            formatCount(currentPageResource.maxCount)
                        } else {
                            formatCount(currentPageResource.maxCount - currentPageResource.todayUserVotingCount)
                        },
                    ),
                    color = SolroroTheme.colors.textSecondary,
                    style = SolroroTheme.typography.captionSmall,
                )
            }
        }
    }
}

/**
 * Picks the cover layout from the view type, with the album style drawing a shadow image behind a
 * rounded cover.
 */
@Composable
fun CoverImage(
    modifier: Modifier = Modifier,
    image: String,
    viewType: VoteViewType,
) {
    // AlbumViewType is matched with a type check, so any of its instances qualify, while
    // WideViewType is compared by equality to a single value; any other type gets the 90dp square.
    if (viewType is AlbumViewType) {
        // Box draws its children in order, so the 85dp cover at the top start is painted over the
        // 65dp shadow aligned to the centre end; the shadow shows to the right of the cover within
        // the 108dp width.
        Box(modifier.width(108.dp)) {
            Image(
                painter = painterResource(R.drawable.img_cd_shadow),
                contentDescription = null,
                modifier = Modifier.size(65.dp).align(Alignment.CenterEnd),
            )

            PodoAsyncImage(
                modifier = Modifier.size(85.dp),
                image = image,
                shape = ImageShape.RoundedCorner14,
            )
        }
    } else if (viewType == WideViewType) {
        // At 151dp wide the 16:9 ratio gives a height of about 85dp, close to the other two
        // layouts.
        PodoAsyncImage(
            modifier = modifier.width(151.dp).aspectRatio(16f / 9f),
            image = image,
            shape = ImageShape.RoundedCorner14,
        )
    } else {
        PodoAsyncImage(
            modifier = modifier.size(90.dp),
            image = image,
        )
    }
}

/**
 * Lays out the voting sheet from plain values and callbacks, so it can be driven without a view
 * model; VotingCard supplies the values from uiState.
 */
@Composable
fun VotingPanel(
    ralveNo: RalveNo,
    type: FixedVotingUiState,
    viewType: VoteViewType,
    imageUrl: String,
    title: String,
    chooseVote: Long,
    isMinusEnabled: Boolean,
    isPlusEnabled: Boolean,
    isMaxEnabled: Boolean,
    holdingAmount: Long,
    isVotable: Boolean,
    voteAmount: Long,
    isTodayVoteEnd: Boolean,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
    onClearClick: () -> Unit,
    onMaxCountClick: () -> Unit,
    onMelmeTiaClick: () -> Unit,
    onVotingClick: (Long) -> Unit,
) {
    Column {
        // weight(1f, fill = false) lets this column shrink to the space left above the button
        // without stretching when its content is shorter, and verticalScroll makes the overflow
        // reachable, so the vote button stays visible on short screens.
        Column(
            Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CoverImage(
                image = imageUrl,
                viewType = viewType,
            )

            Spacer(Modifier.height(17.dp))

            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocalSolroroTypography.current.titleMedium,
            )

            Spacer(Modifier.height(16.dp))

            // The panel's enabled flags are renamed on the way in: isMinusEnabled becomes votable,
            // isPlusEnabled becomes hasDeposits and isMaxEnabled becomes votingEnd.
            VoteCounter(
                ralveNo = ralveNo,
                chooseVote = chooseVote,
                votable = isMinusEnabled,
                hasDeposits = isPlusEnabled,
                votingEnd = isMaxEnabled,
                currentPageResource = type.dailyLimit,
                onMinus = onMinusClick,
                onPlus = onPlusClick,
                onClear = onClearClick,
                onClick = onMaxCountClick,
            )

            Spacer(Modifier.height(23.dp))

            // The row's second amount is the fixed price per vote from the voting type, while the
            // first is the amount currently held.
            VoteRow(
                ralveNo = ralveNo,
                dailySupportRemain = holdingAmount,
                canTotalSupport = type.pricePerVote,
                onClick = onMelmeTiaClick,
            )

            Spacer(Modifier.height(17.dp))
        }

        // The click captures voteAmount from this composition, so onVotingClick receives the
        // amount that was on screen when the button was drawn.
        VoteStatusLabel(
            ralveNo = ralveNo,
            chooseVote = voteAmount,
            votable = isTodayVoteEnd,
            votingEnd = isVotable,
            onClick = { onVotingClick(voteAmount) },
        )
    }
}

/**
 * Connects a VotingViewModel to VotingPanel: the view model's click handlers are passed straight
 * through, while the currency-row and vote clicks go to the caller.
 */
@Composable
fun VotingCard(
    viewModel: VotingViewModel,
    ralveNo: RalveNo,
    type: FixedVotingUiState,
    viewType: VoteViewType,
    imageUrl: String,
    title: String,
    votable: Boolean,
    onMelmeTiaClick: () -> Unit,
    onVotingClick: (Long) -> Unit,
) {
    // With a Unit key, this runs once each time the card enters composition. Later changes to
    // ralveNo or type do not call initialize again.
    LaunchedEffect(Unit) {
        viewModel.initialize(ralveNo, type)
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value, so a backgrounded screen does not recompose from state
    // updates.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // isVotable is the caller's votable flag combined with the view model's flag, so either one
    // set to false disables the vote button.
    VotingPanel(
        ralveNo = ralveNo,
        type = type,
        viewType = viewType,
        imageUrl = imageUrl,
        title = title,
        chooseVote = uiState.chooseVote,
        isMinusEnabled = uiState.isMinusEnabled,
        isPlusEnabled = uiState.isPlusEnabled,
        isMaxEnabled = uiState.isMaxEnabled,
        holdingAmount = uiState.holdingAmount,
        isVotable = votable && uiState.isVotable,
        voteAmount = uiState.voteAmount,
        isTodayVoteEnd = uiState.isTodayVoteEnd,
        onMinusClick = viewModel::onMinusClick,
        onPlusClick = viewModel::onPlusClick,
        onClearClick = viewModel::onClearClick,
        onMaxCountClick = viewModel::onMaxCountClick,
        onMelmeTiaClick = onMelmeTiaClick,
        onVotingClick = onVotingClick,
    )
}

/**
 * The border is drawn before the clip, and both use the same 14dp shape, so the outline and the
 * ripple share one rounded outline across the 80dp tile.
 */
@Composable
fun AddButton(
    onClick: () -> Unit,
) {
    Box(
        Modifier
            .size(80.dp)
            .border(1.dp, ColorPalette.Border, RoundedCornerShape(14.dp))
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.img_plus),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}

/**
 * Shows an 80dp thumbnail; a null remove callback hides the corner remove button entirely rather
 * than showing a disabled one.
 */
@Composable
fun ImagePreview(
    imageUri: Uri,
    onImageClick: () -> Unit,
    onRemoveImageClick: (() -> Unit)? = null,
) {
    Box {
        PodoAsyncImage(
            modifier = Modifier.size(80.dp),
            image = imageUri,
            shape = ImageShape.RoundedCorner14,
            onClick = onImageClick,
        )

        // The remove image is placed after the thumbnail so it sits on top of it at the top end,
        // and clip before clickable keeps its ripple circular.
        if (onRemoveImageClick != null) {
            Image(
                painter = painterResource(R.drawable.img_x),
                contentDescription = null,
                modifier = Modifier
                    .padding(2.dp)
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable {
                        onRemoveImageClick()
                    }
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * Fixed 52dp column of image and label; the whole column, clipped to 8dp corners, is the touch
 * target.
 */
@Composable
fun LabeledImage(
    modifier: Modifier = Modifier,
    image: String,
    label: String,
    onImageClick: () -> Unit,
) {
    Column(
        modifier
            .width(52.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onImageClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PodoAsyncImage(
            modifier = Modifier.size(52.dp),
            image = image,
            shape = ImageShape.RoundedCorner8,
        )

        Spacer(Modifier.height(6.dp))

        // The label is held to one line and passed through marqueeEffect, while the column width
        // stays fixed at 52dp.
        Text(
            text = label,
            modifier = Modifier.marqueeEffect(),
            maxLines = 1,
            style = LocalSolroroTypography.current.bodySmallBold,
        )
    }
}

/**
 * Only a title, a body text and the dismiss callback are passed to the dialog.
 */
@Composable
fun InfoDialog(onDismissRequest: () -> Unit) {
    SolroroAlertDialog(
        title = { Text(stringResource(R.string.vote_info_title)) },
        text = { Text(stringResource(R.string.vote_finish_automatically)) },
        onDismissRequest = onDismissRequest,
    )
}

/**
 * A null category becomes CelebCategoryDefaults.Default, the numeric id becomes a string, and the
 * image URL is passed through resizedImageUrl with 240 and 240.
 */
fun CelebResponse.toFanvoteCelebInfo(): FanvoteCelebInfo {
    return FanvoteCelebInfo(
        id = id.toString(),
        category = category ?: CelebCategoryDefaults.Default,
        name = name,
        imageUrl = resizedImageUrl(240, 240, imageUrl),
        subName = subName,
        status = celebStatusOf(statusCode),
        description = description,
        detail = detail,
        voteCount = voteCount,
        isFavorite = isFavorite,
        isVotable = isVotable,
        isActive = isActive,
    )
}

/**
 * Same mapping as toFanvoteCelebInfo except that isFavorite is always false, whatever the detail
 * response holds.
 */
fun CelebDetailResponse.toDetailFanvoteCelebInfo(): FanvoteCelebInfo {
    return FanvoteCelebInfo(
        id = id.toString(),
        category = category ?: CelebCategoryDefaults.Default,
        name = name,
        imageUrl = resizedImageUrl(240, 240, imageUrl),
        subName = subName,
        status = celebStatusOf(statusCode),
        description = description,
        detail = detail,
        voteCount = voteCount,
        isFavorite = false,
        isVotable = isVotable,
        isActive = isActive,
    )
}

/**
 * 경계를 포함해 좌표가 사각형 안에 있는지 검사
 */
fun Rect.containsInclusive(x: Float, y: Float): Boolean {
    // Every edge counts as inside, e.g. for a Rect from (0, 0) to (10, 10) the point (10, 10)
    // returns true, unlike Compose's Rect.contains, which excludes the right and bottom edges.
    return x <= right && left <= x && y <= bottom && top <= y
}

/**
 * Copies until the stream ends and returns the byte count; neither stream is closed here, so the
 * caller owns both.
 */
fun InputStream.copyStreamTo(out: OutputStream): Long {
    val buffer = ByteArray(8192)
    var bytes = read(buffer)
    var bytesCopied = 0L
    // read returns -1 at end of stream, so the loop runs while it is 0 or more; a read of 0 writes
    // nothing and reads again.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/**
 * 가중치 비율에 따라 항목 하나를 무작위로 선택
 */
fun <T> pickWeightedRandom(list: ArrayList<Pair<T, WeightedValue>>): T? {
    // Returns null only for an empty list; otherwise it walks the items in ascending weight and
    // returns the first whose running weight total reaches a random point in the total.
    if (!list.isEmpty()) {
        // Sorting copies the list into a new one, so the caller's list keeps its order.
        val sorted = list.sortedWith(compareBy { it.second.weight })
        val random = Math.random()
        var cumulative = 0
        val total = sorted.sumOf { it.second.weight }
        // Math.random is in [0, 1), so target is in [0, total); if every weight is 0 the target is
        // 0 and the first sorted item is returned.
        val target = random * total
        for ((value, weighted) in sorted) {
            cumulative += weighted.weight
            // Example: weights a=1 and b=3 give total 4; a target of 0.5 stops at a (1 >= 0.5),
            // while a target of 2.5 passes a (1) and stops at b (4), so b wins about three times
            // in four.
            if (cumulative >= target) {
                return value
            }
        }
    }
    return null
}

/**
 * 번호를 국가 형식으로 변환, 실패하면 빈 문자열
 */
@Composable
fun rememberFormattedPhoneNumber(
    number: String,
    countryCode: String,
    withCountryCode: Boolean = true,
): String {
    // The result is recomputed only when the number, the country code or the prefix flag changes.
    return remember(number, countryCode, withCountryCode) {
        // Any exception thrown while formatting is caught and turned into an empty string, so
        // callers get "" rather than a crash for input that cannot be parsed.
        runCatching {
            val util = lk.d_2.f()
            (if (withCountryCode) "+${util.e(countryCode)} " else "") + util.d(util.s(number, countryCode))
        }.getOrDefault("")
    }
}

/**
 * dataStoreFile resolves the name inside the app's datastore directory, e.g. "settings" becomes
 * settings.preferences_pb there.
 */
fun preferencesFile(context: Context, name: String): File {
    return context.dataStoreFile("$name.preferences_pb")
}

/**
 * Reads until the end of the stream into memory and does not close the stream.
 */
fun InputStream.readBytesFully(): ByteArray {
    // The buffer starts at the larger of 8192 and available(), which is only a hint for the
    // starting size; the ByteArrayOutputStream grows as needed.
    val buffer = ByteArrayOutputStream(maxOf(8192, available()))
    copyStreamTo(buffer)
    return buffer.toByteArray()
}
