/*
 * Holds Compose UI pieces for the event screens along with standalone helpers. The four
 * composables follow one pattern. Each folds its per-parameter composer checks into a flag word
 * i2. When the masked flags show nothing changed and composer.A() allows it, the body is skipped
 * through composer.Q(); otherwise the content is emitted. Finally, on either path, a lambda built
 * from the function's own arguments is handed to the object returned by composer.u().
 * toPasstivalDetail turns a detail response into the screen model, sizing image URLs from the
 * first image's ratio, and blendColors mixes ARGB colors through srgbToLinear and linearToSrgb.
 * parseMeshes decodes boxed, optionally deflated mesh data into sub-mesh lists and returns null on
 * any malformed part, while createBundle, throwIfNull, keyOf and keyEventType wrap Android Bundle
 * and KeyEvent values.
 */
package app.event.ui

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.KeyEvent
import app.account.AccountComposables
import app.community.CommunityTextContent
import app.community6.CommunityUi
import app.community.ui.IndexedLambda
import app.community.ui4.formattedStringResource
import app.community.ui4.stringResource
import app.compose.CallbackAction
import app.compose.ToggleLambda
import app.datetime.DateFormat
import app.dialog.closeapp.PopupLambda
import app.error.AlreadyExistEmail
import app.error.AlreadyMember
import app.error.ApiException
import app.error2.BadRequest
import app.error.BanId
import app.error.BanWord
import app.error.Blocked
import app.error2.Conflict
import app.error.Deleted
import app.error.DropId
import app.error.DuplicateRequest
import app.error.Exceed
import app.error.ExpiredToken
import app.error2.Forbidden
import app.error2.Gone
import app.error.InvalidInput
import app.error2.InvalidOption
import app.error.InvalidToken
import app.error.Maintenance
import app.error.NetworkUnavailable
import app.error.NoData
import app.error2.NotFound
import app.error.NotMember
import app.error.PrivateContent
import app.error.Timeout
import app.error2.Unauthorized
import app.error.Wait
import app.error2.AboutContentState
import app.error2.AlreadyExistEmailError
import app.error2.AlreadyMemberError
import app.error2.ApiError
import app.error2.BadRequestError
import app.error2.BanIdError
import app.error2.BlockedError
import app.error2.ConflictError
import app.error2.ContentState
import app.error2.DeletedError
import app.error2.DropIdError
import app.error2.DuplicateRequestError
import app.error2.ExceedError
import app.error2.ExpiredTokenError
import app.error2.ForbiddenError
import app.error2.GoneError
import app.error2.InvalidInputError
import app.error2.InvalidOptionError
import app.error2.InvalidTokenError
import app.error2.MaintenanceError
import app.error2.NameState
import app.error2.NetworkUnavailableError
import app.error2.NoDataError
import app.error2.NotFoundError
import app.error2.NotMemberError
import app.error2.OtherFieldState
import app.error2.PrivateContentError
import app.error2.TagsState
import app.error2.TimeoutError
import app.error2.TitleState
import app.error2.UnauthorizedError
import app.error2.UnexpectedError
import app.error2.WaitError
import app.image.ImageUrls
import app.image.MediaTypes
import app.layout.measure.LayoutMeasureHelpers
import app.participation.ParticipationLambda
import app.passtival.CategoryMapper
import app.passtival.StatusMapper
import app.passtival.model.PasstivalDetail
import app.passtival.model.PasstivalImage
import app.passtival.remote.PasstivalDetailResponse
import app.ranking.OptionSelectAction
import app.registration2.AnimatedPanel
import app.ui.screens2.showAlertDialog
import app.ui.screens2.showTextAlertDialog
import app.ui.util3.formatDate
import app.util.StringBuilderUtils
import java.io.Serializable
import java.util.zip.Inflater
import kr.landebex.solroro.R

/**
 * Shows an alert whose text is the withdrawn-account string formatted with limitDateTime rendered
 * as a date. Flag arithmetic: limitDateTime adds 4 when composer.h reports it and 2 otherwise, and
 * onDismissRequest adds 32 or 16. With changed 0 and both checks false, i2 is 18, and 18 and 19
 * equals 18, so the body may be skipped. A true check, for example giving 20, fails that test and
 * the dialog is built.
 */
