/*
 * Builds the screen's reusable pieces. An abstract class chains reauthentication tasks whose token
 * step a subclass supplies through fetchToken. Its companion holds static Compose builders for a
 * photo strip, a coupon grid, a nested navigation host and a right-aligned comment bubble. It also
 * holds helpers for descriptor unwrapping, bit packing, font loader setup, colour contrast and
 * mapping a network quiz rank to its screen model. The helpers share no state with each other or
 * with the task chain.
 */
package app.compose.screens

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.badge.toProfileBadge
import app.buttons.clickableIcon
import app.comment.commentContent
import app.comment.deleteIconTint
import app.datetime.dateText
import app.icons.showIcon
import app.image.resizedImageUrl
import app.placeholder.ContentPlaceholderRoute
import app.placeholder.contentPlaceholderGraph
import app.punch.coupon.ComposeScreens
import app.quiz.model.NetworkWeeklyQuizRank
import app.school.WeeklyQuizRank
import app.serial.descriptors.KClassBoundDescriptor
import app.serial.nullable.NullableDescriptor
import app.tasks.TaskContinuation
import app.tasks.fallback.RecaptchaFallbackContinuation
import app.tasks.retry.ProviderRetryContinuation
import app.text.font.FontResolveInterceptor
import app.async.FontWeightAdjustmentReader
import app.text.font.MemoizingKeyedLoader
import app.text.loader.ContextFontLoader
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.thumbnail.showThumbnailImage
import app.state2.PagingItems
import com.google.android.gms.internal.firebase_auth_api.zzahk
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import community.CommunityPhotoPostImage
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.descriptors.SerialDescriptor
import kr.landebex.solroro.R

/**
 * Subclasses must implement fetchToken; everything else here is concrete, and the companion
 * members can be called without an instance.
 */
abstract class PostComponents {

    /**
     * The only caller shown passes null for sessionInfo, and the returned task is chained straight
     * into the recaptcha fallback continuation.
     */
    abstract fun fetchToken(sessionInfo: String?): Task<String>

    /**
     * EMAIL_PASSWORD_PROVIDER 설정이 켜져 있으면 제공자 쪽 작업을 먼저 실행하고,
     * 아니면 토큰을 받아 이어서 처리합니다.
     */
    fun reauthenticateWithRecaptcha(
        auth: FirebaseAuth,
        phoneAuthOptions: String,
        recaptchaAction: RecaptchaAction?
    ): Task<*> {
        // A single continuation object serves both branches: it follows the provider task
        // directly, or it becomes the fallback's next step. Setting owner ties it to this instance
        // before either chain is built.
        val callbacks = TaskContinuation(26, false)
        callbacks.owner = this

        val _currentUser = auth.i()

        // When auth returns null, the provider branch is skipped entirely and the token path below
        // runs.
        if (_currentUser != null) {
            val enabled: Boolean
            // Only the Boolean leaves the synchronized block, so the lock is released before any
            // task is started or chained.
            synchronized(_currentUser.a) {
                // A null config counts as disabled, which also sends the flow down the token path.
                val config = _currentUser.c as zzahk?
                enabled = config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (enabled) {
                val verifyTask = _currentUser.y(phoneAuthOptions, false, recaptchaAction)
                val retry = ProviderRetryContinuation(phoneAuthOptions, _currentUser, recaptchaAction, callbacks)
                // Order matters: callbacks handles the provider task's outcome first, then retry
                // runs with the same options, user, action and callbacks.
                return verifyTask.continueWithTask(callbacks).continueWithTask(retry)
            }
        }

        val tokenTask = fetchToken(null)
        // Every fallback field is assigned before the continuation is attached to tokenTask, so
        // the chain is complete when it is wired. phoneAuthOptions is passed in as the email
        // value.
        val fallback = RecaptchaFallbackContinuation()
        fallback.action = recaptchaAction
        fallback.auth = auth
        fallback.email = phoneAuthOptions
        fallback.next = callbacks
        return tokenTask.continueWithTask(fallback)
    }

    companion object {
        /**
         * 사진 게시글 섹션 Composable.
         *
         * 최대 4개의 썸네일 이미지를 가로로 나란히 배치하고, 남은 공간을 투명한 Box로 채워
         * 항상 이미지가 동일한 가로 폭을 갖도록 조정합니다.
         */
        @JvmStatic
        @Composable
        fun photoPostSection(
            modifier: Modifier = Modifier,
            photoPostImages: List<CommunityPhotoPostImage>,
            onMorePhotoClick: () -> Unit,
            onPhotoPostClick: (CommunityPhotoPostImage) -> Unit
        ) {
            val colorScheme = LocalAppColors.current
            Column(modifier = modifier.background(colorScheme.sectionBackground)) {
                Spacer(Modifier.height(6.dp))
                Row(
                    modifier = Modifier
                        .clickable(onClick = onMorePhotoClick)
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.talrarel),
                        fontSize = 16.sp,
                        style = LocalAppTypography.current.headerStyle
                    )

                    // The weighted spacer takes whatever width the title leaves, which pushes the
                    // arrow icon to the end of the header.
                    Spacer(Modifier.weight(1f))

                    showIcon(
                        id = R.drawable.ic_arrow_right_medium_normal
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // There are always exactly four equal-weight slots. With two images, slots 0
                    // and 1 show thumbnails and slots 2 and 3 stay empty but keep their quarter
                    // share, so image width never depends on the count. Images past index 3 are
                    // ignored.
                    repeat(4) { i ->
                        val item = photoPostImages.getOrNull(i)
                        if (item != null) {
                            showThumbnailImage(
                                modifier = Modifier.weight(1f),
                                imageUrl = item.thumbnailUrl2to3,
                                onClick = {
                                    onPhotoPostClick(item)
                                }
                            )
                        } else {
                            // The empty slot gets the same weight and a 2:3 width-to-height box,
                            // so the row keeps a consistent height when fewer than four images
                            // exist.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(0.6666667f)
                            )
                        }
                    }
                }
            }
        }

