package callback

/** Holds the callback that the main activity hands to screens outside it. */
interface CallbackRegistry

class CallbackRegistryImpl : CallbackRegistry {
    var callback: ((Any?) -> Any)? = null
}
