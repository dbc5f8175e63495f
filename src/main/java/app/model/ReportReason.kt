package app.model

/** Why a reply is reported. */
enum class ReportReason { Ad, Obscenity, AbusiveLanguage, Spamming }
