/*
 * Draws one store card for a pager page or a lazy list item, chosen by contentId, from the shared
 * packages list. Both branches first fold an index comparison into the flags to decide whether to
 * skip. Branch 0 shows an InAppStorePackage. Its send and limit callbacks are wrapped in
 * remembered ThunkAction instances, rebuilt only when the callback or package changes. The other
 * branch shows an InAppStorePackageBundle and adds a spacer above every bundle after the first.
 */
package app.community.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.DateTimeValue
import app.model3.InAppStorePackage
import app.model3.InAppStorePackageBundle
import app.pager.PagerStateHolder
import app.store.bundles.BundleCardKt
import app.store.packages.PackageCardKt

/**
 * Branch 0 expects packages to hold InAppStorePackage entries, and the other branch expects
 * InAppStorePackageBundle entries.
 */
class PagerItemContent(
    val packages: List<Any?>,
    val onClickSend: Function1<Any?, kotlin.Unit>,
    val onClickLimit: Function1<Any?, kotlin.Unit>,
    val contentId: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        when (contentId) {
            0 -> {
                val state = (p1 as PagerStateHolder)
                val index = (p2 as Number).toInt()
                val composer = (p3 as Composer)
                val flags = (p4 as Number).toInt()
                // Recomposition can be skipped only when the page index is unchanged
                val dirty = if ((flags and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // getOrNull means an index past the end, or a null entry, draws nothing.
                    val pkg = (packages.getOrNull(index) as InAppStorePackage?)
                    if (pkg != null) {
                        composer.startReplaceGroup(-1633490746)
                        // Both changed calls always run, because `or` does not short-circuit. The
                        // callback is rebuilt only when onClickSend or pkg changes, so PackageCard
                        // keeps the same instance across recompositions.
                        val send = composer.changed(onClickSend) or composer.changed(pkg)
                        var sendCallback = composer.rememberedValue()
                        val empty = Composer.Empty
                        if ((send || (sendCallback === empty))) {
                            sendCallback = ThunkAction(onClickSend, pkg, 0)
                            composer.updateRememberedValue(sendCallback)
                        }
                        val send1 = (sendCallback as Function0<*>)
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1633490746)
                        val limit = composer.changed(onClickLimit) or composer.changed(pkg)
                        var limitCallback = composer.rememberedValue()
                        if ((limit || (limitCallback === empty))) {
                            limitCallback = ThunkAction(onClickLimit, pkg, 1)
                            composer.updateRememberedValue(limitCallback)
                        }
                        val limit1 = (limitCallback as Function0<*>)
                        composer.endReplaceGroup()
                        // This local shadows the packages property. It holds pkg.limit, which is
                        // passed as the card's packages argument.
                        val packages = pkg.limit
                        val soldOut = pkg.soldOut
                        val inPlatformOnly = pkg.inPlatformOnly
                        PackageCardKt.PackageCard(
                            provider = null,
                            id = pkg.id,
                            title = pkg.title,
                            description = pkg.description,
                            contentsTitle = pkg.contentsTitle,
                            contentsDescription = pkg.contentsDescription,
                            originalPrice = pkg.originalPrice,
                            price = pkg.price,
                            call = pkg.call,
                            packages = packages,
                            soldOut = soldOut,
                            inPlatformOnly = inPlatformOnly,
                            onClickSend = send1,
                            onClickLimit = limit1,
                            composer = composer,
                            fingerPrint = 0
                        )
                    }
                }
                return kotlin.Unit
            }

            else -> {
                val scope = (p1 as LazyItemScope)
                val index = (p2 as Number).toInt()
                val composer = (p3 as Composer)
                val flags = (p4 as Number).toInt()
                // Recomposition can be skipped only when the item index is unchanged
                val dirty = if ((flags and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bundle =
                        ((packages[index]) as InAppStorePackageBundle)
                    composer.startReplaceGroup(878218921)
                    // Adds a 36dp gap above every bundle except the first.
                    if ((index != 0)) {
                        Spacer(Modifier.height(36.dp), composer, 0)
                    }
                    composer.endReplaceGroup()
                    val title = bundle.title
                    val sale = bundle.availablePeriod
                    // This is the end of the available period, or null when the bundle has no
                    // period.
                    val closedEndRange = sale?.end() as DateTimeValue?
                    val enabled = bundle.enabled
                    BundleCardKt.BundleCard(
                        provider = null,
                        title = title,
                        availablePeriod = closedEndRange,
                        price = bundle.price,
                        enabled = enabled,
                        onClickSend = onClickSend,
                        onClickLimit = onClickLimit,
                        composer = composer,
                        fingerPrint = 0
                    )
                }
                return kotlin.Unit
            }
        }
    }
}
