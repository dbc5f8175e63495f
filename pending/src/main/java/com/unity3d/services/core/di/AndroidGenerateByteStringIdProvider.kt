/*
 * Supplies a GetByteStringId as AndroidGenerateByteStringId with no arguments; as an object it
 * holds no registry and no state.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.GetByteStringId

internal object AndroidGenerateByteStringIdProvider : (() -> GetByteStringId) {
    override fun invoke(): GetByteStringId {
        return AndroidGenerateByteStringId(
            
        )
    }
}
