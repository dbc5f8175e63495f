/*
 * Compose pieces for community lists, post headers, the post-writing screen, exam questions and
 * terms-consent rows, plus non-UI helpers for lifecycle waiting, packing two floats into a Long,
 * copying streams, looking up strings by name and closing resources. Every composable here keeps
 * no state of its own: it draws only what the caller passes in and reports each tap through a
 * callback, so the caller must hold the state and feed changes back. packFloatPair and
 * halvePackedFloats share one bit layout, with the first float in the high 32 bits and the second
 * in the low 32 bits. The stream helpers neither flush nor close the streams they are given, so
 * those stay with the caller.
 */
package app.ui.components

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import button.BottomButton
import check.CheckButton
import community.CommunityRow
import exif.ByteOrderedInputStream
import exif.ByteOrderedOutputStream
import exif.ExifFileDescriptors
import community.Grade
import icon.AppIconButton
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.landebex.solroro.R
import app.model.PostType
import app.model.ProfileBadge
import post.PostReaction
import post.PostThumbnail
import post.PostTitle
import school.schoolColors
import school.schoolTypography
import app.model3.UserTerms
import theme.DetailTextColor
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.ViewTextColor
import time.DateTime
import withdrawal.WithdrawalReason
import write.PostDraft
import write.PostWriteBody
import java.io.Closeable
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import kotlin.coroutines.resume
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

@Composable
fun showUserProfileItem(
    modifier: Modifier = Modifier,
    userImageUrl: String,
    levelImageUrl: String,
    profileBadge: ProfileBadge,
    nickname: String,
    keyword: String,
    latestDateTime: DateTime,
    grade: Grade,
    isMine: Boolean,
    isBlocked: Boolean,
    isOnline: Boolean,
    onUserClick: () -> Unit,
    onMenuClick: () -> Unit
) {

    // SpaceBetween pushes the profile block to the start and the optional menu icon to the end of
    // the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets the profile block shrink to leave room for the menu icon
        // without stretching to fill the row when it is narrow.
        CommunityRow(
            modifier = Modifier.weight(1f, fill = false),
            userImageUrl = userImageUrl,
            levelImageUrl = levelImageUrl,
            profileBadge = profileBadge,
            nickname = nickname,
            keyword = keyword,
            grade = grade,
            latestDateTime = latestDateTime,
            isOnline = isOnline,
            onUserClick = onUserClick
        )

        // The menu icon appears only on the user's own row and is hidden when that row is blocked,
        // so onMenuClick can never fire in any other case.
        if (isMine && !isBlocked) {
            AppIconButton(iconRes = R.drawable.ic_kebab_medium_normal, onClick = onMenuClick)
        }
    }
}


@Composable
fun showPostHeader(
    modifier: Modifier = Modifier,
    writerImageUrl: String,
    nickname: String,
    levelImageUrl: String,
    profileBadge: ProfileBadge,
    latestDateTime: DateTime,
    title: String,
    content: String,
    category: PostType,
    likeCount: Long,
    isLiked: Boolean,
    commentCount: Long,
    hasMoreImages: Boolean,
    imageCount: Long,
    thumbnailImageUrl: String,
    canDelete: Boolean,
    isMine: Boolean,
    onWriterClick: () -> Unit,
    onPostDeleteClick: () -> Unit,
    onClick: () -> Unit
) {

    // The whole column is the click target for onClick, while the writer block and delete icon
    // inside it take their own callbacks.
    Column(
        modifier = modifier
            .background(LocalAppColors.current.background)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            PostWriter(
                modifier = Modifier.weight(1f),
                writerImageUrl = writerImageUrl,
                nickname = nickname,
                levelImageUrl = levelImageUrl,
                profileBadge = profileBadge,
                latestDateTime = latestDateTime,
                isMine = isMine,
                onWriterClick = onWriterClick
            )
            if (canDelete) {
                val deleteTint = LocalAppColors.current.secondary
                // The tint lambda is remembered and keyed on the colour, so it keeps the same
                // identity across recompositions and is rebuilt only when the theme colour
                // changes.
                val tintProvider = remember(deleteTint) { { deleteTint } }
                AppIconButton(
                    iconRes = R.drawable.ic_delete_2_small_normal,
                    tint = { tintProvider() },
                    onClick = onPostDeleteClick
                )
            }
        }

        Spacer(modifier = Modifier.height(6.dp))

        // weight(1f) on the text column lets title and reactions take all width the optional
        // thumbnail does not use.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                PostTitle(Modifier.heightIn(min = 40.dp), title, content, category)
                PostReaction(null, isLiked, likeCount, commentCount)
            }
            // The 10dp spacer sits inside the check, so a post with an empty thumbnail URL gets
            // neither a gap nor a thumbnail.
            if (thumbnailImageUrl.isNotEmpty()) {
                Spacer(modifier = Modifier.width(10.dp))
                PostThumbnail(null, thumbnailImageUrl, hasMoreImages, imageCount)
            }
        }
    }

}

