package postcategory

import app.community2.PostCategory

/** The category picked for a post in the post editor (the other version's edit screen). */
data class SelectedCategory(val category: PostCategory)
