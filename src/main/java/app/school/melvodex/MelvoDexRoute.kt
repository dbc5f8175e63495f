package app.school.melvodex

import kotlinx.serialization.Serializable

/** The fan test's destination. */
@Serializable
data object MelvoDexRoute
