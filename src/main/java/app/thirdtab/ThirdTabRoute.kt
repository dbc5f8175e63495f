package app.thirdtab

import kotlinx.serialization.Serializable

/** The other version's community tab (PageKind; MainNavigator opens it). */
@Serializable
data object ThirdTabRoute
