/*
 * Draws one of three screen bodies picked by the variant each constructor fixes: a refreshable
 * community list with a floating action, a scrollable profile edit form with a save button, or a
 * header, content and optional extra section. Fields are reused with different types per variant,
 * and invoke casts them back. For example, header is a RefreshListState, a String or a HeaderData.
 * The enabled flag changes role too: it hides the whole list in variant 0, only tints the save
 * button in variant 1, and toggles the extra section in variant 2.
 */
package app.community.ui3

import actions.DefaultAction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.TextActionButton
import content.ContentSection
import extra.ExtraSection
import floating.FloatingAction
import header.HeaderSection
import headermodel.ExtraContent
import headermodel.HeaderOptions
import kr.landebex.solroro.R
import app.model.Artist
import model.ContentData
import app.model.Country
import model.HeaderData
import profileedit.FocusClearingHandler
import profileedit.ProfileForm
import profileform.ProfileEditFields
import refresh.RefreshListState
import source.ContentSource

// Composable sections shared by several screens; the variant selects which one is drawn.
class ScreenSectionLambda : @Composable (Any) -> Unit {
    /**
     * Set only by the constructors to 0, 1 or 2. Variant 2 is drawn by the else branch of invoke.
     */
    @JvmField val variant: Int
    /**
     * Holds a RefreshListState in variant 0, the first form string in variant 1, and the
     * HeaderData in variant 2.
     */
    @JvmField val header: Any?
    @JvmField val secondary: Any?
    @JvmField val onClick: () -> Unit
    /**
     * Both click fields have a plain () -> Unit type in every constructor, so invoke passes them
     * on without casts.
     */
    @JvmField val onSecondaryClick: () -> Unit
    @JvmField val details: Any?
    @JvmField val title: Any?
    @JvmField val onSave: () -> Unit
    /**
     * Holds an InvitationState in variant 0, a two-argument form callback in variant 1, and an
     * edit callback in variant 2.
     */
    @JvmField val onEdit: Any?
    @JvmField val onChange: Function1<*, *>
    /**
     * When false, variant 0 draws nothing and variant 2 omits the extra section. Variant 1 still
     * draws everything.
     */
    @JvmField val enabled: Boolean
    /**
     * Holds an Artist in variant 0, a form callback in variant 1, and the ExtraContent in variant
     * 2.
     */
    @JvmField val banner: Any?
    @JvmField val onCancel: Any?
    @JvmField val onLoad: Any?

    constructor(
        header: HeaderData,
        secondary: HeaderOptions,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        details: ContentData,
        title: String,
        onSave: () -> Unit,
        onEdit: () -> Unit,
        onChange: Function1<*, *>,
        enabled: Boolean,
        banner: ExtraContent,
        onCancel: () -> Unit,
        onLoad: () -> Unit,
    ) {
        // Builds the header, content and extra layout. title is the text for the content section,
        // and onCancel and onLoad feed the extra section.
        variant = 2
        this.header = header
        this.secondary = secondary
        this.onClick = onClick
        this.onSecondaryClick = onSecondaryClick
        this.details = details
        this.title = title
        this.onSave = onSave
        this.onEdit = onEdit
        this.onChange = onChange
        this.enabled = enabled
        this.banner = banner
        this.onCancel = onCancel
        this.onLoad = onLoad
    }

    constructor(
        header: String,
        secondary: String,
        details: ProfileForm,
        onChange: Function1<*, *>,
        title: Function1<*, *>,
        onEdit: Function2<*, *, *>,
        banner: Function1<*, *>,
        onCancel: Function1<*, *>,
        onLoad: Function1<*, *>,
        onClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onSave: () -> Unit,
        enabled: Boolean,
    ) {
        // Builds the profile form. header and secondary are the two strings shown in the fields,
        // and the five Function parameters are the form's change callbacks.
        variant = 1
        this.header = header
        this.secondary = secondary
        this.details = details
        this.onChange = onChange
        this.title = title
        this.onEdit = onEdit
        this.banner = banner
        this.onCancel = onCancel
        this.onLoad = onLoad
        this.onClick = onClick
        this.onSecondaryClick = onSecondaryClick
        this.onSave = onSave
        this.enabled = enabled
    }

