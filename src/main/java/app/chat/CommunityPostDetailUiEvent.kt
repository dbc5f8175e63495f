package app.chat

/** An event of the community post detail screen (UserInfoRequest). */
interface CommunityPostDetailUiEvent
