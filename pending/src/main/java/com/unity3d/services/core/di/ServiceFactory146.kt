/*
 * Returns a new VolumeChangeContentObserver for the VolumeChange type on each invoke; it takes no
 * constructor arguments.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver

internal object ServiceFactory146 : a_2<VolumeChange> {

    override fun invoke(): VolumeChange =
        VolumeChangeContentObserver()
}
