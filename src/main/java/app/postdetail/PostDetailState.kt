package app.postdetail

/** The post screen's like state (CommunityPostsDetailViewModel.author): None, or a like that failed (PostDetailStateObserver's toast). */
enum class PostDetailState { None, LikeError }
