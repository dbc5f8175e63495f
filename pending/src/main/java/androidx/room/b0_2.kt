/*
 * Runs one of many small actions chosen by the fixed code a, treating the captured b as a
 * different receiver in each branch and p1 as that branch's argument. Several branches update a
 * view model's state with a read, copy and compareAndSet loop. Others fill a serialization
 * descriptor builder, write a file or bitmap to an output stream, or forward to a method on b.
 * Return values differ by branch (Unit, a Boolean, a String or whatever the delegated call
 * returns), so callers must know which code they built.
 */
package androidx.room

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import app.ui.compose.ArtistUiState
import app.ui.compose.ArtistViewModel
import app.certificate.CertificationShareView
import com.fyber.fairbid.sdk.mediation.adapter.amazon.AmazonAdapter
import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle
import com.tnkfactory.ad.basic.TnkCpsMyDialog
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import community.AdminManagementUiState
import app.community3.AdminManagementViewModel
import app.community3.BannedMemberUiState
import app.community3.BannedMemberViewModel
import app.community3.CommunityManagementViewModel
import app.community3.CommunityMemberUiState
import app.community3.InvitedMemberUiState
import app.community3.InvitedMemberViewModel
import content.SuspendFunction2
import continuation.Resumable
import database.DatabaseHandle
import app.datastore2.FileExtensions
import app.sync3.ContentScope
import helpers.CommunityScreenHelpers
import app.compose.ui.LayoutConstraints
import app.compose.ui.LayoutScope
import app.community.navigation.LightBoxFunctionReference
import lookup.IndexLookup
import marker.DescriptorKind
import marker.SerialDescriptorBuilder
import app.navigation.DispatchRunnable
import app.navigation.MediaType
import persistence.QueryRunner
import polymorphic.BaseClassSerializer
import serializers.AnnotatedSerializer
import serializers.TextSerializer
import serializers.ThreePartSerializer
import storage.DiskStore
import app.support.AdSupportUtils
import app.vote.model.LiveVoteCertificateInfo
import java.io.File
import java.io.OutputStream
import kotlin.jvm.internal.m0_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.descriptors.SerialDescriptor

class b0_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : (Any?) -> Any? {
    /**
     * Fixes the code to 7, so invoke compresses this bitmap into the given stream.
     */
    constructor(bitmap: Bitmap) : this(bitmap, 7) {
        val supportUtils: AdSupportUtils = MediaType.adSupportUtils
    }

