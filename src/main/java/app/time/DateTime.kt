package app.time

/** A point in time. */
typealias DateTime = kotlinx.datetime.Instant
