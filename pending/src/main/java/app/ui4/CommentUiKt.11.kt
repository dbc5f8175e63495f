// Reaches internal members of Material3 and Paging.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.toShape
import androidx.compose.material3.tokens.IconButtonTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.PagingData
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import designsystem.PodoalLoadingWrapper
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.obritec.ui.drarivik.DrariVikViewModel
import model.NoticeDetailDto
import state.BaseState
import theme.GrayC4
import app.typesystem.g0_2
import coil.compose.AsyncImage as CoilAsyncImage

// Builds an annotation instance as a proxy answering from the given values.
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>,
): T {
    // Follows the java.lang.annotation.Annotation hash rule: it sums (127 × name hash) xor value
    // hash over all entries, and uses a deep hash for arrays so that equal contents hash alike.
    // For example, a single entry "v"=3 gives (127 × 118) xor 3 = 14986 xor 3 = 14985. The lazy
    // delegate computes the value once, on the first hashCode call.
    val hashCode by lazy {
        values.entries.sumOf { (name, value) ->
            val valueHash = if (value is Array<*>) value.contentDeepHashCode() else value.hashCode()
            (127 * name.hashCode()) xor valueHash
        }
    }
    // Produces text of the form @pkg.Name(a=1, b=x) in the map's iteration order; array values
    // print through their default toString.
    val toString by lazy {
        values.entries.joinToString(
            separator = ", ",
            prefix = "@${annotationClass.canonicalName}(",
            postfix = ")",
        ) { (name, value) -> "$name=$value" }
    }

    // The proxy implements only annotationClass and is defined in that class's loader, and every
    // interface call on it is routed through this handler by method name.
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
    ) { _, method, methodArgs ->
        when (method.name) {
            "hashCode" -> {
                hashCode
            }

            "annotationType" -> {
                // Returning the interface itself makes the proxy report the annotation type it
                // stands for.
                annotationClass
            }

            "toString" -> {
                toString
            }

            "equals" -> {
                // equals always receives exactly one argument.
                val other = methodArgs[0]
                if (other == null) {
                    false
                } else {
                    val otherClass: Class<out Any> = other::class.java
                    // Any object implementing the annotation interface can compare equal, whether
                    // it is a JVM-made annotation or another proxy.
                    if (annotationClass.isAssignableFrom(otherClass)) {
                        // Each listed method is invoked reflectively on the other object and
                        // compared with deepEquals, so array members compare by content. A name
                        // missing from values compares as null, and an empty methods list makes
                        // every instance of the type equal.
                        methods.all { annotationMethod ->
                            Objects.deepEquals(values[annotationMethod.name], annotationMethod.invoke(other))
                        }
                    } else {
                        false
                    }
                }
            }

            else -> {
                // Any other name is treated as an annotation member and answered from values. No
                // declared defaults are consulted, so a member absent from the map throws
                // IllegalStateException.
                values[method.name]
                    ?: error("Unknown annotation method ${method.name} for type $annotationClass")
            }
        }
    } as T
}

/**
 * Lays out a Scaffold whose top bar holds one back-arrow icon button wired to onClick, and whose
 * body prints detail's toString inside the scaffold's padding.
 */
@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    detail: NoticeDetailDto,
    onClick: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        content = { paddingValues ->
            Text(
                text = detail.toString(),
                modifier = Modifier.padding(paddingValues),
            )
        }
    )
}

/**
 * Takes the Composer as a parameter and builds a scope from its applyCoroutineContext, or returns
 * an already-failed scope when the caller supplies a Job.
 */
