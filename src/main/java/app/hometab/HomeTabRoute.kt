package app.hometab

import kotlinx.serialization.Serializable

/** The other version's home tab (PageKind; MainNavigator opens it). */
@Serializable
data object HomeTabRoute
