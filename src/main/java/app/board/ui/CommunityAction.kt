package app.board.ui

/** What the post search is asked to do (NavigateToWritePost, ShowUserInfo). */
interface CommunityAction