fun WithdrawnAccountPopup(limitDateTime: zo.q_2, onDismissRequest: co.a_2, composer: d1.n_2, changed: Int) {
    composer.Y(-145808503)
    val i2 = (if (composer.h(limitDateTime)) 4 else 2) or changed or (if (composer.j(onDismissRequest)) 32 else 16)
    if (i2 and 19 == 18 && composer.A()) composer.Q()
    else {
        // The same formatted date string feeds both the resource text and CommunityTextContent, so
        // both show one value.
        val string = formatDate(limitDateTime, DateFormat.Date, composer)
        val stringResource = formattedStringResource(R.string.popup_withdrawn_account, arrayOf<Any>(string), composer)
        // (i2 shl 12 and 0x70000) moves the onDismissRequest bit pair into the 0x70000 slot of the
        // flags passed on: 32 becomes 0x20000 and 16 becomes 0x10000, with 6 added
        // unconditionally.
        showAlertDialog(
            l1.c_2.e(342178377, composer, CommunityTextContent(stringResource, string, 6)),
            null, null, null, null,
            onDismissRequest, null, false, false,
            composer,
            (i2 shl 12 and 0x70000) or 6,
            478)
    }
    // Runs after both branches, so the PopupLambda holding the original limitDateTime,
    // onDismissRequest and changed is stored in field d whether or not the body was skipped; a
    // null result stores nothing.
    val endRestartGroup: d1.g1_2? = composer.u()
    if (endRestartGroup != null) endRestartGroup.d = PopupLambda(limitDateTime, onDismissRequest, changed, 0)
}
/**
 * Same pattern with a single parameter: onDismissRequest contributes 4 or 2, and the body is
 * skipped only when i2 and 3 equals 2 and composer.A() is true.
 */
fun UnableToWithdrawDialog(onDismissRequest: co.a_2, composer: d1.n_2, changed: Int) {
    composer.Y(-1055609890)
    val i2 = (if (composer.j(onDismissRequest)) 4 else 2) or changed
    if (i2 and 3 == 2 && composer.A()) composer.Q()
    else showTextAlertDialog(
        stringResource(R.string.unable_to_withdraw_reason_community, composer), null,
        null, null, null, onDismissRequest, null, false, false,
        composer,
        i2 shl 15 and 0x70000,
        478)
    val endRestartGroup: d1.g1_2? = composer.u()
    // IndexedLambda gets the caller's changed rather than the computed i2.
    if (endRestartGroup != null) endRestartGroup.d = IndexedLambda(changed, 26, onDismissRequest)
}
/**
 * Lays out the event-pass icon button together with an AnimatedPanel driven by hasNewNotification.
 * Each parameter owns a bit pair in i2: passtivalId 32/16, isExpanded 256/128, hasNewNotification
 * 2048/1024 and onClick 16384/8192, with 6 always set. With changed 0 and every check false, i2 is
 * 9366, and 9366 and 9363 gives 9362, so the skip branch is taken if composer.A() allows it.
 */
