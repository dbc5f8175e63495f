package app.model

/** The category chosen on an inquiry form, as its category sheet marks it. */
data class SelectedCategory(val id: String, val name: String)
