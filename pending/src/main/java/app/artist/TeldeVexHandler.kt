/*
 * Calls v.x1_2.e with the list state, then passes the artist to onSelect.
 */
package app.artist

import app.model.Artist

class TeldeVexHandler(
    private val state: y0.e_2,
    private val onSelect: (Artist) -> Unit
) : (Artist) -> Unit {
    override fun invoke(artist: Artist) {
        v.x1_2.e(state)
        onSelect(artist)
    }
}
