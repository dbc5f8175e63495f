package network.community.model

// Category of a community post, sent as its code (CommunityPostCategorySerializer).
enum class PostType(val code: Int) {
    Chat(0),
    Info(1),
    Certification(2)
}
