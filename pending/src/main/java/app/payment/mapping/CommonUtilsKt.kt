/*
 * Holds three Compose UI functions, mappers between network, database and domain models for users,
 * images and votes, focus-direction geometry on Android Rect, and byte copies on `in`.b_2. The
 * composables build per-parameter change words and rebuild objects read from composer.K only when
 * those words or an empty slot call for it. Each composable ends by storing its arguments in the
 * scope returned by composer.u. The mappers come in pairs: enum names written by one side (gender,
 * option type) are parsed back with valueOf by the other. isBetterFocusCandidate combines
 * isOverlappingInDirection and getDirectionalDistance, and every focus helper rejects directions
 * other than 17, 33, 66 and 130.
 */
package app.payment.mapping

import android.graphics.Rect
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import converters.toGenderType
import db.UserEntity
import db.VoteEntity
import domain.Gender
import domain.ImageAbsent
import domain.ImageFlagged
import domain.ImageLoaded
import domain.ImageState
import domain.ImageUrls
import domain.OptionType
import domain.User
import domain.VoteOptions
import images.resizeImageUrl
import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.reflect.KProperty0
import mapper.parseVoteOptions
import network.VoteResponse
import painters.DefaultPainters
import poll.PollDetails
import remote.GenderType
import remote.ImageDto
import remote.ImageSetDto
import remote.UserDto
import shapes.ImageShape
import theme.AppColors
import vote.VotedOption
import vote.fromValue

/**
 * Computes change words for its parameters, then builds or reuses an item provider, a semantics
 * state, a coroutine scope and a measure policy. All of these feed into m0.e0_2.a together with a
 * modifier chain built from state's fields.
 */
