/*
 * Collects unrelated helpers: top-level settings, a channel factory, Compose pieces for lesson
 * banners, mappers from network models to UI models, a backtracking runner for kotlinx-datetime
 * format parsers, a colour alpha helper, a stderr logger and a byte copier for ktor output. The
 * file-level suppression lets it reach library members that are internal, such as BufferedChannel,
 * ConflatedBufferedChannel, the datetime parser types and Output.afterHeadWrite. The helpers share
 * no state and need no call order; they only share this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lesson

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.RalveNo
import app.model.RalveNoAmount
import app.model.LessonKind
import app.network.model.LessonGuide
import app.network.vote.NetworkVoteRankingArtistItem
import app.school.SchoolLesson
import app.ui.color.SurfaceAccent
import app.ui.color.TodayBrandGreenStrong
import app.ui.components.ClickableSurface
import app.ui.components.PipoAppContainedButton
import app.ui.image.LessonErrorPainter
import app.ui.image.LessonPlaceholderPainter
import app.ui.theme.podoColors
import app.ui.theme.podoTypography
import app.vote.mapper.toRankBadge
import app.vote.model.RankingChange
import app.vote.model.VoteRankingItem
import coil.compose.AsyncImage
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.internal.prepareWriteHead
import io.ktor.utils.io.core.writeFully
import kotlin.math.abs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.ParseError
import kotlinx.datetime.internal.format.parser.ParseException
import kotlinx.datetime.internal.format.parser.ParserState
import kotlinx.datetime.internal.format.parser.ParserStructure
import kr.landebex.solroro.R

@JvmField
var contextHelper: ContextHelper? = null

/**
 * Starts false and is likewise exposed as a bare static field.
 */
@JvmField
var contextHelperResolved: Boolean = false

/**
 * Maps a capacity and overflow policy to a concrete channel. The default capacity 0 is
 * Channel.RENDEZVOUS. Any non-SUSPEND policy, including one paired with RENDEZVOUS or BUFFERED,
 * becomes a ConflatedBufferedChannel; for those two constants its capacity is 1. For example,
 * createChannel(5, DROP_LATEST) gives ConflatedBufferedChannel(5, DROP_LATEST), while
 * createChannel(5) gives BufferedChannel(5).
 */
fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): BufferedChannel<E> = when (capacity) {
    Channel.CONFLATED -> {
        // CONFLATED already implies dropping the oldest element, so any explicit policy other than
        // the default SUSPEND is rejected with IllegalArgumentException.
        require(onBufferOverflow == BufferOverflow.SUSPEND) {
            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
        }
        ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
    }
    Channel.RENDEZVOUS -> when (onBufferOverflow) {
        BufferOverflow.SUSPEND -> BufferedChannel(Channel.RENDEZVOUS)
        else -> ConflatedBufferedChannel(1, onBufferOverflow)
    }
    Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
    // BUFFERED with SUSPEND uses the library's default capacity rather than the negative constant
    // itself.
    Channel.BUFFERED -> when (onBufferOverflow) {
        BufferOverflow.SUSPEND -> BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
        else -> ConflatedBufferedChannel(1, onBufferOverflow)
    }
    else -> when (onBufferOverflow) {
        BufferOverflow.SUSPEND -> BufferedChannel(capacity)
        else -> ConflatedBufferedChannel(capacity, onBufferOverflow)
    }
}

@Composable
fun BoxScope.LessonLockIcon(modifier: Modifier = Modifier) {
    // The overlay fills the parent Box's bounds with the brand green and centres the lock image on
    // it.
    Box(
        modifier = modifier
            .matchParentSize()
            .background(TodayBrandGreenStrong, RectangleShape)
            .pointerInput(Unit) {},
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.img_lock),
            contentDescription = null,
            modifier = Modifier.size(44.dp, 53.dp),
        )
    }
}

