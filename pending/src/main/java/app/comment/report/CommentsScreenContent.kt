/*
 * Packs the arguments of one of two composable screens into one (Composer, Int) -> Unit so it can
 * be stored and invoked later. The kind field picks the screen: 0 for commentsScreen with view
 * models and callbacks, 1 for infoScreen with six strings. Untyped fields hold both layouts, and
 * Content casts them back.
 */
package app.comment.report

import androidx.compose.runtime.Composer
import app.obritec.ui2.commentsScreen
import app.room.RoomBuilderFactory
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel

/**
 * Private so that kind always matches how the untyped fields are filled; only the two secondary
 * constructors create instances.
 */
class CommentsScreenContent private constructor(
    val kind: Int,
    val viewModel: Any?,
    val repliesViewModel: Any?,
    val onReply: () -> Unit,
    val onDismiss: () -> Unit,
    val onFourth: () -> Unit,
    val onFifth: () -> Unit,
    val flags: Int,
    val onLike: Any?,
    val onFirst: Any?,
    val onSecond: Any?,
    val onThird: Any?
) : (Composer, Int) -> Unit {

    /**
     * Kind 0: the untyped slots take the two view models and the lambdas that take arguments.
     */
    constructor(
        viewModel: QualaNiaCommentsViewModel,
        repliesViewModel: QualaNiaRepliesViewModel,
        onReply: () -> Unit,
        onLike: (Long) -> Unit,
        onDismiss: () -> Unit,
        onFirst: (Long, Boolean) -> Unit,
        onSecond: (Long, Boolean) -> Unit,
        onThird: (Long, String) -> Unit,
        onFourth: () -> Unit,
        onFifth: () -> Unit,
        flags: Int
    ) : this(0, viewModel, repliesViewModel, onReply, onDismiss, onFourth, onFifth, flags, onLike, onFirst, onSecond, onThird)

    /**
     * Kind 1: firstText and secondText go into the viewModel and repliesViewModel slots, and
     * thirdText to sixthText go into onLike, onFirst, onSecond and onThird, in that order.
     */
    constructor(
        onReply: () -> Unit,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        fifthText: String,
        sixthText: String,
        onDismiss: () -> Unit,
        onFourth: () -> Unit,
        onFifth: () -> Unit,
        flags: Int
    ) : this(1, firstText, secondText, onReply, onDismiss, onFourth, onFifth, flags, thirdText, fourthText, fifthText, sixthText)

    /**
     * The changed argument is not passed on; the stored flags, with bit 1 set, go through
     * updateChangedFlags instead. Any kind other than 0 takes the infoScreen branch, whose casts
     * expect the kind 1 layout.
     */
    fun Content(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> commentsScreen(
                viewModel as QualaNiaCommentsViewModel,
                repliesViewModel as QualaNiaRepliesViewModel,
                onReply,
                onLike as (Long) -> Unit,
                onDismiss,
                onFirst as (Long, Boolean) -> Unit,
                onSecond as (Long, Boolean) -> Unit,
                onThird as (Long, String) -> Unit,
                onFourth,
                onFifth,
                composer, updateChangedFlags(flags or 1)
            )
            else -> RoomBuilderFactory.infoScreen(
                onReply,
                viewModel as String,
                repliesViewModel as String,
                onLike as String,
                onFirst as String,
                onSecond as String,
                onThird as String,
                onDismiss,
                onFourth,
                onFifth,
                composer, updateChangedFlags(flags or 1)
            )
        }
    }

    /**
     * Lets an instance be called directly wherever a composable lambda of this shape is expected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
