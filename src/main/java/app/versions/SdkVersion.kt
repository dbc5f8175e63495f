package app.versions

import android.content.Context
import app.components.ComponentFactory

/** A library's name and version. */
data class SdkVersion(val sdkName: String, val version: String)

/** Reads a library's version from the app's context. */
fun interface SdkVersionExtractor {
    fun extract(context: Context): String
}

/** Makes the [SdkVersion] of [sdkName] when the component is created, asking [extractor] for the version. */
class SdkVersionFactory(private val sdkName: String, private val extractor: SdkVersionExtractor) : ComponentFactory {
    override fun create(context: Context?): Any = SdkVersion(sdkName, extractor.extract(checkNotNull(context)))
}
