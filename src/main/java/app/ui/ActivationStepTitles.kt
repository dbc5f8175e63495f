package app.ui

import app.community2.ActivationStep
import kr.landebex.solroro.R

/** The community tab header's title of an artist slot (CommunityHeaderBinder): the slot's name as the my-artists editor shows it. */
fun ActivationStep.titleResId(): Int = when (this) {
    ActivationStep.MY_FIRST -> R.string.edit_artist_favorite
    ActivationStep.MY_SECOND -> R.string.edit_artist_second
    ActivationStep.MY_THIRD -> R.string.edit_artist_third
}
