package app.galnenor.ui

import app.galnenor.model.QualaNiaReplies
import app.ui.compose4.toReplyUiModel
import app.ui.compose4.toUiModel
import network.NetworkQualaNiaReplies

/** A reply's thread: the replies [userId] has not reported, under the reply they answer. */
fun NetworkQualaNiaReplies.filterVisibleItems(userId: Long): QualaNiaReplies = QualaNiaReplies(
    replyList.filter { !it.isReported }.mapTo(ArrayList()) { it.toReplyUiModel(userId) },
    upperReplyInfo.toUiModel(userId),
)
