package app.resources

import java.io.InputStream

/** Opens a resource by its path (LoadResourceFunction). */
interface ResourceLoader {
    fun loadResource(path: String): InputStream
}
