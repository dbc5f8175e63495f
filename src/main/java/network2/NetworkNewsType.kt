package network2

import kotlinx.serialization.Serializable

// Sent as its code (NewsTypeSerializer).
@Serializable(with = NewsTypeSerializer::class)
enum class NetworkNewsType(val code: Int) {
    Normal(0),
    // The news tab's special list (app.repository.NewsRepository.fetchPodoInNews).
    PodoIn(1),
}