fun PasstivalTopBarButton(modifier: p1.s_2, passtivalId: String, isExpanded: Boolean, hasNewNotification: Boolean, onClick: (String) -> Unit, composer: d1.n_2, changed: Int) {
    composer.Y(-1773724461)
    val i2 = changed or 6 or (if (composer.h(passtivalId)) 32 else 16) or
            (if (composer.i(isExpanded)) 256 else 128) or
            (if (composer.i(hasNewNotification)) 2048 else 1024) or
            (if (composer.j(onClick)) 16384 else 8192)
    val restartModifier: p1.s_2
    if (i2 and 9363 == 9362 && composer.A()) {
        composer.Q()
        restartModifier = modifier
    } else {
        // In the body restartModifier becomes p1.p_2.a; this value is both the base of the layout
        // chain and what the ToggleLambda at the end receives.
        restartModifier = p1.p_2.a
        val element = androidx.compose.foundation.layout.d_2.m(restartModifier, 26f)
        val measurePolicy = i0.p_2.d(p1.c_2.a, false)
        val currentCompositeKeyHash = composer.P
        val currentCompositionLocalScope = composer.n()
        val materializedModifier = p1.a_2.c(composer, element)
        val factory = o2.j_2.b
        composer.a0()
        // Branches on composer.O to call composer.m with the factory or composer.k0(). The
        // d1.b_2.r calls then store measurePolicy, the composition-local scope and the
        // materialized modifier against the o2.j_2 setters, in that order.
        if (composer.O) composer.m(factory)
        else composer.k0()
        d1.b_2.r(o2.j_2.g, composer, measurePolicy)
        d1.b_2.r(o2.j_2.f, composer, currentCompositionLocalScope)
        val setter = o2.j_2.j
        // The key hash is written only when composer.O is set or composer.K() differs from
        // composer.P, not on every pass.
        if (composer.O || composer.K() != currentCompositeKeyHash) StringBuilderUtils.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setter)
        d1.b_2.r(o2.j_2.d, composer, materializedModifier)
        composer.W(-1633490746)
        // y is true when passtivalId's pair holds 32, and y1 when onClick's pair holds 16384.
        // Either one, or a slot still equal to d1.k_2.a, rebuilds the CallbackAction from the
        // current id and callback; otherwise the stored one is reused.
        val y = i2 and 112 == 32
        val y1 = i2 and 0xe000 == 16384
        var rememberedValue = composer.K()
        if (y or y1 || rememberedValue === d1.k_2.a) {
            rememberedValue = CallbackAction(onClick, passtivalId, 0)
            composer.h0(rememberedValue)
        }
        val onIconClick = rememberedValue as co.a_2
        composer.r(false)
        // i2 and 896 forwards only isExpanded's bit pair, 256 or 128, as the icon button's flags.
        AccountComposables.TopBarIconButton(R.drawable.img_top_bar_event_pass,
            i2 and 896, 1, onIconClick, composer, null,
            isExpanded)

        // (i2 shr 6 and 0x70) moves hasNewNotification's pair down six places into the 0x70 slot:
        // 2048 becomes 32 and 1024 becomes 16, with 6 added.
        AnimatedPanel(
            androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.v(
                    restartModifier, p1.c_2.e, true
                ), 0f, 34f, 1
            ),
            hasNewNotification,
            composer,
            (i2 shr 6 and 0x70)
                    or 6
        )
        composer.r(true)
    }
    val endRestartGroup: d1.g1_2? = composer.u()
    if (endRestartGroup != null) endRestartGroup.d = ToggleLambda(restartModifier, passtivalId, isExpanded, hasNewNotification, onClick, changed)
}
/**
 * Renders a column holding a section title and two selection options, participation and absence,
 * which receive isParticipating and its negation. Unlike the functions above, the composer is
 * consulted only for pairs the caller left at zero: bits 48 for isParticipating and 384 for
 * onParticipatingChange. With changed 0 and both checks false, i2 is 6 or 16 or 128 = 150, and 150
 * and 147 gives 146, which allows the skip.
 */