    constructor(
        enabled: Boolean,
        header: RefreshListState,
        secondary: List<Any?>,
        onChange: Function1<*, *>,
        onEdit: InvitationState,
        onClick: () -> Unit,
        banner: Artist,
        onCancel: Country,
        onSecondaryClick: () -> Unit,
        details: List<Any?>,
        title: Function1<*, *>,
        onLoad: ContentSource,
        onSave: () -> Unit,
    ) {
        // Builds the community list. onEdit carries the invitation state, banner and onCancel
        // carry the artist and country, and onLoad carries the content source.
        variant = 0
        this.enabled = enabled
        this.header = header
        this.secondary = secondary
        this.onChange = onChange
        this.onEdit = onEdit
        this.onClick = onClick
        this.banner = banner
        this.onCancel = onCancel
        this.onSecondaryClick = onSecondaryClick
        this.details = details
        this.title = title
        this.onLoad = onLoad
        this.onSave = onSave
    }

    /**
     * Casts on erased generic and function types only check the raw class, so a wrong type
     * argument fails later inside the callee.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                // The Box stacks the floating action over the list. When enabled is false the
                // variant draws nothing.
                if (enabled) {
                    Box {
                        // The scroll state comes from the caller's RefreshListState, so scroll
                        // position is kept outside this composable.
                        val listState = (header as RefreshListState).listState
                        val contentPadding = PaddingValues(bottom = 16.dp)
                        val items = secondary as List<Any?>
                        val invitation = onEdit as InvitationState
                        val artist = banner as Artist
                        val country = onCancel as Country
                        val otherItems = details as List<Any?>
                        val onTitleClick = title as Function1<*, *>
                        val source = onLoad as ContentSource
                        // The list content lambda is rebuilt only when one of these ten inputs
                        // changes. onSave is not a key because it goes to the floating action, not
                        // the list.
                        val listContent = remember(
                            items,
                            onChange,
                            invitation,
                            onClick,
                            artist,
                            country,
                            onSecondaryClick,
                            otherItems,
                            onTitleClick,
                            source
                        ) {
                            CommunityListContent(
                                source,
                                items,
                                onChange,
                                invitation,
                                onClick,
                                artist,
                                country,
                                onSecondaryClick,
                                otherItems,
                                onTitleClick
                            )
                        }
                        // The list fills the Box and uses the caller's state, with 16 dp of bottom
                        // padding after the last item.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = contentPadding,
                            content = listContent
                        )
                        // Declared after the list, so it is drawn on top of it within the Box.
                        FloatingAction(null, null, onSave)
                    }
                }
            }
            1 -> {
                val focusManager = LocalFocusManager.current
                // Remembered per focus manager. The pointerInput below passes touches on the
                // column to this handler.
                val clearFocusHandler = remember(focusManager) { FocusClearingHandler(focusManager, 1) }
                // imePadding sits before verticalScroll, so the keyboard shrinks the viewport and
                // the form scrolls inside it. navigationBarsPadding comes after, so it pads the
                // scrolled content.
                Column(
                    modifier = Modifier
                        .pointerInput(Unit, clearFocusHandler)
                        .imePadding()
                        .verticalScroll(rememberScrollState())
                        .navigationBarsPadding()
                ) {
                    // Receives the two strings, the form and the change callbacks, plus both click
                    // callbacks. The first argument is null.
                    ProfileEditFields(
                        null,
                        header as String,
                        secondary as String,
                        details as ProfileForm,
                        onChange,
                        title as Function1<*, *>,
                        onEdit as Function2<*, *, *>,
                        banner as Function1<*, *>,
                        onCancel as Function1<*, *>,
                        onLoad as Function1<*, *>,
                        onClick,
                        onSecondaryClick
                    )
                    Spacer(modifier = Modifier.height(40.dp))
                    // enabled only switches the accent colour. The button calls onSave whether or
                    // not enabled is true.
                    TextActionButton(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(id = R.string.save),
                        onClick = onSave,
                        useAccentColor = enabled
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            else -> {
                // The header is always drawn in this variant, with the flag fixed to true.
                HeaderSection(null, header as HeaderData, secondary as HeaderOptions, true, onClick, onSecondaryClick)
                // Remembered with no keys, so one DefaultAction is created for this position and
                // kept across recompositions.
                val defaultAction = remember { DefaultAction(27) }
                // title is cast to String here, although it is a callback in variant 1. The two
                // flags are fixed to false and true.
                ContentSection(
                    null,
                    details as ContentData,
                    title as String,
                    false,
                    true,
                    onSave,
                    onEdit as () -> Unit,
                    onChange,
                    defaultAction
                )
                // The extra section appears only when enabled is true. onCancel and onLoad are its
                // two callbacks.
                if (enabled) {
                    ExtraSection(null, banner as ExtraContent, true, onCancel as () -> Unit, onLoad as () -> Unit)
                }
            }
        }
    }
}
