package app.secondtab

import kotlinx.serialization.Serializable

/** The other version's vote tab (PageKind; MainNavigator opens it). */
@Serializable
data object SecondTabRoute
