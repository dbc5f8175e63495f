package farm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.themeColors
import app.network.model.NetworkInAppStorePackage
import kr.landebex.solroro.R

/** A package of the farm's store: the server's in-app store package. */
typealias FarmPackage = NetworkInAppStorePackage

/** One package's row of a bundle (PackageListScreen): its name, whose tap buys it, and its info button when it has an info popup. */
@Composable
fun FarmPackageItem(farmPackage: FarmPackage, isRecommended: Boolean, onClick: () -> Unit, onInfoClick: () -> Unit) {
    // A recommended bundle's rows stand on its dark gradient.
    val color = if (isRecommended) themeColors().textInverse else themeColors().textPrimary
    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(farmPackage.name, Modifier.padding(vertical = 4.dp).clickable(onClick = onClick), color = color)
        if (farmPackage.hasInfoPopup) {
            TextButton(onClick = onInfoClick) { Text(stringResource(R.string.farm_package_info, farmPackage.name)) }
        }
    }
}
