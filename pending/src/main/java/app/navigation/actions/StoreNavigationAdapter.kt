/*
 * Runs one fixed navigation action on a controller, held as the bound receiver, when invoked with
 * no arguments, and always returns Unit. The secondary constructor derives the reference metadata
 * from the variant through the companion lookups, which must be static because constructor
 * delegation cannot call instance members. Variants 0 to 8 cast the receiver to NavController and
 * all later values cast it to NavHostController, so those later values need the host subclass.
 */
package app.navigation.actions

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.address.AddressView
import app.dispatch7.Dispatch7Navigation
import app.dispatch7.Dispatch7Route
import app.entry.EntryRoute
import app.page.PageNavigation
import app.placement.InlinePlacementInfo
import app.profile.ProfileRoute
import app.school.LanraTroNavigation
import app.school.LanraTroRoute
import app.section.SectionNavigation
import app.start.StartRoute
import app.ui.badge.BadgeService
import app.ui.common2.openOrderDetail
import ralveno.log.nav.Screen
import kotlin.jvm.internal.a_2

/**
 * Function reference bound to a navigation controller; [variant] selects the action run on it.
 */
class StoreNavigationAdapter(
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
     * Fills the reference metadata from the variant, with arity 0 and flags 1. Only variants 25,
     * 26 and 27 get their own owner, name and signature. Every other variant reports
     * navigateToLanraTro.
     */
    constructor(receiver: Any?, variant: Int) : this(
        0,
        receiver,
        ownerOf(variant),
        nameOf(variant),
        signatureOf(variant),
        1,
        variant,
    )

    /**
     * Several variants share a target. 10 and 26 navigate to ActionRoute, 14 and 24 to
     * LanraTroRoute, 11, 15 and 18 open InlinePlacementInfo, 9 and 19 open Screen, and 13 and 20
     * open PageNavigation. Variants 0 to 8 except 2 and 7, plus 16, 17, 28 and any other value,
     * call f.
     */
    override fun invoke(): Any {
        when (variant) {
            0 -> (receiver as NavController).f()
            1 -> (receiver as NavController).f()
            2 -> openOrderDetail(receiver as NavController)
            3 -> (receiver as NavController).f()
            4 -> (receiver as NavController).f()
            5 -> (receiver as NavController).f()
            6 -> (receiver as NavController).f()
            7 -> (receiver as NavController).navigate(ProfileRoute, null)
            8 -> (receiver as NavController).f()
            9 -> Screen.open(receiver as NavHostController)
            10 -> (receiver as NavHostController).navigate(ActionRoute, null)
            11 -> InlinePlacementInfo.open(receiver as NavHostController)
            12 -> SectionNavigation.open(receiver as NavHostController)
            13 -> PageNavigation.open(receiver as NavHostController)
            14 -> (receiver as NavHostController).navigate(LanraTroRoute, null)
            15 -> InlinePlacementInfo.open(receiver as NavHostController)
            16 -> (receiver as NavHostController).f()
            17 -> (receiver as NavHostController).f()
            18 -> InlinePlacementInfo.open(receiver as NavHostController)
            19 -> Screen.open(receiver as NavHostController)
            20 -> PageNavigation.open(receiver as NavHostController)
            21 -> (receiver as NavHostController).navigate(EntryRoute, null)
            22 -> BadgeService.open(receiver as NavHostController)
            23 -> (receiver as NavHostController).navigate(StartRoute, null)
            24 -> (receiver as NavHostController).navigate(LanraTroRoute, null)
            25 -> (receiver as NavHostController).navigate(Dispatch7Route, null)
            26 -> (receiver as NavHostController).navigate(ActionRoute, null)
            // Variant 27 is the only one routed through AddressView, matching the reference name
            // navigateToTermsAndPolicy, whose signature takes an extra String.
            27 -> AddressView.navigateToTermsAndPolicy(receiver as NavHostController)
            28 -> (receiver as NavHostController).f()
            else -> (receiver as NavHostController).f()
        }
        return Unit
    }

    // Owner, name and signature of the navigation function a variant refers to.
    private companion object {
        /**
         * Only variants 25, 26 and 27 name their own owner class. Every other value, negatives
         * included, falls back to LanraTroNavigation, so variant 7, which navigates to
         * ProfileRoute, still reports LanraTroNavigation.
         */
        fun ownerOf(variant: Int): Class<*> =
            when (variant) {
                25 -> Dispatch7Navigation::class.java
                26 -> PunchHomeNavigation::class.java
                27 -> AddressView::class.java
                else -> LanraTroNavigation::class.java
            }

        /**
         * These names line up case by case with signatureOf and ownerOf, so changing one variant
         * here means changing the same case in both.
         */
        fun nameOf(variant: Int): String =
            when (variant) {
                25 -> "navigateToQuateLinMain"
                26 -> "navigateToPunchHome"
                27 -> "navigateToTermsAndPolicy"
                else -> "navigateToLanraTro"
            }

        /**
         * Each signature is a JVM method descriptor. The two-parameter forms take a NavController
         * and NavOptions and return void (V), and the form for variant 27 adds a String between
         * those two parameters.
         */
        fun signatureOf(variant: Int): String =
            when (variant) {
                25 -> "navigateToQuateLinMain(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V"
                26 -> "navigateToPunchHome(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V"
                27 -> "navigateToTermsAndPolicy(Landroidx/navigation/NavController;Ljava/lang/String;Landroidx/navigation/NavOptions;)V"
                else -> "navigateToLanraTro(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V"
            }
    }
}
