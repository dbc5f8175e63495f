/*
 * Handles several callbacks of the community-info edit screen through one callable, where the
 * constructor integer picks the behavior: choosing a join type, leaving the screen, showing chosen
 * images, loading the celebrity image, filling the form from the stored community, reacting to
 * boolean view-model signals and accepting a gallery pick. Every branch reads and writes the owner
 * fragment's binding and view model, which hold the shared form state. The "has anything changed"
 * comparison used when leaving is repeated for the complete button. The form fill runs only while
 * the view model's completed counter is 1, and it then advances that counter.
 */
package community.info.edit

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.community2.Community
import app.community2.JoinType2
import app.alvatra.AlvaTra
import app.ui3.BottomSheetItem
import com.bumptech.glide.Glide
import ext.displayNameRes
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.feature.community.create.form.CommunityImageFileSizeDialog
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment
import result.putFragmentResult
import util.fileSizeMb

/**
 * distinctCall selects the branch here and again inside onToggleChanged and showImages. ctx is
 * cast differently per branch, so passing a value of the wrong type throws ClassCastException.
 */
class InfoEditCallback(private val ownerFragment: CommunityInfoEditFragment, private val distinctCall: Int) : (Any?) -> Unit {
    override fun invoke(ctx: Any?) {
        val self = ownerFragment
        val token = distinctCall
        when (token) {
            0 -> {
                val data = ctx as BottomSheetItem
                self.imageLoader = data
                self.binding.tvType.text = data.title
                self.viewModel.apply {
                    // Uses the last JoinType2 whose name equals the chosen item's typeName. If no
                    // constant matches, last throws NoSuchElementException.
                    visibility.value = JoinType2.values().last { it.name == self.imageLoader?.typeName }
                    mutableNotify.postValue(true)
                }
            }
            1 -> {
                val binding = self.binding
                // Without a stored community the comparison is skipped, and imageChanged keeps
                // whatever value it already had.
                val dataSource = self.viewModel.nameSource.value
                if (dataSource != null) {
                    val tagBuilders = StringBuilder()
                    dataSource.tags.forEach {
                        // Rebuilds the stored tags in the field's display form; for example, tags
                        // "a" and "b" give "#a #b ".
                        tagBuilders.append("#" + it.tag + " ")
                    }
                    // The change check passes only if name, intro, tag text and visibility all
                    // equal the stored community, and both image lists are exactly one AlvaTra
                    // of the stored URL.
                    if (binding.etName.text.toString() == dataSource.communityName
                        && binding.etIntro.text.toString() == dataSource.aboutContent
                        && binding.etTag.text.toString() == tagBuilders.toString()
                        && self.viewModel.visibility.value == dataSource.joinType
                    ) {
                        if (self.viewModel.mainImages.value == listOf(AlvaTra(Uri.parse(dataSource.mainThumbnailUrl)))) {
                            if (self.viewModel.thumbImages.value != listOf(AlvaTra(Uri.parse(dataSource.thumbnailUrl)))) {
                                self.imageChanged = true
                            }
                        } else {
                            self.imageChanged = true
                        }
                    } else {
                        // This branch only ever sets imageChanged to true and never clears it.
                        self.imageChanged = true
                    }
                }

                if (self.imageChanged) {
                    // When something changed, the user confirms through a dialog whose two actions
                    // are CommunityInfoEditAction 1 and 2. Otherwise the screen is left directly.
                    val dialog = CommunityDialog(
                        self.getString(R.string.common_exit),
                        self.viewModel.nameSource.value?.thumbnailUrl.orEmpty(),
                        self.getString(R.string.common_no),
                        true, CommunityInfoEditAction(self, 1), CommunityInfoEditAction(self, 2)
                    )
                    // runCatching discards any exception thrown while showing the dialog, so a
                    // failed show leaves the user on the screen instead of crashing.
                    runCatching {
                        self.showDialog(dialog)
                    }
                } else self.navigateUp()
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                showImages(ctx as List<AlvaTra>?)
            }
            3 -> {
                val url = ctx as String?
                Glide.with(self).load(url).into(self.binding.ivCeleb)
            }
            4 -> {
                val data = ctx as Community?
                if (self.viewModel.completed == 1) {
                    if (data != null) {
                        val binding = self.binding
                        val requestManager = Glide.with(self)
                        requestManager.load(data.celebThumbnail).into(binding.ivCeleb)
                        binding.tvTitle.text = data.celebName
                        binding.etName.setText(data.communityName)
                        binding.etIntro.setText(data.aboutContent)
                        val mainThumbnailUrl = data.mainThumbnailUrl
                        requestManager.load(mainThumbnailUrl).b().into(binding.ivMain)
                        val thumbnailUrl = data.thumbnailUrl
                        requestManager.load(thumbnailUrl).b().into(binding.ivThumb)
                        val joinType = data.joinType
                        binding.tvType.text = self.getString(joinType.displayNameRes())
                        // Seeds the view model's image lists with the stored URLs, so the change
                        // checks see no difference until a new image is picked. true is the main
                        // slot and false is the thumbnail, matching the gallery branch.
                        self.viewModel.pendingLoad(AlvaTra(Uri.parse(mainThumbnailUrl)), true)
                        self.viewModel.pendingLoad(AlvaTra(Uri.parse(thumbnailUrl)), false)
                        // Each tag is written with a trailing space and no added '#'; for example,
                        // tags "a" and "b" give "a b ".
                        binding.etTag.setText(StringBuilder().apply {
                            data.tags.forEach {
                                append("${it.tag} ")
                            }
                        })

                        // Both delete icons are shown because both stored images are now loaded.
                        binding.ivMainDelete.visibility = View.VISIBLE
                        binding.ivThumbDelete.visibility = View.VISIBLE
                        self.viewModel.apply {
                            visibility.value = joinType
                            mutableNotify.postValue(true)
                        }
                    }
                    self.viewModel.completed++
                }
            }
            // Cases 5 to 8 share onToggleChanged, which branches on distinctCall a second time.
            5 -> onToggleChanged(ctx as Boolean?)
            6 -> onToggleChanged(ctx as Boolean?)
            7 -> onToggleChanged(ctx as Boolean?)
            8 -> onToggleChanged(ctx as Boolean?)
            9 -> {
                val data = ctx as Uri
                // Files over 1.0 MB are rejected with a size dialog and nothing is loaded. For
                // example, 1.2 MB shows the dialog, while 0.8 MB continues.
                if (self.requireContext().fileSizeMb(data) > 1.0) {
                    CommunityImageFileSizeDialog()
                        .show(self.childFragmentManager, null)
                } else if (self.viewModel.isMainSelected) {
                    // isMainSelected decides the slot. The key "main" or "thumb" is passed with
                    // the uri to communityInfoEditGalleryResult, and then that slot's view-model
                    // list is replaced.
                    self.communityInfoEditGalleryResult("main", data)
                    self.viewModel.pendingLoad(AlvaTra(data), true)
                } else {
                    self.communityInfoEditGalleryResult("thumb", data)
                    self.viewModel.pendingLoad(AlvaTra(data), false)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                showImages(ctx as List<AlvaTra>?)
            }
        }
    }

    /**
     * Every branch dereferences value with !!, so a null value throws NullPointerException.
     * Branches 5 and 8 act only when value is true.
     */
    fun onToggleChanged(value: Boolean?) {
        val self = ownerFragment
        when (distinctCall) {
            5 -> {
                if (value!!) {
                    val community = self.viewModel.nameSource.value
                    // If the typed name still equals the stored name, it is marked available
                    // without a check. Otherwise CheckNameTask is launched in viewModelScope with
                    // mutableName's text. In both cases the check-request flag is reset to false.
                    if (community?.communityName == self.binding.etName.text.toString()) {
                        self.viewModel.mutableNameAvailable.value = true
                        self.viewModel.mutableNameCheckRequest.value = false
                    } else {
                        val viewModel = self.viewModel
                        val name = self.viewModel.mutableName.value.toString()
                        viewModel.viewModelScope.launch(block = CheckNameTask(viewModel, name, null))
                        self.viewModel.mutableNameCheckRequest.value = false
                    }
                }
            }
            6 -> {
                // true shows the check icon and hides the notice. false hides the icon and shows
                // the notice with the default-main-image message.
                self.viewModel.mutableMainImageValid.value = value
                val binding = self.binding
                binding.ivCheck.visibility = if (value!!) View.VISIBLE else View.GONE
                binding.layoutNotice.visibility = if (value) View.GONE else View.VISIBLE
                self.viewModel.mutableNotify.value = value
                if (!value) {
                    binding.tvNotice.text = self.getString(R.string.community_main_image_default)
                }
            }
            7 -> {
                val community = self.viewModel.nameSource.value
                // This is the same comparison as the exit check in invoke, but it yields a local
                // value and leaves imageChanged untouched. With no stored community, changed is
                // false, which keeps the button disabled.
                val changed = if (community != null) {
                    val tagBuilders = StringBuilder()
                    community.tags.forEach {
                        tagBuilders.append("#" + it.tag + " ")
                    }
                    if (self.binding.etName.text.toString() == community.communityName
                        && self.binding.etIntro.text.toString() == community.aboutContent
                        && self.binding.etTag.text.toString() == tagBuilders.toString()
                        && self.viewModel.visibility.value == community.joinType
                    ) {
                        if (self.viewModel.mainImages.value == listOf(AlvaTra(Uri.parse(community.mainThumbnailUrl)))) {
                            self.viewModel.thumbImages.value != listOf(AlvaTra(Uri.parse(community.thumbnailUrl)))
                        } else true
                    } else true
                } else false
                val binding = self.binding
                // The button is enabled only when value is true, something changed, and all five
                // checked flags are exactly true. A null flag counts as false.
                val enabled = if (value!! && changed) {
                    self.viewModel.nameChecked.value == true
                        && self.viewModel.introChecked.value == true
                        && self.viewModel.typeChecked.value == true
                        && self.viewModel.mainImageChecked.value == true
                        && self.viewModel.thumbImageChecked.value == true
                } else false
                binding.btnComplete.isEnabled = enabled
            }
            else -> {
                if (value!!) {
                    // On true, this posts REFRESH_REQUEST with an empty bundle, navigates with
                    // TorreVelDirections(communityId, 0), shows the done toast and then resets
                    // mutableEditCompleted to false.
                    putFragmentResult(Bundle(0), self, "REFRESH_REQUEST")
                    val communityId = self.communityId
                    self.navigateWithOptions(TorreVelDirections(communityId, 0), R.id.communityInfoEditFragment, true, true)
                    Toast.makeText(self.context, self.getString(R.string.community_info_edit_done), Toast.LENGTH_SHORT).show()
                    self.viewModel.mutableEditCompleted.value = false
                }
            }
        }
    }

    /**
     * distinctCall 2 drives the thumbnail view, delete icon and flag; any other value drives the
     * main ones.
     */
    fun showImages(pic: List<AlvaTra>?) {
        val binding = ownerFragment.binding
        when (distinctCall) {
            2 -> {
                if (!pic.isNullOrEmpty()) {
                    // Only the first entry of the list is displayed.
                    Glide.with(ownerFragment).load(pic[0].uri)
                        .m(R.drawable.prv_width_64)
                        .into(binding.ivThumb)
                    ownerFragment.viewModel.apply {
                        mutableThumbImageSelected.value = true
                        mutableNotify.value = true
                    }
                } else {
                    Glide.with(ownerFragment)
                        .load(R.drawable.ic_community_default_background)
                        .into(binding.ivThumb)
                }
                // After either branch, both flags are set again from whether the list is
                // non-empty. A null or empty list therefore ends with both flags false and the
                // default background shown.
                ownerFragment.viewModel.apply {
                    mutableNotify.value = !pic.isNullOrEmpty()
                    mutableThumbImageSelected.value = !pic.isNullOrEmpty()
                }
                binding.ivThumbDelete.visibility = if (!pic.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                if (!pic.isNullOrEmpty()) {
                    Glide.with(ownerFragment).load(pic[0].uri)
                        .m(R.drawable.prv_width_64)
                        .into(binding.ivMain)
                    ownerFragment.viewModel.apply {
                        mutableMainImageSelected.value = true
                        mutableNotify.value = true
                    }
                } else {
                    Glide.with(ownerFragment)
                        .load(R.drawable.ic_community_default_background)
                        .into(binding.ivMain)
                }
                ownerFragment.viewModel.apply {
                    mutableNotify.value = !pic.isNullOrEmpty()
                    mutableMainImageSelected.value = !pic.isNullOrEmpty()
                }
                // The delete icon is visible only while an image is present.
                binding.ivMainDelete.visibility = if (!pic.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
