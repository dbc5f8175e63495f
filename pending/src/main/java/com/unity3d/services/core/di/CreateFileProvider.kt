/*
 * Supplies CreateFile as a no-argument function, returning a new CommonCreateFile on every call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonCreateFile
import com.unity3d.ads.core.domain.CreateFile

internal object CreateFileProvider : () -> CreateFile {
    override fun invoke(): CreateFile {
        return CommonCreateFile()
    }
}