@OptIn(InternalComposeApi::class)
fun rememberScopeWithContext(
    coroutineContext: CoroutineContext,
    composer: Composer
): CoroutineScope {
    // Only the presence of a Job key is checked; every other context element passes through to the
    // scope.
    val scope = if (coroutineContext[Job] != null) {
        // A context bringing its own Job yields a scope that has already failed.
        val job = Job()
        // Because this job is already completed with the error, anything launched in the scope is
        // cancelled at once.
        job.completeExceptionally(
            IllegalArgumentException(
                "CoroutineContext supplied to rememberCoroutineScope may not include a " +
                        "parent job"
            )
        )
        CoroutineScope(job)
    } else {
        val composerCoroutineContext = composer.applyCoroutineContext
        // With +, later elements replace earlier ones under the same key, so the caller's
        // dispatcher or name override the composer's. The fresh child Job stays, because
        // coroutineContext holds no Job on this branch. Cancelling the scope leaves the parent
        // running, while cancelling the parent cancels the scope.
        CoroutineScope(composerCoroutineContext + Job(composerCoroutineContext[Job]) + coroutineContext)
    }
    return scope
}

/**
 * Emits two siblings in order: first the scaffold driven by uiState, then the loading wrapper over
 * it.
 */
@Composable
internal fun DrariVikScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    model: DrariVikViewModel = hiltViewModel<DrariVikViewModel>()
) {
    // Collection follows the lifecycle, so updates are only read while the owner is at least
    // started.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    ActionButton(
        modifier = modifier,
        detail = uiState.topBarState,
        onClick = onBackClick,
    )
    // isLoading is true only when baseState equals BaseState.Loading; retry is delegated to the
    // view model's onRetry.
    PodoalLoadingWrapper(
        busyResource = stringResource(id = R.string.default_load_text),
        isLoading = uiState.baseState == BaseState.Loading,
        onRetry = model::onRetry
    )
}

/**
 * When the requested variance equals the one declared on the type parameter, the projection is
 * stored as INVARIANT, since repeating the declaration-site variance adds nothing. For example, a
 * parameter declared out with projectionKind OUT yields INVARIANT, while IN stays IN. A null
 * descriptor keeps projectionKind unchanged.
 */
internal fun createTypeProjection(
    type: KotlinType,
    projectionKind: Variance,
    typeParameterDescriptor: TypeParameterDescriptor?
): TypeProjectionImpl =
    TypeProjectionImpl(
        type,
        if (typeParameterDescriptor?.variance === projectionKind) Variance.INVARIANT else projectionKind
    )

/**
 * Shows a 68dp square with a 1dp GrayC4 border and clips it to the same 10dp rounded shape, so
 * cropped content stays inside the rounded corners.
 */
@Composable
fun AsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    SubcomposeAsyncImage(
        modifier = modifier
            .size(68.dp)
            .border(
                width = 1.dp,
                color = GrayC4,
                shape = RoundedCornerShape(10.dp)
            )
            .clip(RoundedCornerShape(10.dp))
        ,
        model = imageUrl,
        contentDescription = null,
        loading = {
            Box(
                modifier = Modifier
                    .matchParentSize(),
                contentAlignment = Alignment.Center
            ) {
                // While loading, a 24dp round-capped spinner is centred over the full image box;
                // on success the loaded painter is drawn.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeCap = StrokeCap.Round,
                )
            }
        },
        success = {
            SubcomposeAsyncImageContent()
        },
        contentScale = ContentScale.Crop,
    )
}

