/*
 * Collects unrelated helpers: Compose screens and bottom sheets, mappers from network and ad
 * models to app models, construction of match trees, and byte and text I/O on ktor packets. The
 * sheet helpers stack up, with ShowTextDialog calling ShowDialogWithState, which calls ShowDialog,
 * which wraps ModalBottomSheet. buildTree folds groups with combineTrees and then normalises the
 * result once with flattenTree. writeText passes a whole string to writeTextRange with UTF-8. None
 * of these functions keep state between calls.
 */
package app.data2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.GoalProgress
import app.designsystem.AppIcon
import app.image.resizeImageUrl
import app.lesson.LessonCard
import app.mapper.toBadge
import app.matcher.MatchFunction
import app.matcher.MatchGroup
import app.matcher.MatchSet
import app.matcher.MatchSingle
import app.network.vote.NetworkVoteComment
import app.school.SchoolLesson
import text.ranges.AnnotatedText
import app.theme.AppTheme
import app.theme.SheetContainerColor
import app.vote.model.VoteReply
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.charsets.encodeToImpl
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.internal.encodeUTF8
import io.ktor.utils.io.core.internal.prepareWriteHead
import io.ktor.utils.io.core.readFully
import java.nio.charset.Charset
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.R
import network.model.AdType

/**
 * Shows a header row, then one LessonCard per lesson in list order, spaced 18dp apart and centred.
 * An empty list leaves only the header.
 */
@Composable
fun LessonList(lessons: List<SchoolLesson>, onLessonClick: (SchoolLesson) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 40.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.lanratro_today_scedule), style = AppTheme.typography.title)
            Spacer(modifier = Modifier.width(4.dp))
            AppIcon(iconRes = R.drawable.ic_calendar_medium_normal)
        }
        Spacer(modifier = Modifier.height(17.dp))
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            for (lesson in lessons) {
                LessonCard(lesson = lesson, onLessonClick = onLessonClick)
            }
        }
    }
}

/**
 * The drag-handle slot shows dialogContent, which defaults to the standard drag handle.
 * cancellable only decides whether back press dismisses the sheet. The sheet container uses
 * SheetContainerColor, while the inner column paints backgroundColor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowDialog(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    backgroundColor: Color = AppTheme.colors.sheetBackground,
    onDismissRequest: () -> Unit,
    dialogContent: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    cancellable: Boolean = true,
    content: @Composable () -> Unit
) {
    // Read during composition, so the padding follows the current navigation bar height.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
        shape = RoundedCornerShape(0.dp),
        containerColor = SheetContainerColor,
        contentColor = AppTheme.colors.contentPrimary,
        tonalElevation = 0.dp,
        scrimColor = AppTheme.colors.scrim,
        properties = remember(cancellable) { ModalBottomSheetProperties(shouldDismissOnBackPress = cancellable) },
        dragHandle = { dialogContent() },
        // the navigation bar inset is applied as bottom padding of the content instead
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        Column(Modifier.background(backgroundColor).padding(bottom = bottomPadding)) {
            content()
        }
    }
}

/**
 * Wraps plain text in AnnotatedText. Unlike ShowDialogWithState, the title-bar flag defaults to
 * false here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowTextDialog(modifier: Modifier, state: SheetState, onDismissRequest: () -> Unit, text: String = "", cancellable: Boolean = false, cancellableES: Boolean = true, dialogContent: @Composable () -> Unit) {
    ShowDialogWithState(modifier, state, onDismissRequest, AnnotatedText(text), cancellable, cancellableES, dialogContent)
}

/**
 * Puts SheetTitleBar in the drag-handle slot. cancellable goes to the title bar and cancellableES
 * controls back-press dismissal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowDialogWithState(
    modifier: Modifier,
    state: SheetState,
    onDismissRequest: () -> Unit,
    annotatedText: AnnotatedText,
    cancellable: Boolean,
    cancellableES: Boolean = true,
    dialogContent: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Held by remember with no keys, so the lambda keeps the scope, state and onDismissRequest
    // from the first composition.
    val onCancelRequest: () -> Unit = remember {
        {
            // The hide animation runs first, and onDismissRequest is called once the job ends;
            // invokeOnCompletion also fires if the job is cancelled.
            scope.launch { state.hide() }.invokeOnCompletion { onDismissRequest() }
        }
    }
    ShowDialog(modifier, state, onDismissRequest = onDismissRequest,
        dialogContent = {
            SheetTitleBar(annotatedText, cancellable, onCancelRequest)
        },
        cancellable = cancellableES) {
        dialogContent()
    }
}

/**
 * The when has no else branch, so each GoalProgress case must be listed here to compile. Banner
 * maps to Replaced rather than to a banner type.
 */
