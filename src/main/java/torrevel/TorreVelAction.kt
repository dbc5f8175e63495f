package torrevel

/** The post screen's error state (CommunityPostsDetailViewModel.likeState); None is no error. */
enum class TorreVelAction { None }
