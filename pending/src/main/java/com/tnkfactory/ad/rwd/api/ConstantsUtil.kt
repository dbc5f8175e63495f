/*
 * Runs each string through EncryptUtils.decryptRC4 once; later calls with the same input return
 * the cached result.
 */
package com.tnkfactory.ad.rwd.api

import com.tnkfactory.framework.crypto.EncryptUtils

internal object ConstantsUtil {

    // Decrypted values keyed by their encrypted form
    @JvmStatic
    private val cache = HashMap<String, String>()

    fun def(enc: String): String {
        return (cache[enc] ?: EncryptUtils.decryptRC4(enc).apply {
            cache[enc] = this
        })
    }
}
