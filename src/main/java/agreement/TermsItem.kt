package agreement

/** One of the terms the other version's terms screen asks for (TermsViewModel), with the user's check. */
data class TermsItem(
    val id: String,
    val title: String,
    val link: String,
    val isRequired: Boolean,
    val isChecked: Boolean,
)