@Composable
fun LessonStartEdgeBar(
    modifier: Modifier = Modifier,
    lesson: SchoolLesson,
    onClick: (SchoolLesson) -> Unit,
) {
    // The outer rounded clip covers both the banner and the lock overlay added at the end, so the
    // overlay keeps the same 23dp corners.
    Box(modifier = modifier.clip(RoundedCornerShape(23.dp))) {
        Box(
            modifier = Modifier
                .widthIn(max = 420.dp)
                .fillMaxWidth()
                .aspectRatio(2.3333333f)
                .clickable { onClick(lesson) },
        ) {
            AsyncImage(
                model = lesson.image,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = LessonPlaceholderPainter,
                error = LessonErrorPainter,
                contentScale = ContentScale.Crop,
            )
            // Text takes the left 60% of the width, so it does not run under the button anchored
            // bottom-end.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .padding(start = 26.dp)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Text(
                    text = stringResource(
                        when (lesson.period) {
                            // Periods 1 to 4 get their own strings; any other value, including 0
                            // or a negative number, falls to the fifth-period label.
                            1L -> R.string.lanratro_first_period
                            2L -> R.string.lanratro_2nd_period
                            3L -> R.string.lanratro_3rd_period
                            4L -> R.string.lanratro_4th_period
                            else -> R.string.lanratro_5th_period
                        },
                    ),
                    color = podoColors.toneSurfaceSoft,
                    style = podoTypography.bodySmall,
                )
                Box(contentAlignment = Alignment.CenterStart) {
                    Text(
                        text = lesson.title,
                        color = podoColors.toneSurfaceSoft,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = podoTypography.subtitleBold,
                    )
                }
                Row {
                    if (lesson.tag.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(3.dp))
                                .background(podoColors.success, RectangleShape)
                                .padding(horizontal = 8.dp)
                                .padding(top = 1.dp, bottom = 3.dp),
                        ) {
                            Text(
                                text = lesson.tag,
                                color = podoColors.toneSurfaceSoft,
                                style = podoTypography.captionMedium,
                            )
                        }
                    }
                    // The 5dp spacer sits before the review chip even when no tag chip precedes
                    // it, so a lone review chip is indented by 5dp.
                    if (lesson.isReview) {
                        Spacer(modifier = Modifier.width(5.dp))
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(3.dp))
                                .border(1.dp, podoColors.brandBlackSoft, RoundedCornerShape(3.dp))
                                .padding(horizontal = 8.dp)
                                .padding(top = 1.dp, bottom = 3.dp),
                        ) {
                            Text(
                                text = stringResource(R.string.lanratro_period_review),
                                color = podoColors.toneSurfaceSoft,
                                style = podoTypography.captionMedium,
                            )
                        }
                    }
                }
            }
            // Review lessons show no action button; all others get it in the bottom-end corner.
            if (!lesson.isReview) {
                PipoAppContainedButton(
                    Modifier
                        .padding(end = 7.dp, bottom = 9.dp)
                        .align(Alignment.BottomEnd),
                    lesson.campaign,
                )
            }
        }
        // Drawn last, so the lock covers the whole banner, including the button.
        if (lesson.isLocked) {
            LessonLockIcon()
        }
    }
}

@Composable
fun ElevatedSurface(
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = RectangleShape,
    color: Color,
    contentColor: Color = contentColorFor(color),
    elevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // Arguments are positional. The fixed 4.dp, the two SurfaceAccent colours and the null fill
    // ClickableSurface's remaining parameters in its declared order, so that order must match.
    ClickableSurface(
        modifier,
        onClick,
        shape,
        color,
        contentColor,
        elevation,
        4.dp,
        border,
        SurfaceAccent,
        SurfaceAccent,
        null,
        content,
    )
}

/**
 * The when has no else branch, so a new LessonGuide case must be mapped here before this compiles.
 */
fun LessonGuide.toLessonKind(): LessonKind = when (this) {
    LessonGuide.Guide -> LessonKind.Guide
    LessonGuide.Update -> LessonKind.Update
    LessonGuide.Maintenance -> LessonKind.Maintenance
    LessonGuide.Event -> LessonKind.Event
}

