package postform

import android.net.Uri
import postcategory.SelectedCategory

/**
 * The post editor's form (the other version's edit screen): category, title, contents, pictures (kept ones by
 * address, new ones as content uris) and the server's refusals (banned words) still to show.
 */
data class PostFormState(
    val category: SelectedCategory? = null,
    val title: String = "",
    val content: String = "",
    val images: List<Uri> = emptyList(),
    val errors: List<Throwable> = emptyList(),
)
