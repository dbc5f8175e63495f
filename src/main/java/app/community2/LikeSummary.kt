package app.community2

/** Whether the user liked the artist's channel today. */
enum class LikeSummary { False, True }
