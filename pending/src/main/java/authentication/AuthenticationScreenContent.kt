/*
 * Captures every value and callback of the authentication screen at construction. When invoked
 * during composition, it replays them in one AuthenticationContent call. Nothing is stored or
 * recomputed between invocations.
 */
package authentication

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model2.AppCountry
import authscreen.AuthenticationContent
import authstate.AuthCodeStatus

/**
 * Screen Content
 *
 * Renders [AuthenticationContent] with the captured screen state and callbacks.
 */
public class AuthenticationScreenContent(
    private val modifier: Modifier,
    private val country: AppCountry,
    private val flag1: Boolean,
    private val onAction1: Function0<Unit>,
    private val onAction2: Function0<Unit>,
    private val authCodeStatus: AuthCodeStatus,
    private val flag2: Boolean,
    private val text1: String,
    private val text2: String,
    private val flag3: Boolean,
    private val flag4: Boolean,
    private val flag5: Boolean,
    private val int1: Int,
    private val text3: String,
    private val int2: Int,
    private val flag6: Boolean,
    private val onInput1: Function1<String, Unit>,
    private val onInput2: Function1<String, Unit>,
    private val action3: Function0<Unit>,
    private val action4: Function0<Unit>,
    private val action5: Function0<Unit>,
    private val action6: Function0<Unit>,
    private val action7: Function0<Unit>
) {
    @Composable
    public operator fun invoke() {
        // There are twenty-three positional arguments, and many share a type (Boolean, String,
        // Function0). Swapping two of them still compiles but rewires which flag or callback
        // reaches which slot, so this order must track the constructor.
        AuthenticationContent(
            modifier,
            country,
            flag1,
            onAction1,
            onAction2,
            authCodeStatus,
            flag2,
            text1,
            text2,
            flag3,
            flag4,
            flag5,
            int1,
            text3,
            int2,
            flag6,
            onInput1,
            onInput2,
            action3,
            action4,
            action5,
            action6,
            action7
        )
    }
}
