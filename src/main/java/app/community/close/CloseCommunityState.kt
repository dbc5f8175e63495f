package app.community.close

/** The close screen's state (CloseCommunityViewModel.state): None until the server has closed the community, then Close. */
enum class CloseCommunityState { None, Close }
