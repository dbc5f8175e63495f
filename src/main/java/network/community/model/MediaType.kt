package network.community.model

// Media type of a post's main media, sent as its text (MediaTypeSerializer).
enum class MediaType(val value: String) {
    Jpeg("jpeg"),
    Png("png"),
    Gif("gif")
}
