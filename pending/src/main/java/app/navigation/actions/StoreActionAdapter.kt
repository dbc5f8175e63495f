/*
 * Runs one fixed action on a NavController, held as the bound receiver, when invoked with no
 * arguments; the variant chosen at construction picks the action, and the result is always Unit.
 * The receiver is cast only inside each branch, so a null or non-NavController receiver throws at
 * invoke time rather than at construction.
 */
package app.navigation.actions

import androidx.navigation.NavController
import app.attendance.ui.SerializerHolder
import app.home.ui.PayloadSerializers
import app.profile.ui2.ScreenContent
import app.shop.ui.ShopRoute
import app.ui.compose4.Compose4Route
import app.ui.content2.UiComponents
import app.ui4.Ui4Route
import kotlin.jvm.internal.a_2

/**
 * Function reference bound to a [NavController]; [variant] selects the action run on it.
 */
class StoreActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : a_2(arity, flags, owner, receiver, name, signature),
    () -> Any? {
    /**
     * Most variants just call f on the controller. Variants 4, 10, 13, 16 and 24 navigate to a
     * fixed route, 1 goes through ScreenContent, and 2, 17 and every unlisted value, negatives
     * included, apply UiComponents.applyDefaultConfig.
     */
    override fun invoke(): Any {
        when (variant) {
            0 -> (receiver as NavController).f()
            1 -> ScreenContent.navigateToScreen(receiver as NavController)
            2 -> UiComponents.applyDefaultConfig(navController = receiver as NavController)
            3 -> (receiver as NavController).f()
            // Passing null as the options applies no extra NavOptions to this navigation.
            4 -> (receiver as NavController).navigate(PayloadSerializers, null)
            5 -> (receiver as NavController).f()
            6 -> (receiver as NavController).f()
            7 -> (receiver as NavController).f()
            8 -> (receiver as NavController).f()
            9 -> (receiver as NavController).f()
            10 -> (receiver as NavController).navigate(SerializerHolder, null)
            11 -> (receiver as NavController).f()
            12 -> (receiver as NavController).f()
            13 -> (receiver as NavController).navigate(Compose4Route, null)
            14 -> (receiver as NavController).f()
            15 -> (receiver as NavController).f()
            16 -> (receiver as NavController).navigate(Ui4Route, null)
            17 -> UiComponents.applyDefaultConfig(navController = receiver as NavController)
            18 -> (receiver as NavController).f()
            19 -> (receiver as NavController).f()
            20 -> (receiver as NavController).f()
            21 -> (receiver as NavController).f()
            22 -> (receiver as NavController).f()
            23 -> (receiver as NavController).f()
            24 -> (receiver as NavController).navigate(ShopRoute, null)
            25 -> (receiver as NavController).f()
            26 -> (receiver as NavController).f()
            27 -> (receiver as NavController).f()
            28 -> (receiver as NavController).f()
            else -> UiComponents.applyDefaultConfig(navController = receiver as NavController)
        }
        // The when is used as a statement, so the return value of every branch is discarded.
        return Unit
    }
}
