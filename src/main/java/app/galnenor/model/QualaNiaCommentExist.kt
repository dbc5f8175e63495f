package app.galnenor.model

/** Whether an open funding and one of its comments still stand. */
data class QualaNiaCommentExist(val qualaNiaId: Long, val isExistQualaNia: Boolean, val commentId: Long, val isExistComment: Boolean)
