/*
 * Emits one of two fixed lazy-list item contents chosen by kind. Kind 0 shows an empty-package
 * image with title and subtitle, padded 80dp from the top. Every other kind shows a 40dp spacer
 * followed by the store information text. The companion holds one ready instance for each variant.
 */
package app.community.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community.ui4.stringResource
import app.home.ui.MessageWithIcon
import functions.ComposeFunction3
import kr.landebex.solroro.R
import vote.detail.navigation.showText

class PackageItemContent(val kind: Int) : ComposeFunction3{
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int){
        when (kind) {
            0 -> {
                MessageWithIcon(
                    Modifier.padding(top = 80.dp),
                    R.drawable.img_empty_package,
                    stringResource(R.string.farm_empty_page_title),
                    stringResource(R.string.farm_empty_page_sub),
                )
            }
            else -> {
                // The spacer comes before the text, so the store info sits 40dp below whatever
                // precedes it.
                Spacer(Modifier.height(40.dp))
                showText(null, stringResource(R.string.store_info))
            }
        }
    }

    companion object {
        val EmptyPage  = PackageItemContent(0)
        /**
         * Kind 1 reaches the else branch, as would any value other than 0.
         */
        val StoreInfo  = PackageItemContent(1)
    }
}
