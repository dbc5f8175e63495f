package app.cache

/**
 * The page caches of the paged lists (VoteScreens.buildPageCacheModule builds one module of them from a config; nothing
 * of this program calls it). Written from that one caller: a config, and a module that page caches are registered in.
 */
class PageCacheConfig

class PageCacheModule {
    /** The registered caches, each loaded pages by their key. */
    val caches = mutableListOf<MutableMap<Any, List<Any?>>>()
}

fun pageCacheModule(block: PageCacheModule.() -> Unit): PageCacheModule = PageCacheModule().apply(block)

/** Registers one empty page cache in this module. */
fun PageCacheModule.registerPageCache() {
    caches += HashMap()
}
