/*
 * Defers reading an HTTP response's headers until invoked. It then either converts them through
 * DataStoreFactory.toBody or parses the Content-Type header with MediaTypeParser.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package http.response

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import media.MediaTypeParser
import app.datastore.DataStoreFactory

// kind 0 converts the response headers, any other kind parses the Content-Type header
class MediaTypeLambda(val response: HttpResponse, val kind: Int) :
    Lambda(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val headers = response.headers
                return DataStoreFactory.toBody(headers)
            }
            else -> {
                val header = response.headers["Content-Type"]
                // A missing Content-Type header yields null without calling the parser.
                return header?.let { h -> MediaTypeParser.parse(h) }
            }
        }
    }
}