fun PagedLazyLayout(
  modifier: p1.s_2,
  state: l0.b0_2,
  sizing: l0.e_2,
  padding: i0.g1_2,
  scrollBehavior: e0.l,
  reverseLayout: Boolean,
  contentPadding: c0.n_2,
  alignment: i0.i_2,
  arrangement: i0.g_2,
  composable: Function1<Any?, Unit>,
  composer: d1.n_2,
  changed: Int,
  changed1: Int
) {
  composer.Y(708740370)
  // Change-tracking bit flags, one group per parameter
  var dirty = if (changed and 6 == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
  // Each parameter owns a 3-bit slot. When the caller's slot is 0, the code sets the slot's upper
  // bit (32 here) if composer.h returns true, else its lower bit (16). Slots the caller already
  // filled are kept unchanged.
  if (changed and 0x30 == 0) {
    dirty = dirty or (if (composer.h(state)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    dirty = dirty or (if (if (changed and 0x200 == 0) composer.h(sizing) else composer.j(sizing)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    dirty = dirty or (if (composer.h(padding)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) {
    // These two slots are filled from the constants false and true, not from any parameter. They
    // exist only for the policy check further down.
    dirty = dirty or (if (composer.i(false)) 16384 else 8192)
  }
  if (changed and 0x30000 == 0) {
    dirty = dirty or (if (composer.i(true)) 131072 else 65536)
  }
  if (changed and 0x180000 == 0) {
    dirty = dirty or (if (composer.h(scrollBehavior)) 1048576 else 524288)
  }
  if (changed and 0xc00000 == 0) {
    dirty = dirty or (if (composer.i(reverseLayout)) 8388608 else 4194304)
  }
  if (changed and 0x6000000 == 0) {
    dirty = dirty or (if (composer.h(contentPadding)) 67108864 else 33554432)
  }
  if (changed and 0x30000000 == 0) {
    dirty = dirty or (if (composer.h(alignment)) 536870912 else 268435456)
  }
  // dirty1 carries the slots for arrangement (mask 6) and composable (mask 0x30) in a second word.
  var dirty1 = if (changed1 and 6 == 0) changed1 or (if (composer.h(arrangement)) 4 else 2) else changed1
  if (changed1 and 0x30 == 0) {
    dirty1 = dirty1 or (if (composer.j(composable)) 32 else 16)
  }
  // The second argument is false only when every masked slot of dirty holds its lower value and
  // dirty1 equals 2 and 16 in its two slots. Those lower values are the ones written when
  // composer.h or composer.j returned false.
  if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
    composer.S()
    var layoutModifier: p1.s_2 = p1.p_2.a
    val empty = d1.k_2.a
    if (changed and 1 != 0 && !composer.z()) {
      composer.Q()
    }
    composer.s()
    val shifted = dirty shr 3
    // Shifting right by 3 moves the state slot from bits 4–6 down to bits 1–3. This lets the same
    // tests as for a first parameter apply to it.
    val stateBits = shifted and 0xe
    val providerBits = stateBits or (dirty1 and 0x70)
    val latestContent = androidx.compose.runtime.d_2.k(composable, composer)
    // Worked cases for the state slot: 4 is invalid at once; 0 gives 0 xor 6 = 6 > 4, so
    // composer.h(state) decides; 2 gives 2 xor 6 = 4, which is neither > 4 nor == 4, so the cached
    // provider is kept.
    val providerInvalid = (providerBits and 0xe xor 6) > 4 && composer.h(state) || (providerBits and 6) == 4
    var providerRef = composer.K()
    if (providerInvalid || providerRef === empty) {
      val policy = d1.s0_2.d
      val contentState = androidx.compose.runtime.d_2.e(
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n_2(latestContent, 5),
        policy
      )
      // The provider state is built from contentState, so a newer composable reaches the provider
      // through that state rather than by rebuilding the reference.
      val providerState = androidx.compose.runtime.d_2.e(a1.t_2(22, contentState, state), policy)
      // The reference names "value" and its getter on d1.q2. It is stored with composer.h0 and
      // cast to KProperty0 below.
      providerRef = k0.j_2(0, 1, d1.q2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
      composer.h0(providerRef)
    }
    val itemProvider = providerRef as KProperty0<*>
    val scrollBits = stateBits or (dirty shr 9 and 0x70)
    // The provider is rebuilt from the state slot or from the slot filled with composer.i(false).
    val scrollInvalid = ((scrollBits and 0xe xor 6) > 4 && composer.h(state) || (scrollBits and 6) == 4) or
      ((scrollBits and 0x70 xor 0x30) > 32 && composer.i(false) || (scrollBits and 0x30) == 32)
    var scrollRef = composer.K()
    if (scrollInvalid || scrollRef === empty) {
      scrollRef = l0.e0_2(state)
      composer.h0(scrollRef)
    }
    val semanticState = scrollRef as l0.e0_2
    var scopeRef = composer.K()
    // The scope object is created once per slot and never rebuilt here, because no change bit is
    // consulted.
    if (scopeRef === empty) {
      scopeRef = d1.b_2.m(rn.i_2.a, composer)
      composer.h0(scopeRef)
    }
    val coroutineScope = scopeRef as oo.d0_2
    val localContext = composer.l(p2.o1_2.g) as w1.y_2
    // inspectionFree is m0.l1_2.a only when the local read via p2.o1_2.v is false; otherwise it is
    // null.
    val inspectionFree: m0.m0_2? = if (!(composer.l(p2.o1_2.v) as Boolean)) m0.l1_2.a else null
    // policyBits regroups slots into one word. dirty keeps state through the true-constant slot at
    // 0x70–0x70000. The arrangement slot of dirty1 moves up 18 bits to 0x380000, and the alignment
    // slot (0x70000000) moves down 6 bits to 0x1c00000.
    val policyBits = (dirty and 0x7fff0) or (dirty1 shl 18 and 0x380000) or (dirty shr 6 and 0x1c00000)
    val partInvalid = ((policyBits and 0x70 xor 0x30) > 32 && composer.h(state) || (policyBits and 0x30) == 32) or
      ((policyBits and 0x380 xor 0x180) > 256 && composer.h(sizing) || (policyBits and 0x180) == 256) or
      ((policyBits and 0x1c00 xor 0xc00) > 2048 && composer.h(padding) || (policyBits and 0xc00) == 2048) or
      ((policyBits and 0xe000 xor 0x6000) > 16384 && composer.i(false) || (policyBits and 0x6000) == 16384)
    // The measure policy is rebuilt when any of state, sizing, padding, arrangement, alignment or
    // either constant slot is invalid. It is also rebuilt whenever composer.h(localContext) is
    // true. contentPadding, scrollBehavior and reverseLayout do not take part in this check.
    val policyInvalid = ((policyBits and 0x70000 xor 0x30000) > 131072 && composer.i(true) || (policyBits and 0x30000) == 131072) or
      partInvalid or
      ((policyBits and 0x380000 xor 0x180000) > 1048576 && composer.h(arrangement) || (policyBits and 0x180000) == 1048576) or
      ((policyBits and 0x1c00000 xor 0xc00000) > 8388608 && composer.h(alignment) || (policyBits and 0xc00000) == 8388608) or
      composer.h(localContext)
    var policyRef = composer.K()
    if (policyInvalid || policyRef === empty) {
      policyRef = l0.p_2(state, padding, itemProvider, sizing, alignment, arrangement, coroutineScope, localContext, inspectionFree)
      composer.h0(policyRef)
    }
    val measurePolicy = policyRef as co.o_2
    val orientation = e0.t1_2.Vertical
    // Both branches open and close a group with distinct keys. Only the reversed branch replaces
    // layoutModifier, which otherwise stays p1.p_2.a.
    if (reverseLayout) {
      composer.W(-1614890700)
      val beyondInvalid = (stateBits xor 6) > 4 && composer.h(state) || (shifted and 6) == 4
      var beyondRef = composer.K()
      if (beyondInvalid || beyondRef === empty) {
        beyondRef = l0.f_2(state)
        composer.h0(beyondRef)
      }
      layoutModifier = androidx.compose.foundation.lazy.layout.b_2.d(beyondRef as l0.f_2, state.n, false, orientation)
      composer.r(false)
    } else {
      composer.W(-1614595456)
      composer.r(false)
    }
    // The modifier chain applies state.k and state.l_2 first, then the semantics modifier, then
    // layoutModifier and state.m.k. The result is wrapped with the scroll arguments,
    // contentPadding and state.f.
    m0.e0_2.a(
      itemProvider,
      androidx.compose.foundation.a_2.k(
        androidx.compose.foundation.lazy.layout.b_2.e(
          modifier.i(state.k).i(state.l_2),
          itemProvider,
          semanticState,
          orientation,
          reverseLayout,
          false
        ).i(layoutModifier).i(state.m.k),
        state,
        orientation,
        reverseLayout,
        false,
        scrollBehavior,
        state.f,
        false,
        contentPadding,
        null
      ),
      state.o,
      measurePolicy,
      composer,
      0
    )
  } else {
    composer.Q()
  }
  val scope = composer.u()
  if (scope != null) {
    // d receives an l0.g_2 holding every argument of this call. It takes changed and changed1 as
    // received, not the computed dirty words.
    scope.d = l0.g_2(
      modifier, state, sizing, padding, scrollBehavior, reverseLayout, contentPadding, alignment, arrangement,
      composable, changed, changed1
    )
  }
}

/**
 * Feeds pagerState.j() and a content lambda into c50.b_2.g. The lambda is built from items,
 * pagerState, the flag and a remembered coroutine scope.
 */
fun PagerContent(
  modifier: p1.p_2,
  items: List<*>?,
  checkAndDeleteOldVersions: Boolean,
  pagerState: o0.d_2,
  composer: d1.n_2,
  context: Int
) {
  composer.Y(1269238101)
  // The modifier slot is forced to 6 whatever the caller passed, so composer.h is never asked
  // about modifier.
  var dirty = context or 6
  if (context and 0x30 == 0) {
    dirty = dirty or (if (composer.j(items)) 32 else 16)
  }
  if (context and 0x180 == 0) {
    dirty = dirty or (if (composer.i(checkAndDeleteOldVersions)) 256 else 128)
  }
  val dirty2 = if (context and 0xc00 == 0) dirty or (if (composer.h(pagerState)) 2048 else 1024) else dirty
  val usedModifier: p1.p_2
  // 0x493 masks bit 1 and the lower bit of the items, flag and pagerState slots. 1170 (0x492)
  // means each of those slots took its lower value, and the rendering call is then skipped.
  if (dirty2 and 0x493 == 1170 && composer.A()) {
    composer.Q()
    usedModifier = modifier
  } else {
    composer.S()
    if (context and 1 != 0 && !composer.z()) {
      composer.Q()
      usedModifier = modifier
    } else {
      // On this path the passed modifier is replaced by p1.p_2.a before use and before being
      // stored in the scope below.
      usedModifier = p1.p_2.a
    }
    composer.s()
    var scopeRef = composer.K()
    if (scopeRef === d1.k_2.a) {
      scopeRef = d1.b_2.m(rn.i_2.a, composer)
      composer.h0(scopeRef)
    }
    val coroutineScope = scopeRef as oo.d0_2
    c50.b_2.g(
      pagerState.j(),
      usedModifier,
      l1.c_2.e(112342412, composer, dx.k0_2(items, pagerState, checkAndDeleteOldVersions, coroutineScope, 1)),
      composer,
      (dirty2 shl 3 and 0x70) or 0x180,
      0
    )
  }
  val scope = composer.u()
  if (scope != null) {
    scope.d = a20.d_2(usedModifier, items, checkAndDeleteOldVersions, pagerState, context, 17)
  }
}

/**
 * Loads model into a clipped, bordered image whose corner shape comes from ImageShape. It falls
 * back to painters from fallbackRes or to DefaultPainters. The bits of defaults (4, 8, 0x10, 0x20)
 * mark shape, fallbackRes, onClick and isBackgroundAware as using their defaults.
 */
fun ShapedImage(
  modifier: p1.s_2,
  model: Any,
  shape: ImageShape?,
  fallbackRes: Int?,
  onClick: co.a_2?,
  isBackgroundAware: Boolean,
  composer: d1.n_2,
  changed: Int,
  defaults: Int
) {
  composer.Y(360060073)
  var dirty = if (changed and 6 == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or (if (composer.j(model)) 32 else 16)
  }
  val shapeDefault = defaults and 4
  if (shapeDefault != 0) {
    // A defaulted argument fills both bits of its slot (0x180) without asking the composer.
    dirty = dirty or 0x180
  } else if (changed and 0x180 == 0) {
    // The shape is compared through its ordinal, with -1 standing for null.
    dirty = dirty or (if (composer.f(if (shape == null) -1 else shape.ordinal)) 256 else 128)
  }
  val resDefault = defaults and 8
  var res = fallbackRes
  if (resDefault != 0) {
    dirty = dirty or 0xc00
  } else if (changed and 0xc00 == 0) {
    dirty = dirty or (if (composer.h(fallbackRes)) 2048 else 1024)
  }
  val clickDefault = defaults and 0x10
  var click = onClick
  if (clickDefault != 0) {
    dirty = dirty or 0x6000
  } else if (changed and 0x6000 == 0) {
    dirty = dirty or (if (composer.j(onClick)) 16384 else 8192)
  }
  var clickEnabled = isBackgroundAware
  if (changed and 0x30000 == 0) {
    // With bit 0x20 of defaults set, the slot gets 65536 without calling composer.i. The slot is
    // later cleared once the default is applied.
    dirty = dirty or (if (defaults and 0x20 == 0 && composer.i(isBackgroundAware)) 131072 else 65536)
  }
  val usedShape: ImageShape?
  if (dirty and 0x12493 == 74898 && composer.A()) {
    composer.Q()
    usedShape = shape
  } else {
    composer.S()
    val plainModifier = p1.p_2.a
    var errorPainter: b2.c_2? = null
    if (changed and 1 != 0 && !composer.z()) {
      composer.Q()
      if (defaults and 0x20 != 0) {
        dirty = dirty and 0x70000.inv()
      }
      usedShape = shape
    } else {
      // Defaults applied: shape Circle, no fallback resource, no click handler.
      usedShape = if (shapeDefault != 0) ImageShape.Circle else shape
      if (resDefault != 0) {
        res = null
      }
      if (clickDefault != 0) {
        click = null
      }
      if (defaults and 0x20 != 0) {
        dirty = dirty and 0x70000.inv()
        // Clickable by default only when a click handler is present
        clickEnabled = click != null
      }
    }
    composer.s()
    composer.W(5004770)
    // Only the upper value 256 counts as a change. A defaulted 0x180 slot reuses the cached shape
    // unless the slot is still empty.
    val shapeChanged = dirty and 0x380 == 256
    var shapeRef = composer.K()
    if (shapeChanged || shapeRef === d1.k_2.a) {
      // Corner shape picked by the shape's position in its enum
      shapeRef = when (usedShape!!.ordinal) {
        0 -> r0.e_2.a
        1 -> r0.e_2.a(8)
        2 -> r0.e_2.a(14)
        3 -> {
          val radius = 14f
          r0.e_2.b(radius, radius, 0.0f, 0.0f, 12)
        }
        4 -> r0.e_2.a(20)
        5 -> r0.e_2.a(50)
        else -> throw androidx.fragment.app.g0_2(0)
      }
      composer.h0(shapeRef)
    }
    val cornerShape = shapeRef as r0.d_2
    composer.r(false)
    // The border uses width 1, AppColors.imageBorder and the same corner shape as the clip. The
    // clickable modifier is added only when a click handler exists and takes clickEnabled as its
    // enabled flag.
    val imageModifier = rr.c_2.o(w30.b_2.j(modifier, cornerShape), 1, AppColors.imageBorder, cornerShape)
      .i(if (click != null) androidx.compose.foundation.a_2.f(plainModifier, clickEnabled, null, null, click, 6) else plainModifier)
    val contentScale = m2.j_2.b
    composer.W(-1874576407)
    // The placeholder and the error painter both come from the same fallbackRes. Without one,
    // DefaultPainters.placeholder and DefaultPainters.error are used.
    var placeholderPainter: b2.c_2? = if (res == null) null else gz.d_2.l(res, 0, composer)
    composer.r(false)
    if (placeholderPainter == null) {
      placeholderPainter = DefaultPainters.placeholder
    }
    composer.W(-1874573527)
    if (res != null) {
      errorPainter = gz.d_2.l(res, 0, composer)
    }
    composer.r(false)
    e8.o_2.e(
      model,
      null,
      imageModifier,
      placeholderPainter,
      errorPainter ?: DefaultPainters.error,
      contentScale,
      composer,
      (dirty shr 3 and 0xe) or 0x30,
      6,
      64480
    )
  }
  val scope = composer.u()
  if (scope != null) {
    // The stored values are the ones after defaulting, so res, click and clickEnabled may differ
    // from the arguments received.
    scope.d = ev.d_2(modifier, model, usedShape, res, click, clickEnabled, changed, defaults)
  }
}

/**
 * Creates the ad show presenter wired to the SDK's event URL trackers.
 */
fun createAdShowPresenter(
  adShowListener: AdShowListener?,
  appLifecycleTrackerService: com.moloco.sdk.internal.services.q_2,
  customUserEventBuilderService: com.moloco.sdk.internal.services.events.c_2,
  onAdClicked: co.a_2?,
  onTrackImpression: co.a_2?,
  adType: AdFormatType,
): com.moloco.sdk.internal.publisher.o1_2 {
  // Both trackers are read from a value property and cast. A value of any other type throws
  // ClassCastException.
  val sdkEventUrlTracker = com.moloco.sdk.internal.f0_2.a.value as com.moloco.sdk.internal.e0_2
  val bUrlTracker = com.moloco.sdk.internal.n_2.a.value as com.moloco.sdk.internal.m_2
  return com.moloco.sdk.internal.publisher.o1_2(
    adShowListener,
    appLifecycleTrackerService,
    customUserEventBuilderService,
    onAdClicked,
    onTrackImpression,
    sdkEventUrlTracker,
    bUrlTracker,
    adType
  )
}

/**
 * ImageFlagged wins whenever isInterested is true, even if both URLs are present. ImageLoaded
 * needs iSeverityNormal and docs both non-empty; otherwise the result is ImageAbsent.
 */
fun UserEntity.toUserModel(): User {
  val previewText: ImageState = if (isInterested) {
    ImageFlagged
  } else if (iSeverityNormal.length > 0 && docs.length > 0) {
    ImageLoaded(iSeverityNormal, docs)
  } else {
    ImageAbsent
  }

  // valueOf throws IllegalArgumentException for a name that is not a GenderType constant. The
  // gender mapping follows declaration order, so reordering GenderType changes the result.
  val quitCount = GenderType.valueOf(genderType)
  val genderDesc = when (quitCount.ordinal) {
    0 -> Gender.Male
    1 -> Gender.Female
    2 -> Gender.None
    else -> throw androidx.fragment.app.g0_2(0)
  }

  return User(
    role = docId,
    userId = amount,
    photos = previewPhotos,
    text = validImages,
    buildType = docIndex,
    name = cycleIndex,
    previewText = previewText,
    gender = genderDesc
  )
}

fun UserDto.toPreviewUser(
  photos: String?,
): User {
  val role = id.toString()
  // The avatar is kept twice: resized to 184×184 in text and unchanged in photos. The photos
  // parameter ends up in name.
  val resizedUrl = resizeImageUrl(184, 184, resizedAvatarUrl)
  val imageParse = if (validImages.length > 0) ImageLoaded(validImages) else ImageAbsent
  return User(
    role = role,
    userId = truncatedAppVersion,
    photos = resizedAvatarUrl,
    text = resizedUrl,
    name = photos,
    previewText = imageParse
  )
}

/**
 * Only ImageLoaded contributes its primary and secondary URLs; every other state writes empty
 * strings. Gender is written as the GenderType constant name from toGenderType, the form
 * GenderType.valueOf reads back in toUserModel.
 */
fun User.toUserEntity(imageId: String?): UserEntity {
  val image = previewText
  val isText = image is ImageLoaded
  val upRight = if (isText) (image as ImageLoaded).primary else ""
  val taskWallpaperUrl = if (isText) (image as ImageLoaded).secondary else ""
  val taskMutableLiveDataHot = toGenderType(gender).name
  return UserEntity(
    imageId,
    role,
    buildType,
    userId,
    upRight,
    taskWallpaperUrl,
    name,
    photos,
    text,
    taskMutableLiveDataHot,
    image is ImageFlagged
  )
}

fun ImageSetDto.toImageUrlsModel(): ImageUrls {
  // Both lists are mapped from this one iterable, so index i of the 180×180 list and of the
  // original-URL list refer to the same ImageDto.
  val sorted = nn.n_2.A0(vr.a_2(6), imageUrls) as Iterable<ImageDto>
  return ImageUrls(
    id,
    topicId,
    sorted.map { resizeImageUrl(180, 180, it.url) },
    sorted.map { it.url }
  )
}

fun VoteEntity.toPollDetails(userId: String): PollDetails {
  val pollId = id.toString()
  val option = VotedOption.fromValue(votedOption)
  // A vote counts as done only when maxVoteTiming equals the given userId exactly.
  val isVoteDone = maxVoteTiming == userId
  // OptionType.valueOf throws IllegalArgumentException when isPollExpired holds no OptionType
  // constant name.
  val options = VoteOptions(votingOptionsOne, votingOptionsTwo, OptionType.valueOf(isPollExpired))
  return PollDetails(
    pollId,
    option,
    votingType,
    votingRights,
    voteHistory,
    timestamp,
    maxVoteTiming,
    language,
    testVoteTime,
    details,
    isVoteDone,
    options
  )
}

fun VoteResponse.toVoteEntity(voteId: String): VoteEntity {
  // parseVoteOptions supplies both option values and a type. The type is stored by enum name, and
  // vote images are resized to 50×50.
  val optionType = parseVoteOptions(fcstYears2)
  val temperatureText = temperature.toString()
  val imageCountText = imageCount.toString()
  val resizedImages = resizeImageUrl(50, 50, voteImages)
  val typeName = optionType.type.name
  return VoteEntity(
    startTime,
    endTime,
    lastTime,
    voteId,
    temperatureText,
    title,
    imageCountText,
    resizedImages,
    authorId,
    authorName,
    optionType.first,
    optionType.second,
    typeName,
    isVoteExpired
  )
}

// Directions are View focus constants: 17 = left, 33 = up, 66 = right, 130 = down.
fun isBetterFocusCandidate(direction: Int, rect: Rect, rect1: Rect, rect2: Rect): Boolean {
  // The source is rect and the candidates are rect1 and rect2. rect1 can only win when it overlaps
  // the source's band across the direction and rect2 does not.
  val firstOverlaps = isOverlappingInDirection(direction, rect, rect1)
  if (!isOverlappingInDirection(direction, rect, rect2) && firstOverlaps) {
    when (direction) {
      // True when rect2 is not fully beyond the source's edge. For example, going left with source
      // left 100, any rect2 whose right edge exceeds 100 loses at once.
      17 -> if (rect.left < rect2.right) return true
      33 -> if (rect.top < rect2.bottom) return true
      66 -> if (rect.right > rect2.left) return true
      130 -> if (rect.bottom > rect2.top) return true
      else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // For up and down, rect1 still loses if its gap from the source is at least rect2's far-edge
    // distance. For example, going up with source top 100, rect1 bottom 90 and rect2 top 40: the
    // gap is 10, which is less than 60, so the result is true.
    if (direction != 17 && direction != 66) {
      val distance = getDirectionalDistance(direction, rect, rect1)
      val farEdge: Int
      val nearEdge: Int
      when (direction) {
        17 -> {
          farEdge = rect.left
          nearEdge = rect2.left
        }
        33 -> {
          farEdge = rect.top
          nearEdge = rect2.top
        }
        66 -> {
          farEdge = rect2.right
          nearEdge = rect.right
        }
        130 -> {
          farEdge = rect2.bottom
          nearEdge = rect.bottom
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
      if (distance >= Math.max(1, farEdge - nearEdge)) {
        return false
      }
    }
    return true
  }
  return false
}

/**
 * Edges that merely touch count as overlap. For left or right, ranges 0–10 and 10–20 vertically
 * overlap.
 */
fun isOverlappingInDirection(direction: Int, rect: Rect, rect1: Rect): Boolean {
  return when (direction) {
    17, 66 -> rect1.bottom >= rect.top && rect1.top <= rect.bottom
    33, 130 -> rect1.right >= rect.left && rect1.left <= rect.right
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
  }
}

/**
 * For left (17), rect1 qualifies when its left edge is strictly left of rect's left edge and its
 * right edge is left of rect's right edge or at/left of rect's left edge. Example: rect 100–200,
 * rect1 50–150 → true.
 */
fun isInDirection(direction: Int, rect: Rect, rect1: Rect): Boolean {
  return when (direction) {
    17 -> {
      val right = rect.right
      val right1 = rect1.right
      (right > right1 || rect.left >= right1) && rect.left > rect1.left
    }
    33 -> {
      val bottom = rect.bottom
      val bottom1 = rect1.bottom
      (bottom > bottom1 || rect.top >= bottom1) && rect.top > rect1.top
    }
    66 -> {
      val left = rect.left
      val left1 = rect1.left
      (left < left1 || rect.right <= left1) && rect.right < rect1.right
    }
    130 -> {
      val top = rect.top
      val top1 = rect1.top
      (top < top1 || rect.bottom <= top1) && rect.bottom < rect1.bottom
    }
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
  }
}

/**
 * Gap along the direction between the source's leading edge and the candidate's facing edge,
 * clamped at 0. Going left with source left 100 and candidate right 80 gives 20; candidate right
 * 120 gives 0.
 */
fun getDirectionalDistance(direction: Int, rect: Rect, rect1: Rect): Int {
  val start: Int
  val end: Int
  when (direction) {
    17 -> {
      start = rect.left
      end = rect1.right
    }
    33 -> {
      start = rect.top
      end = rect1.bottom
    }
    66 -> {
      start = rect1.left
      end = rect.right
    }
    130 -> {
      start = rect1.top
      end = rect.bottom
    }
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
  }
  return Math.max(0, start - end)
}

fun getCenterDistance(direction: Int, rect: Rect, rect1: Rect): Int {
  return when (direction) {
    // Centers use integer division. For example, heights 10 at top 0 and 20 at top 10 give centers
    // 5 and 20, a distance of 15.
    17, 66 -> Math.abs(rect.height() / 2 + rect.top - (rect1.height() / 2 + rect1.top))
    33, 130 -> Math.abs(rect.width() / 2 + rect.left - (rect1.width() / 2 + rect1.left))
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
  }
}

@Throws(EOFException::class)
fun `in`.b_2.readBytes(input: ByteArray, miningRank: Int, spending: Int) {
  val readPosition = b
  // c - b must cover the requested length, otherwise EOFException is thrown before anything is
  // copied.
  if (c - readPosition < spending) {
    throw EOFException("Not enough bytes to read a byte array of size $spending.")
  }
  val memory = a
  if (memory.hasArray() && !memory.isReadOnly) {
    System.arraycopy(memory.array(), memory.arrayOffset() + readPosition, input, miningRank, spending)
  } else {
    // duplicate() shares content but has its own position, so setting it to b leaves the position
    // of a unchanged.
    memory.duplicate().apply { position(readPosition) }.get(input, miningRank, spending)
  }
  // c(spending) is called only after the full copy has succeeded.
  c(spending)
}

fun addMappedItems(
  target: qg.f_2?,
  strs: Array<String>?,
  model: Map<String, qg.f_2?>,
): qg.f_2? =
  when {
    // With no target, a single key returns the map entry itself, possibly null. Several keys pass
    // each lookup, nulls and repeats included, to a new qg.f_2, and an empty array returns null.
    target == null -> {
      when {
        strs == null -> {
          null
        }
        strs.size == 1 -> {
          model[strs[0]]
        }
        strs.size > 1 -> {
          val combined = qg.f_2()
          strs.forEach {
            combined.a(model[it])
          }
          combined
        }
        else -> target
      }
    }
    else -> {
      // With a target, lookups are applied to it and the target is returned. A null or empty array
      // leaves it untouched.
      when {
        strs != null && strs.size == 1 -> {
          target.a(model[strs[0]])
          target
        }
        strs != null && strs.size > 1 -> {
          strs.forEach {
            target.a(model[it])
          }
          target
        }
        else -> target
      }
    }
  }

fun `in`.b_2.writeBytes(source: ByteArray, offset: Int, length: Int) {
  val writePosition = c
  val free = e - writePosition
  // The check uses e - c as free space and throws before any write when length exceeds it.
  if (free < length) {
    throw f70.b_2("byte array", length, free)
  }
  // slice() starts the wrapped view at offset with capacity length, which is why the copy below
  // starts at index 0.
  val buffer = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
  val emptyMemory = fn.b_2.a
  fn.b_2.a(buffer, a, 0, length, writePosition)
  a(length)
}
