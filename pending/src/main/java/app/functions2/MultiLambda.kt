/*
 * One-argument function whose opcode, fixed at construction, picks the body that invoke runs, with
 * target and arg cast to the types that branch needs. Opcodes 8, 12 and 13 pass the argument as a
 * completion cause to handleCompletion, and 18 and 21 pass it to testMember; both helpers branch
 * on opcode again. Some branches return a result, such as a filter verdict, a formatted string, a
 * built scope or type, or a looked-up value. Others change target and return Unit. The two
 * constructor fields are the only state, so each instance always runs the same branch.
 */
package app.functions2

import androidx.compose.ui.platform.e2_2
import annotations.AnnotationMapper
import app.flow.BackStackEntry
import app.flow.DeepLink
import app.flow.QueryParam
import builtins.PrimitiveKind
import cache.JournalCache
import channels.UpdateChannel
import checkers.MemberFilter
import datastore.FileStore
import datastore.FinalState
import descriptors.ClassDescriptor
import descriptors.MemberDescriptor
import descriptors.MemberKind
import descriptors.ModuleDescriptor
import descriptors.TypeParameterDescriptor
import effects.MultiDisposable
import enhancement.FunctionSignatureBuilder
import enhancement.QualifierPresets
import enhancement.TypeQualifiers
import entryeffects.EntryEffect
import erasure.ErasureAttributes
import erasure.ErasureRequest
import erasure.ProjectionComputer
import erasure.StarProjections
import events.EventHandler
import functions.SimpleFunction
import handlers.PayloadHandler
import holders.ObjectTriple
import javamodel.JavaAnnotation
import javamodel.JavaClass
import javamodel.JavaClassifierType
import jobs.CancellableJob
import layout.AlignmentLine
import lazydescriptors.ClassMemberIndex
import lazydescriptors.LazyClassMemberScope
import lazydescriptors.LazyJavaClass
import lazydescriptors.LazyTypeParameter
import lazyresolve.LazyAnnotations
import lazyresolve.ResolverComponents
import lazyresolve.TypeParameterResolver
import modifier.ModifierElement
import names.QualifiedName
import navhost.HostNavigator
import payloads.EventPayload
import reflection.ReflectJavaClass
import reflection.ReflectJavaClassifierType
import reflection.ReflectJavaMethod
import reflection.ReflectJavaTypeParameter
import reflection.ReflectJavaValueParameter
import refinement.TypeRefiner
import runtime.DisposableEffectScope
import semantics.Role
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import signatures.PackageSettings
import signatures.SpecialSignatures
import state.ValueHolder
import support.Checks
import tasks.TaskEntry
import tasks.TaskJob
import tasks.TaskOwner
import text.FontResolver
import text.TypefaceRequest
import types.MapSubstitution
import types.SimpleType
import types.Substitutor
import typeutil.TypeUtil
import units.Density
import upperbounds.UpperBoundEraser
import vector.ElementVector
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays

