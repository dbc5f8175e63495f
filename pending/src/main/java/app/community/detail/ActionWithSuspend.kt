/*
 * Runs the given action on the post type, then saves the artist store.
 */
package app.community.detail

import app.model.PostType
import app.ui.compose5.ArtistStore

inline suspend fun ActionWithSuspend(action: (PostType) -> Unit, postType: PostType, artistStore: ArtistStore) {
    action(postType)
    artistStore.save()
}
