/*
 * Discovers every StreamService implementation once, on first access, using ServiceLoader with the
 * StreamService class loader.
 */
package app.services

import app.pager2.StreamService
import java.util.ServiceLoader

object ServiceProviders {
    val providers: List<StreamService> = ServiceLoader.load(
        StreamService::class.java,
        StreamService::class.java.classLoader
    ).toList()
}
