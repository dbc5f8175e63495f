/*
 * Acts as one of several single-argument callbacks over a Context, choosing its behaviour by the
 * fixed kind. Kind 0 takes a saved Bundle and rebuilds a navigation controller's back-stack state
 * from the reserved navigation keys. Kind 1 takes a ModuleBuilder and registers the context as a
 * singleton definition. Kinds 2, 3 and any other value take a Uri and only show a saved-file
 * toast.
 */
package app.di

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle

import app.actions2.PostComposablesKt
import app.binding.ModuleRegistry
import app.bundle.BundleReader
import app.definition.DefinitionBinding
import app.definition.Kind
import app.definition.ScopeFactory
import app.di2.ContextProvider
import app.instance.Holder
import app.module.ModuleBuilder
import app.navigation.BackStackEntryState
import app.qualifier.Qualifiers
import app.screen.compose.InstantAppVerify
import com.moloco.sdk.SdkUtils
import app.toast.ToastMessages

import kr.landebex.solroro.R

class DialogCallbackLambda(
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns the restored controller for kind 0 and Unit for every other kind; p1 is cast to the
     * type the chosen kind expects, so a mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Restores the controller from the state saved in the bundle.
                val bundle = p1 as Bundle?
                val instantAppVerify = InstantAppVerify.createImageLoader(context)
                // Set before any parcelable is read, so saved entries are rebuilt with the
                // activity's class loader rather than the framework default.
                bundle?.setClassLoader(instantAppVerify.activity.classLoader)
                val lifecycleBinder = instantAppVerify.lifecycleBinder
                if (bundle != null) {
                    // A missing key sets the field to null instead of keeping whatever value it
                    // held before.
                    lifecycleBinder.navigatorState = if (bundle.containsKey("android-support-nav:controller:navigatorState")) BundleReader.getRequiredBundle(bundle, "android-support-nav:controller:navigatorState") else null
                    lifecycleBinder.backStackSnapshot = if (bundle.containsKey("android-support-nav:controller:backStack")) BundleReader.getRequiredParcelableList(bundle, "android-support-nav:controller:backStack").toTypedArray() else null
                    val linkedHashMap = lifecycleBinder.navigatorStates
                    // Cleared first, so saved stacks from an earlier restore do not survive when
                    // the bundle lacks the backStackStates key.
                    linkedHashMap.clear()
                    // Both keys must be present. Ids pair with strings by position, so the id at
                    // index 2 takes the string at index 2, and the string list must be at least as
                    // long as the id array.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds") ?: PostComposablesKt.throwMissingSavedState("android-support-nav:controller:backStackDestIds")
                        val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds") ?: PostComposablesKt.throwMissingSavedState("android-support-nav:controller:backStackIds")
                        var num = 0
                        for (num2 in intArray) {
                            val num3 = num + 1
                            // An empty string is stored as null, and a repeated destination id
                            // overwrites its earlier mapping, so the later position wins.
                            lifecycleBinder.idToArgs[num2] = if (stringArrayList[num] != "") stringArrayList[num] else null
                            num = num3
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates") ?: PostComposablesKt.throwMissingSavedState("android-support-nav:controller:backStackStates")
                        // Listed names with no matching keyed entry are skipped; each found list
                        // becomes a deque in saved order, replacing any earlier deque under that
                        // name.
                        for (str in stringArrayList2) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:$str")) {
                                val requiredParcelableList = BundleReader.getRequiredParcelableList(bundle, "android-support-nav:controller:backStackStates:$str")
                                val itemList = ArrayDeque<BackStackEntryState>(requiredParcelableList.size)
                                for (value in requiredParcelableList) {
                                    itemList.addLast(BackStackEntryState(value))
                                }
                                linkedHashMap[str] = itemList
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Reads the flag twice with opposite defaults: false and then true means the
                    // key is absent, which yields null and then false. Any stored value is kept,
                    // so a stored true gives true on the first read.
                    val restored: Boolean? = if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else deepLinkHandled
                    instantAppVerify.isDeepLinkHandled = restored ?: false
                }
                // With a null bundle the controller is returned without any restored state.
                return instantAppVerify
            }
            1 -> {
                // Registers the context as a singleton definition.
                val moduleBuilder = p1 as ModuleBuilder
                val context3 = this.context
                // An Application context is built with provider mode 0 and registered through
                // ModuleRegistry with Context::class passed alongside. Any other context is only
                // bound as Context with mode 1.
                if (context3 is Application) {
                    val contextProvider = ContextProvider(context3, 0)
                    val kindSingleton = Kind.Singleton
                    val orCreateKotlinClass = Application::class
                    val appModule = Qualifiers.default
                    val beanDefinitionHolder = SdkUtils.createSingleHolder(ScopeFactory(appModule, orCreateKotlinClass, null, contextProvider, kindSingleton), moduleBuilder)
                    ModuleRegistry.register(DefinitionBinding(moduleBuilder, beanDefinitionHolder), Context::class)
                    return Unit
                }
                val contextProvider2 = ContextProvider(context3, 1)
                val kindSingleton2 = Kind.Singleton
                val orCreateKotlinClass2 = Context::class
                val appModule3 = Qualifiers.default
                val setScope2 = ScopeFactory(appModule3, orCreateKotlinClass2, null, contextProvider2, kindSingleton2)
                moduleBuilder.bind(Holder(setScope2))
                return Unit
            }
            2 -> {
                // The Uri is cast but never read, so a null or non-Uri argument throws before the
                // toast. Kind 2 and any unknown kind show the same certificate message.
                p1 as Uri
                ToastMessages.showFormattedToast(context, R.string.certificate_saved, arrayOf<String>())
                return Unit
            }
            3 -> {
                p1 as Uri
                // Only kind 3 uses a plain string resolved from the context instead of a formatted
                // resource.
                ToastMessages.showToast(context, context.getString(R.string.lanratro_report_saved))
                return Unit
            }
            else -> {
                p1 as Uri
                ToastMessages.showFormattedToast(context, R.string.certificate_saved, arrayOf<String>())
                return Unit
            }
        }
    }
}
