package app.fourthtab

import kotlinx.serialization.Serializable

/** The other version's my page tab (PageKind; MainNavigator opens it). */
@Serializable
data object FourthTabRoute
