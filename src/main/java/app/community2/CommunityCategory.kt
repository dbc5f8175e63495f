package app.community2

/** Who may join a community made or edited by the form (CreateCommunity, EditCommunity): anyone, or by the manager's approval. */
enum class CommunityCategory { PUBLIC, PRIVATE }
