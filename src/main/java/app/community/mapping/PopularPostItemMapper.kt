/*
 * Maps a stored popular-post entity through asPopularPostItem.
 */
package app.community.mapping

import app.community2.PopularPostEntity
import mapper.asPopularPostItem

internal object PopularPostItemMapper {
  suspend operator fun invoke(entity: PopularPostEntity) = entity.asPopularPostItem()
}
