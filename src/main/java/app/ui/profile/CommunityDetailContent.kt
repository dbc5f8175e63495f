/*
 * Builds the scrolling community detail screen: a cover area with the community image, title and
 * opening-date chip, then introduction, tags, member and activity sections separated by dividers,
 * and a bottom strip with an optional close or leave link. All data arrives as parameters, and
 * user actions leave only through the three callbacks, so the composable holds no state beyond its
 * scroll position. The AnimatedVisibilityScope receiver means it can only be called from inside an
 * animated visibility content block.
 */
package app.ui.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import components.SectionHeader
import dates.formatDate
import kotlinx.datetime.Instant as DateTime
import androidx.compose.material3.HorizontalDivider
import app.ui.compose2.DateTimeFormat as DatePattern
import kr.landebex.solroro.R
import androidx.compose.ui.draw.clip
import app.theme4.ThemeStyles
import androidx.compose.ui.res.stringResource as formattedStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import theme.AppTheme
import app.theme3.ColorPalette

@Composable
internal fun AnimatedVisibilityScope.CommunityDetailContent(
    communityName: String,
    communityImageUrl: String,
    title: String,
    createdAt: DateTime,
    introduction: String,
    tags: List<String>,
    memberCount: Long,
    onMemberClick: () -> Unit,
    activeCount: Long,
    ownerImageUrl: String,
    ownerName: String,
    postCount: Long,
    commentCount: Long,
    likeCount: Long,
    showActionButton: Boolean,
    isOwner: Boolean,
    onCloseCommunity: () -> Unit,
    onLeaveCommunity: () -> Unit,
) {
    // The scroll state is remembered so the offset survives recomposition; the whole column, cover
    // included, scrolls as one.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Cover image with the profile image, title and opening date laid over it
        Box {
            // The cover fills the width at a fixed 300dp height and crops to fill it, showing the
            // theme styles while loading and on failure.
            AsyncImage(
                model = communityName,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(300.dp).drawWithCache {
                    onDrawWithContent { drawContent() }
                },
                placeholder = ThemeStyles.primaryStyle,
                error = ThemeStyles.secondaryStyle,
                contentScale = ContentScale.Crop,
            )

            // Because Box stacks its children, this column is drawn over the cover, centred at its
            // top; with the 18dp padding here and 32dp on the image, the profile image starts 50dp
            // below the cover's top edge.
            Column(
                modifier = Modifier.padding(top = 18.dp).padding(horizontal = 16.dp)
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = communityImageUrl,
                    contentDescription = null,
                    modifier = Modifier.padding(top = 32.dp).size(120.dp).clip(RoundedCornerShape(6.dp)),
                    placeholder = ThemeStyles.primaryStyle,
                    error = ThemeStyles.secondaryStyle,
                    contentScale = ContentScale.Crop,
                )

                Spacer(Modifier.height(12.dp))
                Text(
                    text = title,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.title
                )
                Spacer(Modifier.height(4.dp))
                // The background is applied before the padding, so the rounded chip colour also
                // covers the 14dp and 1dp inner spacing around the date text.
                Box(
                    modifier = Modifier.background(ColorPalette.chipBackground, RoundedCornerShape(10.dp))
                        .padding(horizontal = 14.dp, vertical = 1.dp),
                ) {
                    // The creation instant is formatted with the Date3 pattern and inserted into
                    // the open_date_community template.
                    Text(
                        text = formattedStringResource(
                            R.string.open_date_community,
                            formatDate(createdAt, DatePattern.Date3),
                        ),
                        color = AppTheme.colors.subText,
                        style = AppTheme.typography.caption,
                    )
                }
            }
        }

        SectionHeader(null, stringResource(R.string.introduction), contents = {
            Text(text = introduction, style = AppTheme.typography.body)
        })
        HorizontalDivider()

        // joinToString uses its default comma-and-space separator, so tags a and b show as "a, b"
        // and an empty list shows an empty body.
        SectionHeader(null, stringResource(R.string.tag), contents = {
            Text(text = tags.joinToString(), style = AppTheme.typography.body)
        })
        HorizontalDivider()

        // The owner's image and name fill the manager row, and onMemberClick fires only when that
        // owner entry inside CommunityMemberSection is tapped.
        SectionHeader(null, stringResource(R.string.member), contents = {
            CommunityMemberSection(
                memberCount = memberCount,
                onClick = onMemberClick,
                participantCount = activeCount,
                imageUrl = ownerImageUrl,
                userName = ownerName
            )
        })
        HorizontalDivider()

        // No divider follows this section; the bottom strip comes next.
        SectionHeader(null, stringResource(R.string.activity_community), contents = {
            ActivityCountsSection(
                postCount = postCount,
                commentCount = commentCount,
                likeCount = likeCount,
            )
        })
        // The strip always renders, even without a button, keeping its 60dp top and 20dp bottom
        // spacing; navigationBarsPadding comes last, so the system bar inset is added inside the
        // coloured area.
        Box(
            modifier = Modifier.background(ColorPalette.bottomBackground).fillMaxWidth()
                .padding(top = 60.dp, bottom = 20.dp)
                .padding(horizontal = 16.dp)
                .navigationBarsPadding(),
        ) {
            if (showActionButton) {
                // isOwner picks the callback and the label together, so an owner sees
                // close_community wired to onCloseCommunity and anyone else sees leave_community
                // wired to onLeaveCommunity.
                Box(
                    modifier = Modifier.clickable(onClick = if (isOwner) onCloseCommunity else onLeaveCommunity),
                ) {
                    Text(
                        text = if (isOwner) {
                            stringResource(R.string.close_community)
                        } else {
                            stringResource(R.string.leave_community)
                        },
                        color = AppTheme.colors.textSecondary,
                        textDecoration = TextDecoration.Underline,
                        style = AppTheme.typography.body,
                    )
                }
            }
        }
    }
}
