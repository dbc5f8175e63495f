/*
 * Adapts a ResourceLoader into a plain function that takes a path and returns an InputStream,
 * forwarding each call.
 */
package app.resources

import java.io.InputStream

class LoadResourceFunction(private val loader: ResourceLoader) : (String) -> InputStream {

    override fun invoke(path: String): InputStream {

        return loader.loadResource(path)
    }
}
