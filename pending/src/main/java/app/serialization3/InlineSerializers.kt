/*
 * Counts a descriptor as inline only when it is marked inline and is one of the four listed
 * descriptors, so any other inline descriptor gives false.
 */
package app.serialization3

import kotlinx.serialization.descriptors.SerialDescriptor
import kp.AdController2
import kp.DescriptorHolder
import kp.LambdaRequest3
import kp.ProjectInfo

val inlineDescriptors: Set<SerialDescriptor> = setOf(
    LambdaRequest3.descriptor,
    ProjectInfo.descriptor,
    AdController2.descriptor,
    DescriptorHolder.descriptor,
)

fun isInline(descriptor: SerialDescriptor): Boolean =
    descriptor.isInline && inlineDescriptors.contains(descriptor)
