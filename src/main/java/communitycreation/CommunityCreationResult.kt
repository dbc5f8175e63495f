package communitycreation

/** How a new community ended: made at once, or waiting for the operator's review. */
enum class CommunityCreationResult { Created, UnderReview }