        /** 쿠폰 리스트 */
        @JvmStatic
        @Composable
        fun couponList(
            modifier: Modifier,
            coupons: PagingItems<ComposeScreens>,
            onCouponClick: (ComposeScreens) -> Unit
        ) {
            val colorScheme = LocalAppColors.current
            // Adaptive columns fit as many 267dp-minimum cells as the width allows. For example,
            // 600dp minus 32dp of side padding leaves 568dp; (568 + 14) / (267 + 14) gives 2
            // columns of 277dp each.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(267.dp),
                modifier = modifier.fillMaxWidth().background(colorScheme.listBackground),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    // 하단 내비게이션 바 높이만큼 여백을 더합니다.
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // A null entry at index i is skipped, so its grid cell stays empty rather than
                // showing a card.
                items(coupons.itemCount) { i ->
                    coupons[i]?.let { item ->
                        couponCard(item, onCouponClick)
                    }
                }

                // Emitted after every coupon item in the same grid scope, so whatever it adds
                // comes after the last coupon.
                show(coupons.appendState)
            }
        }

        /** 자체 NavController로 내비게이션 호스트를 표시합니다. */
        @JvmStatic
        @Composable
        fun contentPlaceholder(
            modifier: Modifier = Modifier,
            navController: NavHostController = rememberNavController()
        ) {
            // Without an injected controller, each call site remembers its own controller and back
            // stack, starting at ContentPlaceholderRoute.
            NavHost(
                navController = navController,
                startDestination = ContentPlaceholderRoute,
                modifier = modifier
            ) {
                contentPlaceholderGraph()
            }
        }

        /** 오른쪽 정렬된 댓글 말풍선과 삭제, 좋아요, 답글 동작을 표시합니다. */
        @JvmStatic
        @Composable
        fun commentItem(
            modifier: Modifier = Modifier,
            item: InvitationStatus2,
            onLikeClick: (InvitationStatus2) -> Unit,
            onReplyClick: (InvitationStatus2) -> Unit,
            onDeleteClick: (InvitationStatus2) -> Unit
        ) {
            // CenterEnd pins the whole comment block to the right edge, however narrow it ends up.
            Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // On wide screens the block is capped at 420dp; inside, End alignment right-aligns
                // the date, bubble and action row.
                Column(
                    modifier = Modifier
                        .widthIn(max = 420.dp)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    val typography = LocalAppTypography.current
                    val colorScheme = LocalAppColors.current
                    Text(
                        text = dateText(item.createdAt),
                        color = colorScheme.labelText,
                        style = typography.captionStyle
                    )
                    Spacer(Modifier.height(6.dp))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // remember captures deleteIconTint once for this composition, so a later
                        // change to that value is not picked up here.
                        val tint = remember { deleteIconTint }
                        clickableIcon(
                            id = R.drawable.ic_delete_2_small_normal,
                            tint = tint,
                            onClick = { onDeleteClick(item) }
                        )
                        Spacer(Modifier.width(6.dp))
                        // With fill = false, the bubble shrinks to fit short text. It can still
                        // never grow past the width left after the icon and spacer, so the delete
                        // icon stays visible.
                        Box(
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .background(LocalAppColors.current.bubbleBackground, RoundedCornerShape(14.dp))
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                        ) {
                            // The selection container lets the user select and copy the comment
                            // text.
                            SelectionContainer {
                                commentContent(item)
                            }
                        }
                    }
                    Spacer(Modifier.height(3.dp))
                    // Both lambdas close over item, so the caller's callbacks always receive this
                    // comment rather than a row index.
                    commentActionRow(
                        null,
                        false,
                        item.likeCount,
                        item.isLiked,
                        onLikeClick = { onLikeClick(item) },
                        onReplyClick = { onReplyClick(item) }
                    )
                }
            }
        }

        /**
         * Recurses through NullableDescriptor wrappers until it reaches a KClassBoundDescriptor.
         * For a nullable wrapper around a bound descriptor it returns boundClass; any other
         * descriptor yields null.
         */
        @get:JvmStatic
        val SerialDescriptor.screenModel: KClass<*>?
            get() {
                return when (this) {
                    is KClassBoundDescriptor -> this.boundClass
                    is NullableDescriptor -> this.original.screenModel
                    else -> null
                }
            }

        // x를 상위 32비트에, 0을 하위 32비트에 담습니다.
        @JvmStatic
        fun packToLong(x: Int): Long = (x.toLong() shl 32) or (0L and 0xFFFFFFFFL)

        /**
         * Each call creates a new loader and interceptor pair, and nothing is shared between
         * calls.
         */
        @JvmStatic
        fun bind(context: Context): MemoizingKeyedLoader {
            val fontLoader = ContextFontLoader(context, 3)
            // The font weight adjustment setting exists only on API 31 (S) and later, so older
            // devices use an adjustment of 0.
            val fontAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                FontWeightAdjustmentReader.instance.getFontWeightAdjustment(context)
            } else 0
            val key = FontResolveInterceptor(fontAdjustment)

            return MemoizingKeyedLoader(fontLoader, key)
        }

        /**
         * The overlay is first blended over the background at overlayAlpha to form the surface,
         * and the content is then blended over that surface. The result ranges from 1 for
         * identical colours to 21 for white on black: (1 + 0.05) / (0 + 0.05) = 21.
         */
        @JvmStatic
        fun contrastRatio(
            overlayColor: Color,
            overlayAlpha: Float,
            contentColor: Color,
            backgroundColor: Color
        ): Float {
            val surface = overlayColor.copy(alpha = overlayAlpha).compositeOver(backgroundColor)
            val contentLuminance = contentColor.compositeOver(surface).luminance() + 0.05f
            val surfaceLuminance = surface.luminance() + 0.05f
            // Using max over min makes the result independent of which colour is lighter.
            return max(contentLuminance, surfaceLuminance) / min(contentLuminance, surfaceLuminance)
        }

        /**
         * A null input returns null. Otherwise image URLs are resized to 152 by 152 and 92 by 92,
         * and elapsedMillis becomes a Duration, for example 90000 becomes 1m 30s.
         */
        @JvmStatic
        fun toWeeklyQuizRank(rank: NetworkWeeklyQuizRank?): WeeklyQuizRank? {
            if (rank != null) {
                val imageUrl = resizedImageUrl(152, 152, rank.imageUrl)
                val elapsed = rank.elapsedMillis.toDuration(DurationUnit.MILLISECONDS)
                val badge = toProfileBadge(rank.badge)
                val iconUrl = resizedImageUrl(92, 92, rank.iconUrl)
                // 0부터 시작하는 순번을 1부터 시작하는 순위로 바꿉니다.
                val rankNumber = rank.rankIndex + 1
                val id = rank.id.toString()
                // The constructor arguments are positional, so reordering them here would silently
                // swap same-typed fields such as the two URLs.
                return WeeklyQuizRank(
                    imageUrl,
                    elapsed,
                    rank.name,
                    badge,
                    iconUrl,
                    rankNumber,
                    rank.score,
                    rank.description,
                    id
                )
            }
            return null
        }
    }
}
