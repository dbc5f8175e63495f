package app.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The title of the profile badge's confirmation (ProfileBadgeExpirableDialog). */
val ProfileBadgeDialogTitle: String
    @Composable get() = stringResource(R.string.profile_badge_dialog_title)