// 1) 타입 안에서 참조되는 TypeParameter들 재귀 수집
private fun KotlinType.collectReferencedTypeParameters(
    baseType: g0_2,
    out: LinkedHashSet<TypeParameterDescriptor>,
    visiting: Set<TypeParameterDescriptor>?
) {
    // Sorts the type by its constructor's declaration: a type parameter is handled on the first
    // branch, and anything else has its arguments walked.
    val declaration = constructor.declarationDescriptor

    if (declaration is TypeParameterDescriptor) {
        if (constructor != baseType.constructor) {
            // 기준 타입과 생성자가 다른 타입 파라미터만 포함함
            out.add(declaration)
        } else {
            // 타입 파라미터의 upperBound도 재귀적으로 추적함 (예: T : U, U : Foo)
            for (upperBound in declaration.upperBounds) {
                upperBound.collectReferencedTypeParameters(
                    baseType = baseType,
                    out = out,
                    visiting = visiting,
                )
            }
        }
    } else {
        val typeParameters =
            (constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters)?.declaredTypeParameters
        // 제네릭 타입 인자들을 재귀적으로 순회함 (예: Result<T>, Map<K, V>, List<T?>)
        for ((index, argument) in arguments.withIndex()) {
            // typeParameters is null when the declaration has no declared type parameters; then no
            // argument counts as visited, and getOrNull covers argument lists longer than the
            // parameter list.
            val typeParameter = typeParameters?.getOrNull(index)
            // visiting is only read here and never extended, so recursion is bounded by the out
            // and baseType checks below.
            val isVisited = typeParameter != null && visiting != null && typeParameter in visiting
            // Skips star projections, arguments whose declaration is already collected and
            // arguments sharing the base type's constructor. For Map<K, List<K>>, the first K is
            // added to out, and the K inside List<K> is then skipped because it is already in out.
            if (!isVisited && !argument.isStarProjection &&
                argument.type.constructor.declarationDescriptor !in out &&
                argument.type.constructor != baseType.constructor
            ) {
                argument.type.collectReferencedTypeParameters(
                    baseType = baseType,
                    out = out,
                    visiting = visiting,
                )
            }
        }
    }

}

/**
 * Shows a fixed 41×62dp image; allowHardware(false) makes Coil decode into a software bitmap
 * rather than a hardware one.
 */
@Composable
private fun CoilImage(
    modifier: Modifier = Modifier,
    url: String
) {
    CoilAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .allowHardware(false)
            .build(),
        modifier = modifier
            .size(
                width = 41.dp,
                height = 62.dp
            ),
        contentDescription = null
    )
}

/**
 * Maps the items of each page event with transform while reusing the source's UI and hint
 * receivers, so retry, refresh and prefetch hints still reach the original pager. The fourth
 * argument always returns null.
 */
fun <T : Any, R : Any> PagingData<T>.wrapWithCompositionContent(
    transform: suspend (T) -> R
): PagingData<R> =
    PagingData(
        flow.map { event -> event.map(transform) },
        uiReceiver,
        hintReceiver,
        { null },
    )

@Composable
internal fun ClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    // Matches icon-button layout: the modifier enforces at least the minimum touch target, sizes
    // the box to the state layer and clips it to the state-layer shape before painting the
    // container colour. The ripple is unbounded, with a radius of half the state-layer size.
    val m7 = modifier
        .minimumInteractiveComponentSize()
        .size(IconButtonTokens.StateLayerSize)
        .clip(IconButtonTokens.StateLayerShape.toShape())
        .background(color = colors.containerColor(enabled).value)
        .clickable(
            onClick = onClick,
            enabled = enabled,
            role = Role.Button,
            interactionSource = interactionSource,
            indication = rememberRipple(
                bounded = false,
                radius = IconButtonTokens.StateLayerSize / 2
            ),
        )

    Box(
        modifier = m7,
        contentAlignment = Alignment.Center,
    ) {
        // The content colour depends on enabled and is provided through LocalContentColor, so Icon
        // or Text inside take it as their default colour.
        val contentColor = colors.contentColor(enabled).value
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

/**
 * Picks a factory in a fixed order: the explicit factory first, then the owner's default factory,
 * then the plain owner constructor. Only the first two paths receive extras.
 */
internal fun provideViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    modelClass: Class<out ViewModel>,
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras
): ViewModel {
    val viewModelProvider =
        if (factory != null) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = factory,
                defaultCreationExtras = extras
            )
        } else {
            when (viewModelStoreOwner) {
                is HasDefaultViewModelProviderFactory -> {
                    ViewModelProvider(
                        store = viewModelStoreOwner.viewModelStore,
                        factory = viewModelStoreOwner.defaultViewModelProviderFactory,
                        defaultCreationExtras = extras
                    )
                }

                else -> {
                    ViewModelProvider(viewModelStoreOwner)
                }
            }
        }
    // Without a key, the provider uses a key derived from the class, so repeated calls for one
    // class share one instance per store; each distinct key gets its own instance.
    return if (key == null) {
        viewModelProvider[modelClass]
    } else {
        viewModelProvider[key, modelClass]
    }
}
