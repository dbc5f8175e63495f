package app.galnenor.model

/**
 * A funding's state in my fundings and an order's detail (mapper.toReviewStatus). Its label in my fundings goes by the
 * ordinal (the history item's seven labels).
 */
enum class ChangeNickInfo { REVIEWING, REVIEWED, WAITING, IN_PROGRESS, END, CANCEL, REJECTED }