fun ParticipationSelector(modifier: p1.s_2, isParticipating: Boolean, onParticipatingChange: (Boolean) -> Unit, composer: d1.n_2, changed: Int) {
    composer.Y(847202836)
    var i2 = changed or 6
    if (changed and 48 == 0) i2 = i2 or (if (composer.i(isParticipating)) 32 else 16)
    if (changed and 384 == 0) i2 = i2 or (if (composer.j(onParticipatingChange)) 256 else 128)
    val restartModifier: p1.s_2
    if (i2 and 147 == 146 && composer.A()) {
        composer.Q()
        restartModifier = modifier
    } else {
        val companion = p1.p_2.a
        val columnMeasurePolicy = i0.u_2.a(
            i0.k_2.c, p1.c_2.m, composer, 0
        )
        val currentCompositeKeyHash = composer.P
        val currentCompositionLocalScope = composer.n()
        val materializedModifier = p1.a_2.c(composer, companion)
        val factory = o2.j_2.b
        composer.a0()
        if (composer.O) composer.m(factory)
        else composer.k0()
        d1.b_2.r(o2.j_2.g, composer, columnMeasurePolicy)
        d1.b_2.r(o2.j_2.f, composer, currentCompositionLocalScope)
        val setter = o2.j_2.j
        if (composer.O || composer.K() != currentCompositeKeyHash) StringBuilderUtils.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setter)
        d1.b_2.r(o2.j_2.d, composer, materializedModifier)
        CommunityUi.SectionTitle(
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.d(
                        companion,
                        1f
                    ), 0f, 16f, 0f, 4f, 5
                ), 16f, 0f, 2
            ),
            stringResource(R.string.event_whether_entry, composer),
            false, null, composer, 6, 12)
        val participationLabel = stringResource(R.string.event_participation, composer)
        composer.W(5004770)
        // callbackChanged keeps onParticipatingChange's pair. A value of 256, whether computed or
        // passed in changed, rebuilds both remembered actions.
        val callbackChanged = i2 and 896
        val y = callbackChanged == 256
        var participateValue = composer.K()
        val empty = d1.k_2.a
        if (y || participateValue === empty) {
            // Both actions wrap the same onParticipatingChange and differ only by the arguments 11
            // and 12. Each remembered slot is rebuilt when callbackChanged is 256 or the slot
            // still holds d1.k_2.a.
            participateValue = OptionSelectAction(
                onParticipatingChange, 11)
            composer.h0(participateValue)
        }
        val onParticipate = participateValue as co.a_2
        composer.r(false)
        // i2 and 112 forwards isParticipating's pair, 32 or 16, to the first option; the absence
        // option below gets 0 as its flags.
        AccountComposables.SelectionOption(i2 and 112, onParticipate, composer, participationLabel, null, isParticipating)
        val isAbsent = !isParticipating
        val absenceLabel = stringResource(R.string.event_absence, composer)
        composer.W(5004770)
        val y2 = callbackChanged == 256
        var absenceValue = composer.K()
        if (y2 || absenceValue === empty) {
            absenceValue = OptionSelectAction(
                onParticipatingChange, 12)
            composer.h0(absenceValue)
        }
        val onAbsence = absenceValue as co.a_2
        composer.r(false)
        AccountComposables.SelectionOption(0, onAbsence, composer, absenceLabel,
            null, isAbsent)
        LayoutMeasureHelpers.appendSpacer(companion, 4f, composer, true)
        restartModifier = companion
    }
    val endRestartGroup: d1.g1_2? = composer.u()
    if (endRestartGroup != null) endRestartGroup.d = ParticipationLambda(restartModifier, isParticipating, onParticipatingChange, changed, 0)
}

/**
 * 파스티발 상세 응답을 화면 모델로 변환한다.
 * 첫 이미지의 가로세로 비율(0.8 ~ 2.0)로 큰 이미지 크기를 정한다.
 */
fun PasstivalDetailResponse.toPasstivalDetail(): PasstivalDetail {
    val passtival = passtival
    val shareLink = shareLink
    // Images are sorted once with the androidx.viewpager.widget.a_2(4) comparator; both the ratio
    // source and the output list follow this order.
    val sortedImages = passtival.images.sortedWith(androidx.viewpager.widget.a_2(4))
    val firstImage = sortedImages.firstOrNull()
    var ratio = 1.0f
    // With no images, or with a first image whose height is 0 or less, ratio stays 1.0, which also
    // avoids dividing by zero.
    if (firstImage != null) {
        val height = firstImage.height
        if (height > 0) {
            ratio = firstImage.width.toFloat() / height
        }
    }
    // Example: 1200 by 600 gives 2.0 and stays as it is, while 600 by 1200 gives 0.5 and is raised
    // to 0.8.
    val aspectRatio = ratio.coerceIn(0.8f..2.0f)
    val id = passtival.id.toString()
    val images = sortedImages.map { image ->
        val imageUrl = image.imageUrl
        // Every image's large URL uses the first image's clamped ratio, not its own. With ratio
        // 2.0 the values are 788 and 394; with 0.8 they are 788 and 985. toInt truncates, so 788 /
        // 1.5 gives 525.
        val largeUrl = ImageUrls.resize(788, (788 / aspectRatio).toInt(), imageUrl)
        // Thumbnails are requested at 267 by 267 whatever the source shape, while the detail
        // thumbnail below uses 240 by 240.
        val thumbnailUrl = ImageUrls.resize(267, 267, imageUrl)
        val mediaType = MediaTypes.from(image.mediaType)
        PasstivalImage(
            image.id.toString(),
            image.passtivalId.toString(),
            image.displayOrder.toString(),
            imageUrl,
            largeUrl,
            thumbnailUrl,
            mediaType,
            image.width,
            image.height,
        )
    }
    // Numeric ids, display order and viewCount become strings for the model, while image width and
    // height stay numeric.
    val viewCount = passtival.viewCount.toString()
    val status = StatusMapper.toStatus(passtival.status)
    val thumbnailUrl = ImageUrls.resize(240, 240, passtival.thumbnailUrl)
    val category = CategoryMapper.toCategory(passtival.category)
    val entryType = AccountComposables.toUiType(passtival.entryType)
    // The clamped aspectRatio is also stored in the model, matching the value used for the large
    // URLs.
    return PasstivalDetail(
        id,
        passtival.title,
        passtival.summary,
        images,
        passtival.deadline,
        passtival.startAt,
        passtival.endAt,
        passtival.isFavorite,
        viewCount,
        thumbnailUrl,
        passtival.place,
        passtival.hostName,
        status,
        category,
        passtival.isParticipating,
        passtival.isClosed,
        entryType,
        shareLink,
        aspectRatio,
    )
}

