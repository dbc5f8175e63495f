package app.artist

/** The artist search's selection: none (NoneState) or one artist (SelectedArtistState). */
interface TeldeVexState
