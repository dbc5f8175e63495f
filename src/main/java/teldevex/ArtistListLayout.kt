package teldevex

/** How the artist search lays its artists out (ScreenComponents.ThemeSelectionScreen; Grid by default). */
enum class ArtistListLayout { Grid, List }