fun NetworkVoteRankingArtistItem.toLessonItem(
    imageUrl: String,
    hasVotedToday: Boolean,
    currency: RalveNo,
    dailyTotalVotes: Long,
    displayRank: String,
    isTopRanked: Boolean,
): VoteRankingItem {
    // The rank is zero-based and shown one-based: rank 0 becomes ranking 1. A badge whose type is
    // empty maps to no badge.
    return VoteRankingItem(
        id = artistId.toString(),
        imageUrl = imageUrl,
        name = name,
        teamName = teamName,
        diffInText = diff.toString(),
        rankingBadge = if (rankBadge.type.isEmpty()) null else rankBadge.toRankBadge(),
        ranking = rank + 1,
        displayRank = displayRank,
        displayVotes = RalveNoAmount(currency, votes),
        votePercentage = if (dailyTotalVotes <= 0L) {
            0.0
        } else {
            votes.toDouble() / dailyTotalVotes
        },
        isPreview = isPreview,
        isTopRanked = isTopRanked,
        rankingChange = if (!hasVotedToday || previousRank == -1 || previousRank == rank) {
            RankingChange.None
        } else if (previousRank > rank) {
            RankingChange.Up(abs(previousRank - rank).toString())
        } else {
            RankingChange.Down(abs(previousRank - rank).toString())
        },
    )
}

// Depth-first walk over the parser branches; every failed branch leaves an error behind.
fun <Output : Copyable<Output>> parseAll(
    parser: ParserStructure<Output>,
    input: CharSequence,
    initialContainer: Output,
): Output {
    val errors = mutableListOf<ParseError>()
    // The list is used as a stack through removeLast; each entry is an output container, a parser
    // node and an input position.
    val queue = mutableListOf(ParserState(initialContainer, parser, 0))

    outer@ while (queue.isNotEmpty()) {
        val state = queue.removeLast()
        // Sibling branches are pushed with the same container, so each popped state copies it
        // before consuming; without the copy, one branch's fields would leak into the next.
        val container = state.output.copy()
        val structure = state.parserStructure
        val startPos = state.inputPosition
        var pos = startPos

        for (operation in structure.operations) {
            // consume returns either the new input position or a ParseError; an error abandons
            // only this branch and moves to the next stacked one.
            when (val result = operation.consume(container, input, pos).value) {
                is Int -> pos = result
                is ParseError -> {
                    errors.add(result)
                    continue@outer
                }

                else -> error("Unexpected parse result: $result")
            }
        }

        // A leaf succeeds only if it consumed the whole input; the first leaf to do so wins and
        // its container is returned at once.
        if (structure.followedBy.isEmpty()) {
            if (pos == input.length) return container
            errors.add(ParseError(pos) { "Unparsed input remains" })
            continue
        }
        // Alternatives are pushed in reverse, so the first declared alternative is popped and
        // tried first.
        for (dependent in structure.followedBy.asReversed()) {
            queue.add(ParserState(container, dependent, pos))
        }
    }

    // The list is never empty here, since every popped state either returns, records an error or
    // pushes at least one branch. The errors that got furthest into the input are listed first.
    errors.sortByDescending { it.position }
    val msg = if (errors.size == 1) {
        "Position ${errors[0].position}: ${errors[0].message()}"
    } else {
        // About 33 characters per error is only a starting capacity for the builder.
        buildString(errors.size * 33) {
            errors.joinTo(this, ", ", "Errors: ") { error ->
                "Position ${error.position}: ${error.message()}"
            }
        }
    }
    // The exception carries every branch's failure, not just the last one.
    throw ParseException(msg)
}

/**
 * Multiplies the existing alpha: alpha 0.5 modulated by 0.8 becomes 0.4. NaN or any value of 1 or
 * more returns the colour unchanged.
 */
fun Color.modulate(alpha: Float): Color =
    if (!alpha.isNaN() && !(alpha >= 1f)) copy(alpha = this.alpha * alpha) else this

fun report(msg: String) {
    // Writes to standard error with a fixed "SLF4J: " prefix, bypassing any logger.
    System.err.println("SLF4J: $msg")
}

// Copies the array chunk by chunk into the output's write buffers.
fun Output.writeBytes(src: ByteArray) {
    var remaining = src.size
    var offset = 0
    // Asks for a tail buffer with at least one free byte. For example, 10 bytes into a tail with 4
    // free writes 4, then asks for another tail for the remaining 6.
    var tail = prepareWriteHead(1, null)
    try {
        while (true) {
            val size = minOf(remaining, tail.limit - tail.writePosition)
            tail.writeFully(src, offset, size)
            offset += size
            remaining -= size
            // An empty array still obtains a head, writes zero bytes and returns here.
            if (remaining <= 0) {
                return
            }
            tail = prepareWriteHead(1, tail)
        }
    } finally {
        // Runs on return and on exceptions alike, so the bytes already written to the head are
        // committed to the output.
        afterHeadWrite()
    }
}