/**
 * 두 ARGB 색을 선형 색상 공간에서 보간한 뒤 다시 sRGB로 되돌린다.
 */
fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors, or a fraction at or below 0, return startColor unchanged, and a fraction of 1
    // or more returns endColor. So only fractions strictly between 0 and 1 reach the conversion
    // and rounding.
    if (startColor == endColor || fraction <= 0.0f) {
        return startColor
    }
    if (fraction >= 1.0f) {
        return endColor
    }
    // Each channel is extracted by shifting and masking, then scaled to 0..1. Red, green and blue
    // pass through srgbToLinear, but alpha stays a plain fraction.
    val startAlpha = (startColor shr 24 and 0xff) / 255.0f
    val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
    val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
    val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
    val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
    val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
    val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
    // Every channel calls StringBuilderUtils.lerp with the end value, the start value, fraction
    // and the start value again, in that order.
    val alpha = StringBuilderUtils.lerp((endColor shr 24 and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
    val red = StringBuilderUtils.lerp(endRed, startRed, fraction, startRed)
    val green = StringBuilderUtils.lerp(endGreen, startGreen, fraction, startGreen)
    val blue = StringBuilderUtils.lerp(endBlue, startBlue, fraction, startBlue)
    // Blended channels return through linearToSrgb and are scaled to 0..255 before rounding.
    val redValue = linearToSrgb(red) * 255.0f
    val greenValue = linearToSrgb(green) * 255.0f
    val blueValue = linearToSrgb(blue) * 255.0f
    // Channels are packed as alpha shl 24, red shl 16, green shl 8 and blue in the low byte; for
    // example, rounded 255, 128, 64 and 0 give 0xFF804000.
    val alphaBits = Math.round(alpha * 255.0f) shl 24
    val colorBits = Math.round(redValue) shl 16 or alphaBits or (Math.round(greenValue) shl 8)
    return Math.round(blueValue) or colorBits
}

/**
 * Only event.keyCode is passed to hr.e_2.c, so the action, repeat count and meta state do not
 * affect the result.
 */
fun keyOf(event: KeyEvent): Long {
    return hr.e_2.c(event.keyCode)
}

/**
 * Returns a list of meshes or null, proceeding only when input.q() is 0. After input.B(7), the
 * value from input.d() selects the encoding: one constant inflates the rest into a fresh ia.b_2,
 * the other keeps input as is, and any other value returns null. The data is then walked box by
 * box, each box ending at position plus data.d(). Every box with the mesh tag is decoded, and a
 * single failure anywhere returns null for the whole call instead of a partial list.
 */
fun parseMeshes(input: ia.b_2): ArrayList<yg.e_2>? {
    var data = input
    if (input.q() == 0) {
        input.B(7)
        val encoding = input.d()
        // 'dfl8': 압축된 데이터를 먼저 푼다.
        if (encoding == 1684433976) {
            data = ia.b_2()
            // Inflater(true) expects raw deflate data with no zlib header or checksum; end() in
            // finally frees the native inflater even if wg.w_2.v throws or reports failure.
            val inflater = Inflater(true)
            try {
                if (!wg.w_2.v(input, data, inflater)) {
                    return null
                }
            } finally {
                inflater.end()
            }
        } else if (encoding != 1918990112) { // 'raw '
            return null
        }
        val meshes = ArrayList<yg.e_2>()
        // position and limit come from data.b and data.c, so after inflation the walk covers the
        // new buffer rather than input.
        var position = data.b
        val limit = data.c
        while (position < limit) {
            // A child end at or before position would stall or reverse the loop, and one beyond
            // limit would run past the data, so either case rejects the whole input.
            val childEnd = data.d() + position
            if (childEnd <= position || childEnd > limit) {
                return null
            }
            // 'mshp' 박스만 메시로 읽는다.
            if (data.d() == 1835365224) {
                // The run block labelled parse yields null from any failed check; the null test
                // below then turns that into a null result for the whole call.
                val mesh: yg.e_2? = run parse@{
                    val vertexCount = data.d()
                    // Counts are bounded before allocation: at most 10000 vertex values, 32000
                    // coordinates and, per sub-mesh, 128000 vertices. This keeps a corrupted count
                    // from requesting a huge array.
                    if (vertexCount < 0 || vertexCount > 10000) {
                        return@parse null
                    }
                    val vertices = FloatArray(vertexCount)
                    for (index in 0 until vertexCount) {
                        vertices[index] = Float.fromBits(data.d())
                    }
                    val coordinateCount = data.d()
                    if (coordinateCount < 0 || coordinateCount > 32000) {
                        return@parse null
                    }
                    val log2 = Math.log(2.0)
                    // Index width is ceil(log2(2 * vertexCount)), enough to hold a zigzag-encoded
                    // delta. For example, 100 vertices give log2(200) ≈ 7.64, so 8 bits.
                    val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                    val bytes = data.a
                    val bitReader = kg.f_2(bytes, bytes.size)
                    // The bit reader is built over the whole backing array data.a and positioned
                    // at data.b * 8, the current byte offset expressed in bits.
                    bitReader.o(data.b * 8)
                    val coordinates = FloatArray(coordinateCount * 5)
                    // Each of the five components keeps its own previous index, so deltas chain
                    // per component across coordinates, starting from 0.
                    val previousIndices = IntArray(5)
                    var outIndex = 0
                    for (coordinate in 0 until coordinateCount) {
                        for (component in 0 until 5) {
                            val previous = previousIndices[component]
                            val encoded = bitReader.i(vertexIndexBits)
                            // 지그재그 인코딩된 차분값을 이전 인덱스에 더한다.
                            val index = (encoded shr 1 xor -(encoded and 1)) + previous
                            // Example: encoded 4 decodes to +2 and encoded 5 to -3. A resulting
                            // index outside 0 until vertexCount rejects the mesh.
                            if (index >= vertexCount || index < 0) {
                                return@parse null
                            }
                            // Coordinates hold copies of the referenced vertex floats, five per
                            // coordinate, so later steps read only coordinates.
                            coordinates[outIndex] = vertices[index]
                            previousIndices[component] = index
                            outIndex++
                        }
                    }
                    // (g() + 7) and 7.inv() rounds up to a whole byte boundary before the 32-bit
                    // sub-mesh count; for example, 13 becomes 16 and 16 stays 16.
                    bitReader.o(bitReader.g() + 7 and 7.inv())
                    val subMeshCount = bitReader.i(32)
                    // 서브메시마다 최소 48비트(8 + 8 + 32)가 필요하다.
                    if (subMeshCount < 0 || subMeshCount.toLong() * 48L > bytes.size.toLong() * 8L - bitReader.g()) {
                        return@parse null
                    }
                    val subMeshes = arrayOfNulls<b3.e_2>(subMeshCount)
                    for (subMeshIndex in 0 until subMeshCount) {
                        val textureId = bitReader.i(8)
                        val drawMode = bitReader.i(8)
                        val subMeshVertexCount = bitReader.i(32)
                        if (subMeshVertexCount < 0 || subMeshVertexCount > 128000) {
                            return@parse null
                        }
                        // coordinateIndexBits depends only on coordinateCount, so it has the same
                        // value for every sub-mesh.
                        val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                        val positions = FloatArray(subMeshVertexCount * 3)
                        val textureCoordinates = FloatArray(subMeshVertexCount * 2)
                        // coordinateIndex restarts at 0 for each sub-mesh, and each vertex adds
                        // its zigzag delta to the previous vertex's index.
                        var coordinateIndex = 0
                        for (vertex in 0 until subMeshVertexCount) {
                            val encoded = bitReader.i(coordinateIndexBits)
                            coordinateIndex = (encoded shr 1 xor -(encoded and 1)) + coordinateIndex
                            if (coordinateIndex < 0 || coordinateIndex >= coordinateCount) {
                                return@parse null
                            }
                            // Components 0 to 2 of the chosen coordinate become the position and
                            // components 3 to 4 the texture coordinate; for example,
                            // coordinateIndex 2 reads floats 10 to 14.
                            val positionOffset = vertex * 3
                            val coordinateOffset = coordinateIndex * 5
                            positions[positionOffset] = coordinates[coordinateOffset]
                            positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                            positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                            val textureOffset = vertex * 2
                            textureCoordinates[textureOffset] = coordinates[coordinateOffset + 3]
                            textureCoordinates[textureOffset + 1] = coordinates[coordinateOffset + 4]
                        }
                        subMeshes[subMeshIndex] = b3.e_2(textureId, drawMode, positions, textureCoordinates)
                    }
                    yg.e_2(subMeshes)
                }
                if (mesh == null) {
                    return null
                }
                meshes.add(mesh)
            }
            // data and position move to the box end whether or not the box held a mesh, so boxes
            // with other tags are skipped by their size.
            data.A(childEnd)
            position = childEnd
        }
        return meshes
    }
    // Reached only when input.q() is not 0.
    return null
}

// The rest of EventUiUtils.kt (copies of AndroidX color, bundle and key-event helpers).
/**
 * sRGB 색상 공간에서 0.0 ~ 1.0 사이의 값을 선형(Linear) 색상 공간으로 변환합니다.
 * 색상 보간(Color Interpolation) 시 수학적으로 정확한 혼합을 위해 필요합니다.
 */
fun srgbToLinear(valueInt: Float): Float {
    // Values up to 0.04045 use the linear segment, so 0.04 gives about 0.0031. Above that
    // threshold the 2.4 power curve applies, so 0.5 gives about 0.214.
    return if (valueInt <= 0.04045f) {
        valueInt / 12.92f
    } else {
        Math.pow(((valueInt + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
    }
}

/**
 * 선형(Linear) 색상 공간의 0.0 ~ 1.0 사이의 값을 다시 sRGB 색상 공간으로 변환합니다.
 * 최종 결과 색상을 화면에 올바르게 표시하기 위해 필요합니다.
 */
fun linearToSrgb(valueLinear: Float): Float {
    // The threshold 0.0031308 equals 0.04045 / 12.92, so both segments meet where srgbToLinear's
    // do; for example, 0.214 returns about 0.5.
    return if (valueLinear <= 0.0031308f) {
        valueLinear * 12.92f
    } else {
        (1.055f * Math.pow(valueLinear.toDouble(), (1.0f / 2.4f).toDouble()) - 0.055f).toFloat()
    }
}
/**
 * Builds a Bundle from pairs, using field a as the key and field b as the value. The typed put
 * method is chosen from the value's runtime type, and IllegalArgumentException is thrown for any
 * type not listed. Pairs are applied in order, so a repeated key keeps the last value.
 */
fun createBundle(vararg pairs: mn.k_2<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.a
        val value = pair.b
        // when takes the first match, so branch order matters. Bundle is tested before Parcelable,
        // CharSequence before Serializable, and typed arrays and Array<*> before Serializable,
        // because a Bundle is Parcelable and Strings and arrays are Serializable.
        when (value) {
            // A null value is stored through putString with a null string, so the key is still
            // present.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Object arrays are classified by their declared element type, not by their
                // contents. An Array<String> goes to putStringArray, an Array<Int> (element type
                // Integer) falls through to putSerializable, and an Array<Any> throws.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                if (Parcelable::class.java.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                } else if (String::class.java.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, value as Array<String>)
                } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(componentType)) {
                        val canonicalName = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                    }
                    bundle.putSerializable(key, value as Serializable)
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}

/**
 * Throws NullPointerException carrying message, which may itself be null, only when value is null;
 * otherwise it does nothing.
 */
fun throwIfNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Maps KeyEvent.action: ACTION_DOWN (0) returns 2, ACTION_UP (1) returns 1, and any other action,
 * such as ACTION_MULTIPLE, returns 0.
 */
fun keyEventType(event: KeyEvent): Int {
    val action = event.action
    if (action != 0) {
        if (action != 1) {
            return 0
        }
        return 1
    }
    return 2
}

