/*
 * Renders a list of clickable rows inside a composable, choosing the row style by kind and passing
 * the tapped item back through content.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lightbox.navigation.labelWithClick
import app.model.InvoiceInfo
import app.vote.ui.VoteComposables
import community.ArtistMember

class ItemsContent(
  val kind: Int,
  val items: List<Any>,
  val content: (Any) -> Unit
) {

  // kind 0 lists artist members; any other kind lists the bottom sheet's entries
  @Composable
  operator fun invoke() {
    when (kind) {
      0 -> Content()
      else -> SheetContent()
    }
  }

  @Composable
  private fun Content() {
    // The cast is unchecked, so items must hold ArtistMember when kind is 0 and InvoiceInfo
    // otherwise, or reading an element fails.
    @Suppress("UNCHECKED_CAST")
    for (member in items as List<ArtistMember>) {
      // Keyed on content and member, so each row keeps the same click lambda across
      // recompositions.
      val onClick = remember(
        key1 = content,
        key2 = member
      ) { { content(member) } }

      VoteComposables.LabeledImage(
        null,
        name = member.name,
        imageUrl = member.thumbnailUrl,
        onClick = onClick
      )
    }
  }

  @Composable
  private fun SheetContent() {
    @Suppress("UNCHECKED_CAST")
    for (info in items as List<InvoiceInfo>) {
      val onClick = remember(
        key1 = content,
        key2 = info
      ) { { content(info) } }

      labelWithClick(null, info.label, onClick)
    }
  }
}