@Composable
fun showPostWriteForm(
    modifier: Modifier,
    isContentVisible: Boolean,
    title: String,
    draft: PostDraft,
    isNoticeVisible: Boolean,
    isSelected: Boolean,
    buttonText: String,
    isEnabled: Boolean,
    onNavigationClick: () -> Unit,
    onIsNoticeChange: (Boolean) -> Unit,
    onCategoryClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onContentChange: (String) -> Unit,
    onAddImageClick: () -> Unit,
    onImageClick: (String) -> Unit,
    onRemoveImageClick: (String) -> Unit,
    onPostErrorShown: () -> Unit,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        SolroroTopAppBar(Modifier, { Text(text = title) }, onNavigationClick)

        // weight(1f) gives this box all height left between the top bar and the bottom button, so
        // the button stays pinned to the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // The body fades in and out as isContentVisible changes, and matchParentSize keeps it
            // in the box's area without changing the box's size.
            AnimatedVisibility(
                visible = isContentVisible,
                modifier = Modifier.matchParentSize(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Arguments go in by position, and several are the same () -> Unit type, so
                // reordering PostWriteBody's parameters would wire callbacks to the wrong actions
                // with no compile error.
                PostWriteBody(
                    isSelected,
                    draft,
                    isNoticeVisible,
                    onCategoryClick,
                    onTitleChange,
                    onContentChange,
                    onAddImageClick,
                    onImageClick,
                    onRemoveImageClick,
                    onPostErrorShown,
                    onIsNoticeChange
                )
            }
        }

        // The button is shown whatever isContentVisible is; isEnabled alone controls whether it
        // can be pressed.
        BottomButton(Modifier, buttonText, isEnabled, onClick = onButtonClick)
    }
}


