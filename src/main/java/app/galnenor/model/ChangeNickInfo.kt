package app.galnenor.model

/**
 * A funding's state in my fundings and an order's detail (mapper.toReviewStatus). Its label in my fundings goes by the
 * ordinal (the first commit's history item: seven labels); REVIEWING and REVIEWED are the first commit's names.
 */
enum class ChangeNickInfo { REVIEWING, REVIEWED, WAITING, IN_PROGRESS, END, CANCEL, REJECTED }
