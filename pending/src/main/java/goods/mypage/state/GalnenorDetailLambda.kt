/*
 * Holds the my-page values and callbacks and, when invoked, renders MyPageContent with them. The
 * six numbered click callbacks and the item, account and policy handlers are forwarded unchanged,
 * and the object keeps no state of its own.
 */
package goods.mypage.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.CorporationInfo

class GalnenorDetailLambda(private val modifier: Modifier, private val title: String, private val subtitle: String, private val buttonText: String, private val hint: String, private val enabled: Boolean, private val items: CorporationInfo, private val onPrimaryClick: () -> Unit, private val onSecondaryClick: () -> Unit, private val onTertiaryClick: () -> Unit, private val onQuaternaryClick: () -> Unit, private val onQuinaryClick: () -> Unit, private val onSenaryClick: () -> Unit, private val onItemSelect: (Any?) -> Unit, private val onAccountClick: () -> Unit, private val onPolicyClick: () -> Unit) {
    /**
     * Every argument is passed by name, so each value still reaches the right parameter if
     * MyPageContent reorders its parameters.
     */
    @Composable
    operator fun invoke() { MyPageContent(modifier = modifier, title = title, subtitle = subtitle, buttonText = buttonText, hint = hint, enabled = enabled, items = items, onPrimaryClick = onPrimaryClick, onSecondaryClick = onSecondaryClick, onTertiaryClick = onTertiaryClick, onQuaternaryClick = onQuaternaryClick, onQuinaryClick = onQuinaryClick, onSenaryClick = onSenaryClick, onItemSelect = onItemSelect, onAccountClick = onAccountClick, onPolicyClick = onPolicyClick) }
}
