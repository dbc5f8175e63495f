/*
 * Packs many unrelated one-argument functions into one class. The constructor's `id` picks the
 * branch of `invoke` that runs, so one `Function1` type serves as casts, view lookups, string
 * renderers and descriptor builders. Each branch casts its argument to the type it expects, then
 * either returns a derived value or, for builder ids, adds to the argument and returns `Unit`.
 * Some branches delegate to `renderType`, `describeClass` or `buildDescriptor`, which switch on
 * the same `id`.
 */
package app.mapping

import ak.f0_2
import ak.m0_2
import android.graphics.Bitmap
import android.view.View
import reflect.deserialize.r1_2
import reflect.deserialize.s1_2
import java.lang.reflect.Method
import java.util.Arrays
import kh.d1_2
import kh.o0_2
import kotlin.jvm.internal.Lambda
import app.payment.ui.x0_2
import nh.a1_2

/**
 * `id` is the only state and is never reassigned, so each instance always takes the same branch.
 * The 1 passed to `Lambda` is the arity.
 */
public class MappingLambda(@JvmField public val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
   public fun renderType(parameter: d1_2): CharSequence {
      // Both branches are identical, so ids 15 and 16 give the same text: the `a1_2` type
      // formatted by `r1_2.d`.
      when (this.id) {
         15 -> {
            val type = (parameter as a1_2).type
            return r1_2.d(type)
         }
         else -> {
            val type = (parameter as a1_2).type
            return r1_2.d(type)
         }
      }
   }

   public fun describeClass(type: Class<*>): String {
      // Both branches match, so ids 12 and 17 return the same string from `qh.d_2.b`.
      when (this.id) {
         12 -> {
            return qh.d_2.b(type)
         }
         else -> {
            return qh.d_2.b(type)
         }
      }
   }

   public fun buildDescriptor(builder: yj.a_2) {
      val annotations = jg.t_2.c
      // Id 27 adds `"days"` and 28 adds `"months"`, both with `f0_2.b`. Any other id, including
      // 29, adds `"nanoseconds"` with `m0_2.b`. Every call passes the same annotations and
      // `false`.
      when (this.id) {
         27 -> {
            builder.a("days", f0_2.b, annotations, false)
            return
         }
         28 -> {
            builder.a("months", f0_2.b, annotations, false)
            return
         }
         else -> {
            builder.a("nanoseconds", m0_2.b, annotations, false)
            return
         }
      }
   }

   public override fun invoke(p1: Any?): Any? {
      when (this.id) {
         0 -> {
            return (p1 as o4.a_2).E()
         }
         1 -> {
            return (p1 as o4.a_2).R()
         }
         2 -> {
            return (p1 as o4.a_2).path
         }
         3 -> {
            // Only the cast matters here: an argument that is not an `o4.a_2` throws
            // `ClassCastException`, and any other argument gives `null`.
            p1 as o4.a_2
            return null
         }
         4 -> {
            return (p1 as o4.g_2).N()
         }
         5 -> {
            return (p1 as o4.g_2).G()
         }
         6 -> {
            val parent = (p1 as View).parent
            // A parent that is not a `View` gives `null` instead of a cast failure.
            return if (parent is View) parent else null
         }
         7 -> {
            val tag = (p1 as View).getTag(2131364105)
            return if (tag is n4.e_2) tag else null
         }
         8 -> {
            // This is a nullable cast, so `null` passes through and a wrong type throws.
            return p1 as m5.i_2?
         }
         9 -> {
            val value = (p1 as a1.v_2).a
            return a1.v_2(androidx.compose.ui.graphics.a_2.k(b9.b_2.a, value))
         }
         10 -> {
            val receiver = p1 as gg.a_2
            val format = Bitmap.CompressFormat.JPEG
            // Each call appends one more `gg.c_2`, built from fixed values, to the receiver's
            // list.
            receiver.a.add(gg.c_2(612, 816, format, 80))
            return Unit
         }
         11 -> {
            val returnType = (p1 as Method).returnType
            return qh.d_2.b(returnType)
         }
         12 -> {
            return describeClass(p1 as Class<*>)
         }
         13 -> {
            val descriptor = p1 as kh.w_2
            return "${ki.k_2.d.w(descriptor)} | ${s1_2.c(descriptor).a()}"
         }
         14 -> {
            val descriptor = p1 as o0_2
            return "${ki.k_2.d.w(descriptor)} | ${s1_2.b(descriptor).a()}"
         }
         15 -> {
            return renderType(p1 as d1_2)
         }
         16 -> {
            return renderType(p1 as d1_2)
         }
         17 -> {
            return describeClass(p1 as Class<*>)
         }
         18 -> {
            val entry = p1 as Map.Entry<*, *>
            // A `null` key prints as `"null"`. A `null` value throws at the `!!` below.
            val key = entry.key as String?
            val value = entry.value
            // Arrays are printed element by element rather than by identity. For example, key
            // `"a"` with `IntArray [1, 2]` gives `"a=[1, 2]"`. Object arrays are expanded only one
            // level deep.
            val text: String
            if (value is BooleanArray) {
               text = Arrays.toString(value)
            } else if (value is CharArray) {
               text = Arrays.toString(value)
            } else if (value is ByteArray) {
               text = Arrays.toString(value)
            } else if (value is ShortArray) {
               text = Arrays.toString(value)
            } else if (value is IntArray) {
               text = Arrays.toString(value)
            } else if (value is FloatArray) {
               text = Arrays.toString(value)
            } else if (value is LongArray) {
               text = Arrays.toString(value)
            } else if (value is DoubleArray) {
               text = Arrays.toString(value)
            } else if (value is Array<*>) {
               text = Arrays.toString(value)
            } else {
               text = value!!.toString()
            }

            return "$key=$text"
         }
         19 -> {
            return (p1 as ij.j_2).iterator()
         }
         20 -> {
            return p1
         }
         21 -> {
            return p1 == null
         }
         22 -> {
            return p1 as String
         }
         23 -> {
            // These are safe casts: a mismatched type gives `null` instead of an exception.
            return p1 as? lj.z_2
         }
         24 -> {
            return p1 as? x0_2
         }
         25 -> {
            return p1
         }
         26 -> {
            // This works like id 3, except that `null` is also accepted.
            p1 as Throwable?
            return null
         }
         27 -> {
            buildDescriptor(p1 as yj.a_2)
            return Unit
         }
         28 -> {
            buildDescriptor(p1 as yj.a_2)
            return Unit
         }
         else -> {
            buildDescriptor(p1 as yj.a_2)
            return Unit
         }
      }
   }

   /**
    * These are shared instances keyed by id. Ids 0–5, 10 and 26 have no instance here.
    */
   public companion object {
      @JvmField public val castElement: MappingLambda = MappingLambda(23)
      @JvmField public val castItem: MappingLambda = MappingLambda(8)
      @JvmField public val castSubElement: MappingLambda = MappingLambda(24)
      @JvmField public val classLabel: MappingLambda = MappingLambda(17)
      @JvmField public val className: MappingLambda = MappingLambda(12)
      @JvmField public val copyColor: MappingLambda = MappingLambda(9)
      @JvmField public val daysDescriptor: MappingLambda = MappingLambda(27)
      @JvmField public val descriptorLabel: MappingLambda = MappingLambda(13)
      @JvmField public val descriptorSummary: MappingLambda = MappingLambda(14)
      @JvmField public val entryToString: MappingLambda = MappingLambda(18)
      @JvmField public val identity: MappingLambda = MappingLambda(20)
      @JvmField public val isNull: MappingLambda = MappingLambda(21)
      @JvmField public val iteratorOf: MappingLambda = MappingLambda(19)
      @JvmField public val lineOf: MappingLambda = MappingLambda(22)
      @JvmField public val monthsDescriptor: MappingLambda = MappingLambda(28)
      @JvmField public val nanosDescriptor: MappingLambda = MappingLambda(29)
      @JvmField public val parentView: MappingLambda = MappingLambda(6)
      @JvmField public val passThrough: MappingLambda = MappingLambda(25)
      @JvmField public val returnType: MappingLambda = MappingLambda(11)
      @JvmField public val typeLabel: MappingLambda = MappingLambda(15)
      @JvmField public val typeName: MappingLambda = MappingLambda(16)
      @JvmField public val viewTag: MappingLambda = MappingLambda(7)
   }
}