fun GoalProgress.toAdType(): AdType {
    return when (this) {
        GoalProgress.Rewarded -> AdType.Rewarded
        GoalProgress.Interstitial -> AdType.Interstitial
        GoalProgress.Banner -> AdType.Replaced
    }
}

/**
 * Both ids become strings and the writer image URL is resized to 50 by 50. isMine is true only
 * when writerId equals currentUserId.
 */
fun NetworkVoteComment.toCalendarItem(currentUserId: Long): VoteReply {
    return VoteReply(
        content = content,
        createDate = createDate,
        id = id.toString(),
        likeCount = likeCount,
        isLiked = isLiked,
        writerId = writerId.toString(),
        writerImage = resizeImageUrl(50, 50, writerImage),
        writerName = writerName,
        writerRating = badge.toBadge(),
        mention = mention,
        image = image,
        isMine = currentUserId == writerId
    )
}

/**
 * Folds from the last group to the first, so each earlier group receives the combined later groups
 * under its leaves. For two leaf groups A and B, the result is one leaf with B's matchers followed
 * by A's. An empty list returns an empty group after flattening.
 */
fun buildTree(orTrees: List<MatchGroup>): MatchGroup {
    var ret = MatchGroup(emptyList(), emptyList())
    for (child in orTrees.asReversed()) {
        ret = combineTrees(child, ret)
    }
    return ret.flattenTree(emptyList())
}

/**
 * A leaf orTree takes andTree's children, with andTree's matchers placed before its own. Otherwise
 * andTree is grafted under every leaf of orTree through recursion.
 */
fun combineTrees(orTree: MatchGroup, andTree: MatchGroup): MatchGroup {
    return when {
        orTree.children.isEmpty() -> {
            MatchGroup(andTree.matchers + orTree.matchers, andTree.children)
        }
        else -> {
            MatchGroup(orTree.matchers, orTree.children.map { combineTrees(it, andTree) })
        }
    }
}

/**
 * MatchSet items are pooled into one pending set until a matcher that is neither a set nor a
 * single appears, which flushes the set just before it. MatchSingle matchers are removed from this
 * level and passed down to the children. Example: [Set(a), Single(s), x, Set(b)] with no children
 * gives ret [Set(a), x], one leaf [s], and trailing b.
 */
fun MatchGroup.flattenTree(ancestorSets: List<MatchFunction>): MatchGroup {
    val ret = ArrayList<MatchFunction>()
    // Copied so that singles added here reach only this subtree, not the caller's list.
    val newAncestorSets = ancestorSets.toMutableList()
    var pairs: MutableList<MatchFunction>? = null
    for (kid in matchers) {
        if (kid is MatchSet) {
            if (pairs != null) {
                pairs.addAll(kid.items)
            } else {
                pairs = kid.items.toMutableList()
            }
            continue
        } else if (kid is MatchSingle) {
            newAncestorSets += kid
            continue
        } else {
            if (pairs != null) {
                ret += MatchSet(pairs)
                pairs = null
            }
        }
        ret += kid
    }
    // A flattened child with no matchers is replaced by its own children, or kept as it is when it
    // has none.
    var newLeaves: List<MatchGroup> = children.flatMap {
        val kid = it.flattenTree(newAncestorSets)
        if (kid.matchers.isNotEmpty()) listOf(kid) else kid.children.ifEmpty { listOf(kid) }
    }
    // Only here do the gathered singles become matchers, in a single leaf created when no children
    // remain.
    if (newLeaves.isEmpty()) {
        newLeaves = listOf(MatchGroup(newAncestorSets, emptyList()))
    }
    val trailing = pairs ?: return MatchGroup(ret, newLeaves)
    // A set left pending at the end is pushed into the leaves when any leaf starts with a set. A
    // leading set is merged with it and moved to the end of that leaf, an empty leaf gets a new
    // set, and other leaves have it appended.
    if (newLeaves.any { it.matchers.firstOrNull() is MatchSet }) {
        return MatchGroup(ret, newLeaves.map { leaf ->
            when (val first = leaf.matchers.firstOrNull()) {
                is MatchSet -> MatchGroup(leaf.matchers.drop(1) + listOf(MatchSet(first.items + trailing)), leaf.children)
                null -> MatchGroup(listOf(MatchSet(trailing)), leaf.children)
                else -> MatchGroup(leaf.matchers + listOf(MatchSet(trailing)), leaf.children)
            }
        })
    }
    // In the trace above, this gives [Set(a), x, Set(b)] over the leaf [s].
    ret += MatchSet(trailing)
    return MatchGroup(ret, newLeaves)
}