    override fun invoke(p1: Any?): Any? = when (a) {
        4 -> CertificationShareView((p1 as Context), b as LiveVoteCertificateInfo)
        16 -> {
            val builder = p1 as SerialDescriptorBuilder
            builder.element("type", TextSerializer.descriptor)
            // Example: a base class named Shape yields a value element described as
            // kotlinx.serialization.Polymorphic<Shape>, next to a type element described as a
            // string.
            builder.element(
                "value",
                CommunityScreenHelpers.buildDescriptor(
                    "kotlinx.serialization.Polymorphic<" +
                        (b as BaseClassSerializer).baseClass.simpleName + ">",
                    DescriptorKind.instance,
                    emptyArray<SerialDescriptor>()
                )
            )
            builder.annotations = emptyList()
            Unit
        }
        25 -> {
            val projection = p1 as KTypeProjection
            (b as m0_2).javaClass
            // A null variance marks a star projection, which is rendered as *.
            if (projection.variance == null) {
                "*"
            } else {
                val type = projection.type as? m0_2
                val descriptorName = type?.a(true) ?: projection.type.toString()
                // INVARIANT yields the bare name, while IN and OUT prefix it, as in out Foo; any
                // other value throws.
                when (projection.variance) {
                    KVariance.INVARIANT -> descriptorName
                    KVariance.IN -> "in $descriptorName"
                    KVariance.OUT -> "out $descriptorName"
                    else -> throw androidx.fragment.app.g0_2(0)
                }
            }
        }
        23 -> com.tnkfactory.ad.ext.a(b as androidx.lifecycle.k0_2, p1)
        2 -> {
            val longValue = p1 as Long
            val state = (b as ArtistViewModel).uiState
            // Retries until the new state is swapped in atomically
            do {
                // If another writer replaces the state between this read and compareAndSet, the
                // loop rereads and copies again. No concurrent change is lost, and only myVotes is
                // overwritten.
                val value = state.value
            } while (!state.compareAndSet(value, (value as ArtistUiState).copy(myVotes = longValue)))
            Unit
        }
        20 -> TnkCpsMyDialogV2.a(b as TnkCpsMyDialogV2, p1 as List<*>)
        13 -> {
            val longValue = p1 as Long
            // Same retry loop as branch 2, this time setting countryId; branches 10, 11 and 12
            // repeat it on other view models.
            val state = (b as CommunityManagementViewModel).mutableState
            do {
                val value = state.value
            } while (!state.compareAndSet(value, (value as CommunityMemberUiState).copy(countryId = longValue)))
            Unit
        }
        12 -> {
            val longValue = p1 as Long
            val state = (b as InvitedMemberViewModel).mutableState
            do {
                val value = state.value
            } while (!state.compareAndSet(value, (value as InvitedMemberUiState).copy(countryId = longValue)))
            Unit
        }
        11 -> {
            val longValue = p1 as Long
            val state = (b as BannedMemberViewModel).mutableUiState
            do {
                val value = state.value
            } while (!state.compareAndSet(value, (value as BannedMemberUiState).copy(countryId = longValue)))
            Unit
        }
        6 -> { val file = b as File
            var success: Boolean
            // The whole file is read into memory before writing. Any exception is printed and
            // turned into a false result instead of propagating.
            try {
                (p1 as OutputStream).write(FileExtensions.readBytes(file))
                success = true
            } catch (exception: Exception) {
                exception.printStackTrace()
                success = false
            }
            success
        }
        // Only raises the error flag; p1 is ignored.
        15 -> { (b as DiskStore).hasErrors = true
        Unit }
        14 -> {
            (b as SuspendFunction2).invoke(p1 as ContentScope, 3)
            Unit
        }
        19 -> TnkCpsMyDialog.a(b as TnkCpsMyDialog, p1 as Boolean)
        7 -> {
            // Returns the Boolean from compress. PNG is lossless, so the quality of 100 has no
            // effect on the output.
            val stream = p1 as OutputStream
            val supportUtils: AdSupportUtils = MediaType.adSupportUtils
            (b as Bitmap).compress(
                Bitmap.CompressFormat.PNG,
                100,
                stream
            )
        }
        9 -> {
            (b as LightBoxFunctionReference).invoke(
                p1 as List<*>,
                0,
                false,
                false
            )
            Unit
        }
        10 -> {
            val longValue = p1 as Long
            val state = (b as AdminManagementViewModel).mutableState
            do {
                val value = state.value
            } while (!state.compareAndSet(value, (value as AdminManagementUiState).copy(countryId = longValue)))
            Unit
        }
        3 -> {
            // Every placeable goes to offset 0,0 with z 0, so they all stack at the top-left in
            // list order.
            val scope: LayoutScope = p1 as LayoutScope
            (b as ArrayList<*>).forEach { placeable ->
                scope.place(placeable as LayoutConstraints, 0, 0, 0.0f)
            }
        }
        18 -> TnkBasicHeaderNoTitle.a(b as TnkBasicHeaderNoTitle, p1 as Boolean)
        5 -> { val activity: Activity? = b as Activity?
        // 8192 keeps the window content out of screenshots
        activity?.window?.setFlags(8192, 8192)
        // With a null activity the safe calls skip setFlags, and the runnable is still built with
        // null.
        DispatchRunnable(activity, 0) }
        24 -> AmazonAdapter.a(b as AmazonAdapter, p1 as String)
        21 -> TnkCpsSearchDialog.a(b as TnkCpsSearchDialog, p1 as Boolean)
        1 -> (b as o0_2).createOpenHelper(
            p1 as e_2
        )
        17 -> TnkAdCpsFilterDialog.a(b as TnkAdCpsFilterDialog, p1 as Int)
        22 -> com.tnkfactory.ad.ext.a(b as androidx.lifecycle.j0_2, p1)
        0 -> { val db: DatabaseHandle = p1 as DatabaseHandle
        (b as f0_2).g = db
        Unit }
        8 -> {
            val continuation = p1 as Resumable
            // Returns the value from QueryRunner.run, which receives the continuation.
            QueryRunner.run(b as com.moloco.sdk.acm.db.g_2, continuation)
        }
        26 -> {
            val builder = p1 as SerialDescriptorBuilder
            // Copies the serializer's class annotations onto the descriptor being built.
            builder.annotations = (b as AnnotatedSerializer).classAnnotations
            Unit
        }
        27 -> {
            // Returns the two lookups on b for this index, joined by a colon and a space.
            val index = p1 as Int
            (b as SerialDescriptor).e(index) + ": " + (b as SerialDescriptor).g(index).h()
        }
        28 -> {
            val builder = p1 as SerialDescriptorBuilder
            val serializer = b as ThreePartSerializer
            // Elements are added in this order, so first, second and third take indices 0, 1 and
            // 2.
            builder.element("first", serializer.firstSerializer.descriptor)
            builder.element("second", serializer.secondSerializer.descriptor)
            builder.element("third", serializer.thirdSerializer.descriptor)
            Unit
        }
        else -> (b as IndexLookup).get(p1 as Int)
    }
}
