package app.ui.compose

/** A navigation the artist screen asks for (NavigateToCreateCommunity implements it); written from its implementor, a marker. */
interface NavigationEvent
