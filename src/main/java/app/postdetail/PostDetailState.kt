package app.postdetail

/** The post screen's action state (CommunityPostsDetailViewModel.author); None is nothing done yet. */
enum class PostDetailState { None }
