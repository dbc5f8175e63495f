package app.community

/** What a community screen is asked to do (CheckPostState, NavigateToTalraRel, NavigateToTalraRelDetail, NavigateToWritePost, ShowUserInfo). */
interface CommunityAction