/**
 * remaining is a Long, so packets above Int.MAX_VALUE bytes are rejected before allocation. An
 * empty packet returns at once without reading.
 */
fun ByteReadPacket.toByteArray(): ByteArray {
    val remaining = remaining
    if (remaining > Int.MAX_VALUE) {
        throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
    }
    val size = remaining.toInt()
    if (size == 0) {
        return ByteArray(0)
    }
    val bytes = ByteArray(size)
    readFully(bytes, 0, size)
    return bytes
}

fun Input.decodeString(charset: Charset): String {
    // Uses a fresh decoder on each call, so no decoder state carries over between inputs.
    return charset.newDecoder().decode(this)
}

/**
 * Maps the listed codes to names; any other value, including 0 and negatives, gives "Invalid".
 */
fun Int.overflowName(): String {
    return when (this) {
        1 -> "Clip"
        2 -> "Ellipsis"
        5 -> "MiddleEllipsis"
        3 -> "Visible"
        4 -> "StartEllipsis"
        else -> "Invalid"
    }
}

fun <E> SendChannel<E>.sendOrBlock(element: E) {
    // Returns at once when the channel accepts the element without suspending.
    trySend(element).onSuccess { return }
    // Otherwise it blocks the calling thread until send finishes, and runCatching drops any
    // failure, such as a closed channel.
    runBlocking { runCatching { send(element) } }
}

fun Output.writeTextRange(text: CharSequence, startIndex: Int, endIndex: Int, charset: Charset) {
    // The check is by identity, so a different Charset instance for UTF-8 takes the general
    // encoder path below. This branch always leaves through the return inside the loop, so
    // execution never falls through to the generic encoder.
    if (charset === Charsets.UTF_8) {
        var index = startIndex
        var buffer = prepareWriteHead(1, null)
        try {
            while (true) {
                // Encodes as many characters as fit between writePosition and limit, then reports
                // the characters consumed and the bytes written.
                val result = buffer.memory.encodeUTF8(text, index, endIndex, buffer.writePosition, buffer.limit)
                val characters = result.characters.toInt()
                index += characters
                // Publishes the written bytes before asking for a new head, so prepareWriteHead
                // sees the buffer as filled.
                buffer.commitWritten(result.bytes.toInt())
                // ask for more room when nothing fit, otherwise one more byte while text remains
                val required = when {
                    characters == 0 && index < endIndex -> 8
                    index < endIndex -> 1
                    else -> 0
                }
                if (required <= 0) {
                    return
                }
                buffer = prepareWriteHead(required, buffer)
            }
        } finally {
            // Runs even on an exception so the output's head is finalised after direct buffer
            // writes.
            afterHeadWrite()
        }
    }
    charset.newEncoder().encodeToImpl(this, text, startIndex, endIndex)
}

/**
 * Always encodes the whole sequence as UTF-8.
 */
fun Output.writeText(text: CharSequence) {
    writeTextRange(text, 0, text.length, Charsets.UTF_8)
}