// One function object shared by several lambdas; opcode selects the body and target is the captured value.
class MultiLambda(@JvmField val target: Any?, @JvmField val opcode: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?>
{
    /**
     * Predicate shared by opcodes 18 and 21. With opcode 18 it accepts only DECLARATION members
     * whose containing class passes the filter's class matcher. With any other opcode it ignores
     * member and checks SIGNATURE_MAP for a key computed from target, so the verdict is the same
     * for every member.
     */
    fun testMember(member: MemberDescriptor): Boolean
    {
        val owner = target

        return when (opcode)
        {
            18 ->
            {
                // The kind is checked before the casts, so only declared members have their
                // containing declaration cast to ClassDescriptor.
                if (member.kind() == MemberKind.DECLARATION)
                {
                    val matcher = (owner as MemberFilter).classMatcher
                    val classDescriptor = member.containingDeclaration() as ClassDescriptor
                    matcher.matches(classDescriptor)
                }
                else
                    false
            }

            else ->
            {
                SpecialSignatures.SIGNATURE_MAP.containsKey(com.bumptech.glide.e_2.I(owner as SimpleFunction))
            }
        }
    }

    /**
     * Completion cleanup for opcodes 8, 12 and 13. The opcode, not the cause, selects the cleanup,
     * and only opcode 8 looks at the cause at all.
     */
    fun handleCompletion(cause: Throwable?)
    {
        when (opcode)
        {
            8 ->
            {
                // A non-null cause is stored as a FinalState before the file entry is dropped; a
                // null cause leaves the state as it was.
                if (cause != null)
                {
                    (target as FileStore).state.update(FinalState(cause))
                }

                val lock = FileStore.LOCK
                val store = target as FileStore
                // The path is removed under FileStore.LOCK whether or not there was a cause, so
                // every completion unregisters the file.
                synchronized(lock) { FileStore.ACTIVE_FILES.remove(store.file().absolutePath) }
            }

            // Cancels the job held in the triple's second slot; the cause is not forwarded.
            12 ->
            {
                ((target as ObjectTriple).second as CancellableJob).cancel(null)
            }

            else ->
            {
                (target as TaskJob).complete(null)
            }
        }
    }

    /**
     * Every branch casts arg and target unchecked, so an instance built with a target of the wrong
     * type throws ClassCastException on its first call.
     */
    override fun invoke(arg: Any?): Any?
    {
        return when (opcode)
        {
            // Merges a placed child's alignment lines into target. The child's own lines are added
            // at its inner coordinator, then the lines of each wrapping coordinator up to the
            // owner's inner coordinator.
            0 ->
            {
                val childOwner = arg as AlignmentLinesOwner
                // An unplaced child contributes nothing and the branch returns Unit.
                if (childOwner.isPlaced())
                {
                    // Dirty lines are recomputed by laying out the child first, so lineValues is
                    // current when it is read below.
                    if (childOwner.alignmentLines().dirty)
                    {
                        childOwner.layoutChildren()
                    }
                    val lineValues = childOwner.alignmentLines().lineValues
                    val lines = target as AlignmentLines
                    for (entry in lineValues.entries)
                    {
                        AlignmentLines.addAlignmentLine(lines, entry.key as AlignmentLine, (entry.value as Number).toInt(), childOwner.innerCoordinator())
                    }
                    // The walk starts one level above the child; wrappedBy!! throws if the child's
                    // inner coordinator has no wrapper.
                    var coordinator = childOwner.innerCoordinator().wrappedBy!!

                    // walk up to the owner's own coordinator, collecting the lines of every wrapper
                    while (coordinator != lines.owner.innerCoordinator())
                    {
                        for (line in lines.linesMap(coordinator).keys)
                        {
                            val alignmentLine = line as AlignmentLine
                            // For wrapper coordinators, each line's value is recomputed with
                            // position for that coordinator rather than copied from the map.
                            AlignmentLines.addAlignmentLine(lines, alignmentLine, lines.position(coordinator, alignmentLine), coordinator)
                        }

                        coordinator = coordinator.wrappedBy!!
                    }
                }
                Unit
            }

            1 ->
            {
                (target as ElementVector).add(arg as ModifierElement)
                // Returns true on every call, after the add.
                true
            }

            2 ->
            {
                val scope = arg as e2_2
                val delegate = target as androidx.compose.ui.platform.h0_2

                // Reads are observed only when scope.K() returns true; otherwise nothing is
                // registered.
                if (scope.K())
                {
                    val snapshotObserver = delegate.d.snapshotObserver
                    val block = androidx.compose.ui.platform.t_2(1, scope, delegate)
                    snapshotObserver.observeReads(scope, delegate.J, block)
                }
                Unit
            }

            3 ->
            {
                arg as DisposableEffectScope
                // The effect scope is only cast and not used; the returned disposable is built
                // from target with the value 10.
                MultiDisposable(target as androidx.compose.ui.platform.g1_2, 10)
            }

            4 ->
            {
                (target as UpdateChannel).trySend(Unit)
                // The outcome of trySend is not checked.
                Unit
            }

            5 ->
            {
                val receiver = arg as SemanticsReceiver
                SemanticsProperties.setRole(receiver, (target as Role).value)
                Unit
            }

            6 ->
            {
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cache key, and returns the resolved value. Requests that
                // differ only in that first field therefore reach the resolver as identical
                // requests.
                val request = arg as TypefaceRequest
                val resolver = target as FontResolver
                val fontStyle = request.fontStyle
                val fontSynthesis = request.fontSynthesis
                val cacheKey = request.cacheKey
                val fontWeight = request.fontWeight
                resolver.resolve(TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value
            }

            7 ->
            {
                (target as androidx.compose.ui.node.a_2).V(arg as Density)
                Unit
            }

            8 ->
            {
                handleCompletion(arg as Throwable?)
                Unit
            }

            9 ->
            {
                // Returns true when key is not one of the deep link's argument names.
                // Query-parameter arguments, path arguments and fragment arguments are joined into
                // one list and searched. Example: with path args [id] and nothing else, "id" gives
                // false and "page" gives true.
                val key = arg as String
                val deepLink = target as DeepLink
                val pathArgs = deepLink.pathArgs
                val params = (deepLink.queryParams.value as Map<*, *>).values
                val list = ArrayList<Any?>()

                for (param in params)
                {
                    list.addAll((param as QueryParam).arguments)
                }

                val list1 = list + pathArgs

                !((deepLink.fragmentArgs.value as List<*>) + list1).contains(key)
            }

            10 ->
            {
                val entry = arg as BackStackEntry
                EntryEffect(1, target as HostNavigator, entry)
            }

            11 ->
            {
                val entry = arg as TaskEntry
                val owner = target as TaskOwner
                // Identity comparison: true only when the entry's owner is this very TaskOwner
                // instance, not merely an equal one.
                entry.owner === owner
            }

            12 ->
            {
                handleCompletion(arg as Throwable?)
                Unit
            }

            13 ->
            {
                handleCompletion(arg as Throwable?)
                Unit
            }

            14 ->
            {
                // The exception is only cast. Any IOException sets the error flag, and this branch
                // neither rethrows nor records the exception.
                arg as IOException
                (target as JournalCache).hasJournalErrors = true
                Unit
            }

            15 ->
            {
                val handler = arg as EventHandler
                // The payload is read from the holder at call time, so the handler gets the
                // holder's current value.
                val payload = (target as ValueHolder).value as EventPayload
                (handler as PayloadHandler).handle(payload)
                Unit
            }

            16 ->
            {
                // Element formatter for a collection's string form. An element that is the
                // collection itself prints as "(this Collection)", which keeps toString from
                // recursing into itself. A null element prints as "null".
                if (arg === (target as AbstractCollection<*>)) "(this Collection)" else arg.toString()
            }

            17 ->
            {
                // Formats one entry as key=value, printing "(this Map)" for a key or value that is
                // the map itself; e.g. an entry 1 -> map gives "1=(this Map)".
                val entry = arg as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder()

                val key = entry.key
                val builder1 = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder1.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            18 ->
            {
                testMember(arg as MemberDescriptor)
            }

            19 ->
            {
                val module = arg as ModuleDescriptor
                // Looks up the built-in class named by the primitive kind in the module's
                // built-ins.
                module.builtIns().getBuiltInClass((target as PrimitiveKind).className())
            }

            20 ->
            {
                // Method filter for a reflected class. Synthetic methods are always rejected. For
                // enums the two helpers are also rejected, and every other method passes. Example:
                // an enum's valueOf(Int) passes because its parameter types differ.
                val method = arg as Method
                var result = false

                if (!method.isSynthetic)
                {
                    if ((target as ReflectJavaClass).klass.isEnum)
                    {
                        val name = method.name

                        // the compiler-made values() and valueOf(String) of an enum are skipped
                        val isEnumHelper = if (name == "values")
                        {
                            method.parameterTypes.isEmpty()
                        }
                        else if (name == "valueOf")
                        {
                            // Arrays.equals compares element by element, so only a valueOf with
                            // exactly one String parameter matches.
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        }
                        else
                            false

                        if (!isEnumHelper)
                        {
                            result = true
                        }
                    }
                    else
                        result = true
                }
                result
            }

            21 ->
            {
                testMember(arg as MemberDescriptor)
            }

            22 ->
            {
                // Finds the settings for a name. An entry is kept when its key equals the name or
                // the name's direct parent; a root name has no parent. Example: a.b.c matches keys
                // a.b.c and a.b but not a. Returns null when nothing matches.
                val name = arg as QualifiedName
                val values = (target as PackageSettings).values
                val filtered = LinkedHashMap<Any?, Any?>()

                for (entry in values.entries)
                {
                    val key = entry.key as QualifiedName
                    // Equality is checked against the name and its parent only; more distant
                    // ancestors never match.
                    val matches = name == key || (if (name.isRoot()) null else name.parent()) == key
                    if (matches)
                    {
                        filtered[entry.key] = entry.value
                    }
                }

                // An empty result becomes null, so the search below is skipped and the branch
                // returns null.
                val map = if (filtered.isEmpty()) null else filtered

                if (map != null)
                {
                    // pick the entry whose key is the closest to the requested name
                    val iterator = map.entries.iterator()
                    var closest: Map.Entry<Any?, Any?>? = null
                    if (iterator.hasNext())
                    {
                        closest = iterator.next()
                        // A single match is returned without measuring any lengths.
                        if (iterator.hasNext())
                        {
                            var length = com.bumptech.glide.c_2.j0(closest.key as QualifiedName, name).asString().length
                            do
                            {
                                val next = iterator.next()
                                val nextLength = com.bumptech.glide.c_2.j0(next.key as QualifiedName, name).asString().length
                                // The comparison is strict, so on equal lengths the earlier entry
                                // in insertion order is kept.
                                if (length > nextLength)
                                {
                                    closest = next
                                    length = nextLength
                                }
                            } while (iterator.hasNext())
                        }
                    }

                    if (closest != null)
                    {
                        // Returns from invoke with the chosen entry's value, which may itself be
                        // null.
                        return closest.value
                    }
                }
                null
            }

            23 ->
            {
                val annotation = arg as JavaAnnotation
                val annotations = target as LazyAnnotations
                // Each Java annotation is mapped with the lazy annotations' context and its
                // forSupertype flag.
                AnnotationMapper.mapAnnotation(annotations.context, annotation, annotations.forSupertype)
            }

            24 ->
            {
                val typeParameter = arg as ReflectJavaTypeParameter
                val resolver = target as TypeParameterResolver
                // Only type parameters listed in the resolver's index map are resolved; any other
                // gives null.
                val number = resolver.typeParameterIndexes[typeParameter] as Int?

                if (number == null)
                {
                    null
                }
                else
                {
                    val index = number
                    val context = resolver.context
                    val components = context.first as ResolverComponents
                    val delegate = context.third as Lazy<*>
                    // The child context reuses the components and lazy third element of the
                    // resolver's context, but puts this resolver in the middle slot. It is then
                    // passed to e_2.N together with the owner's annotations.
                    val childContext = ObjectTriple(components, resolver, delegate)
                    val owner = resolver.containingDeclaration
                    val annotatedContext = com.bumptech.glide.e_2.N(childContext, owner.annotations)
                    // The position is offset by the resolver's indexOffset; e.g. offset 2 and
                    // local index 1 give position 3.
                    val position = resolver.indexOffset + index
                    LazyTypeParameter(annotatedContext, typeParameter, position, owner)
                }
            }

            25 ->
            {
                val method = arg as ReflectJavaMethod
                var result = false

                // Methods are rejected first if the index's own memberFilter rejects them; only
                // those that pass reach the Object check below.
                if ((target as ClassMemberIndex).memberFilter.invoke(method) as Boolean)
                {
                    val declaringClass = (method.member() as Method).declaringClass

                    // interfaces may redeclare the methods of Object; those are left out
                    val isObjectMethod = if (declaringClass.isInterface)
                    {
                        // On interfaces, hashCode() and toString() with no parameters are
                        // rejected, and so is equals whose single parameter's classifier is
                        // java.lang.Object. Example: equals(String) on an interface is kept.
                        when (method.name().asString())
                        {
                            "hashCode" -> method.valueParameters().isEmpty()

                            "equals" ->
                            {
                                // singleOrNull gives null for zero or several parameters, so
                                // equals with any other arity is not treated as Object's.
                                val parameter = method.valueParameters().singleOrNull() as ReflectJavaValueParameter?
                                val type = parameter?.type
                                val classifierType = type as? JavaClassifierType
                                val classifier = if (classifierType != null) (classifierType as ReflectJavaClassifierType).classifier else null
                                classifier is JavaClass && (classifier as ReflectJavaClass).fqName().asString() == "java.lang.Object"
                            }

                            "toString" -> method.valueParameters().isEmpty()

                            else -> false
                        }
                    }
                    else
                        false

                    if (!isObjectMethod)
                    {
                        result = true
                    }
                }
                result
            }

            26 ->
            {
                arg as TypeRefiner
                val javaClass = target as LazyJavaClass
                // The TypeRefiner is not used; the scope is built from the class's own context and
                // source. The boolean is true when a supertype source is present.
                LazyClassMemberScope(javaClass.context, javaClass, javaClass.sourceClass, javaClass.supertypeSource != null, javaClass.previousScope)
            }

            27 ->
            {
                // Computes the erased upper bound of the request's type parameter.
                val request = arg as ErasureRequest
                val eraser = target as UpperBoundEraser
                val typeParameter = request.typeParameter
                val attributes = request.attributes
                val visited = attributes.visitedTypeParameters
                val defaultType = attributes.defaultType

                // A parameter whose original is already in the visited set is not expanded again.
                // It goes straight to the default-type fallback at the end.
                if (visited == null || !visited.contains(typeParameter.original()))
                {
                    val type = typeParameter.defaultType()
                    val set = LinkedHashSet<TypeParameterDescriptor>()
                    TypeUtil.collectTypeParameters(type, type, set, visited)

                    // Each type parameter reachable from the default type is keyed by its type
                    // constructor. Visited parameters map to star projections. Every other
                    // parameter maps to a projection of its own erased bound.
                    val map = set.associateBy({ it.typeConstructor() })
                    { parameter ->
                        if (visited != null && visited.contains(parameter))
                        {
                            StarProjections.starProjection(parameter, attributes)
                        }
                        else
                        {
                            val projectionComputer = eraser.projectionComputer as ProjectionComputer
                            val isRaw = request.isRaw
                            val boundAttributes = if (isRaw) attributes else attributes.withFlexibility(1)
                            val visitedParameters = attributes.visitedTypeParameters
                            // The nested call gets a copy of the attributes whose visited set has
                            // typeParameter added, or a set holding only it. The nested erasure
                            // therefore treats this parameter as visited.
                            val bound = eraser.getErasedUpperBound(parameter, isRaw,
                                    ErasureAttributes.copy(attributes, 0, if (visitedParameters != null) visitedParameters + typeParameter else setOf(typeParameter), null, 23))
                            projectionComputer.computeProjection(parameter, boundAttributes, bound)
                        }
                    }

                    // The substitutor replaces each collected parameter's uses with its computed
                    // projection.
                    val substitutor = Substitutor.create(MapSubstitution(map, false))
                    val upperBounds = typeParameter.upperBounds
                    val firstBound = upperBounds.first()
                    // When the first upper bound is a class type, its arguments are substituted
                    // and it is returned directly.
                    if (firstBound.constructor().declarationDescriptor() is ClassDescriptor)
                    {
                        return TypeUtil.replaceArguments(firstBound, substitutor, map, attributes.visitedTypeParameters)
                    }

                    // follow the first upper bound through type parameters until a class is reached
                    val stopAt: Set<Any?> = attributes.visitedTypeParameters ?: setOf(eraser)
                    // The walk stops at a parameter in stopAt, or returns as soon as a first bound
                    // is a class.
                    var current = firstBound.constructor().declarationDescriptor() as TypeParameterDescriptor
                    while (!stopAt.contains(current))
                    {
                        val bound = current.upperBounds.first()
                        if (bound.constructor().declarationDescriptor() is ClassDescriptor)
                        {
                            return TypeUtil.replaceArguments(bound, substitutor, map, attributes.visitedTypeParameters)
                        }
                        current = bound.constructor().declarationDescriptor() as TypeParameterDescriptor
                    }

                    // Fallback when the walk ends without a class bound: defaultType with star
                    // arguments, or the lazily built erroneous bound when there is no defaultType.
                    if (defaultType == null)
                    {
                        return (eraser.erroneousErasedBound as Lazy<*>).value as SimpleType
                    }
                    return TypeUtil.replaceArgumentsWithStars(defaultType)
                }

                // The same fallback applies to a parameter that was already visited on entry.
                if (defaultType == null)
                {
                    (eraser.erroneousErasedBound as Lazy<*>).value as SimpleType
                }
                else
                    TypeUtil.replaceArgumentsWithStars(defaultType)
            }

            28 ->
            {
                val builder = arg as FunctionSignatureBuilder
                // Adds one parameter typed by the name Checks.concat builds from the two strings,
                // passing STANDARD for both qualifier arguments.
                val name = Checks.concat("Spliterator", "java/util/")
                builder.parameter(name, QualifierPresets.STANDARD, QualifierPresets.STANDARD)
                Unit
            }

            else ->
            {
                // Looks up qualifiers by index. Indices inside the array return that element;
                // negative or too-large indices return TypeQualifiers.NONE instead of throwing.
                // Example: with 3 entries, 2 gives the last one and 3 gives NONE.
                val index = (arg as Number).toInt()
                val qualifiers = target as Array<*>

                if (index >= 0 && index <= qualifiers.size - 1)
                {
                    qualifiers[index]
                }
                else
                    TypeQualifiers.NONE
            }
        }
    }
}
