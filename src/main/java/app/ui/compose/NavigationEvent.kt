package app.ui.compose

/** A navigation the artist screen asks for (NavigateToCreateCommunity implements it): a marker. */
interface NavigationEvent
