package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R
import popup.AlertPopup

// App code R8 merged into this package (the user sheet's restricted report calls it as protobuf.a).

/** Tells that this member can't be reported (one who has left the service). */
@Composable
fun a(onDismissRequest: () -> Unit) {
    AlertPopup(message = stringResource(R.string.member_profile_withdrawn), onDismissRequest = onDismissRequest)
}