@Composable
fun showExamHeader(
    modifier: Modifier = Modifier,
    examId: Long,
    makerName: String,
    title: String
) {
    Column(modifier = modifier.fillMaxWidth()) {

        Row {
            Image(
                painter = painterResource(R.drawable.img_question_mark),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )

            Spacer(modifier = Modifier.width(5.dp))

            // examId is shown one-based, so examId 0 is displayed as "1." and examId 4 as "5.".
            Text(
                text = "${examId + 1}.",
                color = schoolColors().number,
                style = schoolTypography().number.copy(
                    fontSize = com.bumptech.glide.f_2.m(schoolTypography().number.fontSize)
                )
            )

            // The maker label is shown only for a non-empty name, and the weighted spacer before
            // it pushes it to the row's end.
            if (makerName.isNotEmpty()) {
                Spacer(modifier = Modifier.weight(1f))
                val makerText = buildAnnotatedString {
                    val text = stringResource(R.string.lanratro_exam_maker, makerName)
                    // Highlights the maker name inside the formatted text
                    com.moloco.sdk.internal.publisher.CurrencyComposables.appendHighlighted(
                        this,
                        SpanStyle(color = schoolColors().highlight),
                        text,
                        makerName
                    )
                }
                Text(
                    text = makerText,
                    color = schoolColors().makerText,
                    style = schoolTypography().maker.copy(
                        fontSize = com.bumptech.glide.f_2.m(schoolTypography().maker.fontSize)
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The question title is cut off after two lines with an ellipsis.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = schoolTypography().question.copy(
                fontSize = com.bumptech.glide.f_2.m(schoolTypography().question.fontSize)
            )
        )
    }
}

@Composable
fun showTermsSection(
    terms: UserTerms,
    onCheckClick: () -> Unit,
    onViewClick: () -> Unit
) {

    Column {

        Row(modifier = Modifier.padding(horizontal = 3.dp)) {
            // The new checked value from CheckButton is dropped; onCheckClick must flip
            // terms.checked itself, since the box shows only what terms.checked says.
            val onCheckedChange = remember(onCheckClick) { { _: Boolean -> onCheckClick() } }
            CheckButton(
                checked = terms.checked,
                onCheckedChange = onCheckedChange
            )
            Spacer(Modifier.width(14.dp))
            Text(
                text = terms.termsTitle,
                modifier = Modifier.weight(1f),
                style = LocalAppTypography.current.body
            )
            Spacer(Modifier.width(14.dp))

            // The underlined "view" text appears only when the terms have a link, and tapping it
            // calls onViewClick.
            if (terms.hasLink) {
                val onTextClick = remember(onViewClick) { { onViewClick() } }
                Text(
                    text = stringResource(R.string.view),
                    modifier = Modifier.clickable(onClick = onTextClick),
                    color = ViewTextColor,
                    textDecoration = TextDecoration.Underline,
                    style = LocalAppTypography.current.caption
                )
            }
        }

        // The details box is drawn only when hasPurposeOrTerms is true, and within it each of
        // purpose, items and retention appears only when its string is non-empty.
        if (terms.hasPurposeOrTerms) {

            Spacer(Modifier.height(10.dp))

            // zIndex(-1f) draws this box beneath the header row's contents where they overlap.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(LocalAppColors.current.boxBackground)
                    .padding(14.dp)
                    .zIndex(-1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                if (terms.purpose.isNotEmpty()) {

                    showLabeledText(
                        stringResource(R.string.purpose),
                        terms.purpose
                    )
                }
                if (terms.termsItems.isNotEmpty()) {

                    showLabeledText(
                        stringResource(R.string.item),
                        terms.termsItems
                    )
                }
                if (terms.retentionPeriod.isNotEmpty()) {

                    showLabeledText(
                        stringResource(R.string.retention),
                        terms.retentionPeriod
                    )
                }
            }
        }
    }
}

@Composable
fun showLabeledText(label: String, text: String) {

    Row {
        Text(
            label,
            color = LocalAppColors.current.secondary,
            style = LocalAppTypography.current.caption
        )
        // The fixed 5dp spacer keeps a gap between label and text, and the weighted spacer after
        // it pushes the text to the row's end.
        Spacer(Modifier.width(5.dp))
        Spacer(Modifier.weight(1f))
        Text(
            text,
            color = DetailTextColor,
            style = LocalAppTypography.current.caption
        )
    }
}



/**
 * Suspends until the lifecycle reaches at least STARTED, returning at once if it is already there;
 * if it never does, the caller stays suspended until its coroutine is cancelled.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        // The observer checks the current state on every event, not the event type, and resumes
        // only while the continuation is active, so it cannot resume twice.
        suspendCancellableCoroutine<Unit> { cont ->
            val startedObserver = LifecycleEventObserver { _, _ ->
                if (currentState >= Lifecycle.State.STARTED && cont.isActive) {
                    cont.resume(Unit)
                }
            }
            // The observer is saved outside the suspend block so the finally step can remove it.
            observer = startedObserver
            addObserver(startedObserver)
        }
    } finally {
        // Runs both after a normal resume and when the waiting coroutine is cancelled, so the
        // observer never outlives the wait.
        observer?.let { removeObserver(it) }
    }
}

/**
 * Stores x's raw IEEE-754 bits in the high 32 bits and y's in the low 32, keeping NaN payloads and
 * the sign of zero exactly.
 */
fun packFloatPair(x: Float, y: Float): Long {
    val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
    val yBits = java.lang.Float.floatToRawIntBits(y).toLong()
    // y's bits must be masked because toLong sign-extends: for y = -0f the raw bits 0x80000000
    // widen to 0xFFFFFFFF80000000, which without the mask would overwrite x's half with ones.
    return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
}


/**
 * A LongArray comes back as the same instance, an IntArray is widened into a new LongArray of
 * equal length, and any other Serializable gives null.
 */
fun Serializable.toLongArray(): LongArray? {
    return when (this) {
        is LongArray -> this
        is IntArray -> map { it.toLong() }.toLongArray()
        else -> null
    }
}

/**
 * Copies until end of stream in DEFAULT_BUFFER_SIZE chunks, writing only the bytes each read
 * actually returned.
 */
@Throws(IOException::class)
fun InputStream.copy(os: OutputStream) {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

    var bytesRead: Int

    while (read(buffer).also { bytesRead = it } != -1) {
        os.write(buffer, 0, bytesRead)
    }
}

// Copies a specified number of bytes from the input stream to the output stream.
@Throws(IOException::class)
fun copyBytes(input: ByteOrderedInputStream, os: ByteOrderedOutputStream, numBytes: Int) {
    // With numBytes zero or negative the loop never runs and nothing is read or written.
    var remainingBytes = numBytes
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    while (remainingBytes > 0) {
        val bytesToRead = Math.min(remainingBytes, DEFAULT_BUFFER_SIZE)
        val bytesRead: Int = input.read(buffer, 0, bytesToRead)
        // Each chunk must come back whole: a read returning fewer bytes than asked, including -1
        // at end of stream, aborts with IOException, and bytes written for earlier chunks stay
        // written.
        if (bytesRead != bytesToRead) {
            throw java.io.IOException(
                "Failed to copy the given amount of bytes from the input"
                        + "stream to the output stream."
            )
        }
        remainingBytes -= bytesRead
        os.write(buffer, 0, bytesRead)
    }
}

/**
 * Looks a string resource up by its resource name in the app's own package and formats it with
 * args when any are given.
 */
fun Context.getStringByName(key: String, vararg args: String): String {
    val appContext = applicationContext

    // An unknown name makes getIdentifier return 0, getString then throws, and runCatching turns
    // that failure, or any formatting failure, into an empty string.
    return runCatching {
        if (args.isEmpty()) {
            val id =
                appContext.applicationContext.resources.getIdentifier(key, "string", appContext.packageName)
            appContext.getString(id)
        } else {
            val id =
                appContext.applicationContext.resources.getIdentifier(key, "string", appContext.packageName)
            appContext.getString(id, *args)
        }
    }.getOrDefault("")
}

/**
 * Any exception from closing is logged and swallowed, so callers cannot tell whether the close
 * succeeded.
 */
fun closeFileDescriptor(fd: FileDescriptor) {
    try {
        ExifFileDescriptors.close(fd)
    } catch (e: Exception) {
        Log.e("ExifInterfaceUtils", "Error closing fd.")
    }
}

/**
 * Does nothing on null, rethrows runtime exceptions unchanged, and silently drops checked
 * exceptions from close().
 */
fun Closeable?.closeQuietly() {
    if (this == null) return

    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (_: Exception) {
    }

}

/**
 * The when has no else branch, so adding a withdrawal reason without a string here stops the build
 * instead of failing at runtime.
 */
val WithdrawalReason.res: Int
    get() = when (this) {
        WithdrawalReason.NOT_USED -> R.string.reason_for_withdrawal_1
        WithdrawalReason.PRIVACY -> R.string.reason_for_withdrawal_2
        WithdrawalReason.HAS_ANOTHER_ACCOUNT -> R.string.reason_for_withdrawal_3
        WithdrawalReason.NOT_HELPFUL -> R.string.reason_for_withdrawal_4
        WithdrawalReason.OTHER -> R.string.reason_for_withdrawal_5
    }

/**
 * Reads the Long in packFloatPair's layout, halves both floats, and repacks them the same way, so
 * packFloatPair(10f, 4f).halvePackedFloats() equals packFloatPair(5f, 2f).
 */
fun Long.halvePackedFloats(): Long {
    val first = java.lang.Float.intBitsToFloat((this shr 32).toInt()) / 2
    val second = java.lang.Float.intBitsToFloat((this and 0xFFFFFFFF).toInt()) / 2
    // The low half is masked again because its float bits are sign-extended when widened to Long,
    // just as in packFloatPair.
    return (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFF)
}
