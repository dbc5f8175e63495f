/*
 * Immutable form state for creating a community: raw inputs, their allowed limits and validity
 * flags derived from them. The flags are property initializers, so each copy() recomputes them
 * from the new values.
 */
package app.ui.action

import android.net.Uri
import app.community2.CommunityCategory

data class CommunityFormUiState(
    val name: String = "",
    val nameLengthRange: IntRange = (1..20),
    val nameCheckState: NameCheckState = NameCheckState.Idle,

    val description: String = "",
    val descriptionLengthRange: IntRange = (1..200),

    val tags: String = "",
    val tagLengthRange: IntRange = (1..15),
    val maximumTagCount: Int = 10,
    val isTagEditing: Boolean = false,

    val mainImageUri: Uri = Uri.EMPTY,
    val thumbnailImageUri: Uri = Uri.EMPTY,
    val maximumImageFileSizeMB: Double = 1.0,

    val selectedCommunityJoinType: CommunityCategory = CommunityCategory.PUBLIC,

    val error: List<Throwable> = emptyList()
) {
    /**
     * A name of 21 characters fails the 1..20 range even if the server check said Valid; Idle or
     * Invalid also fail at any length.
     */
    val isNameValid = name.length in nameLengthRange && nameCheckState is NameCheckState.Valid
    val isDescriptionValid = description.length in descriptionLengthRange
    /**
     * Tags count as valid only once something is entered and editing has stopped; the count and
     * length limits above are not checked here.
     */
    val isTagsValid = tags.isNotEmpty() && !isTagEditing
    /**
     * An image is valid once any Uri other than Uri.EMPTY has been set.
     */
    val isMainImageValid = mainImageUri != Uri.EMPTY
    val isThumbnailValid = thumbnailImageUri != Uri.EMPTY
}
