/*
 * Runs the inquiry form: email, title and content fields, a category chosen from the list
 * InquiryCategoryViewModel loads, and a list fed from viewModel.countries. Text edits are pushed
 * to MainViewModel as they happen, and a saved draft is restored during setup. The first loaded
 * category becomes the default and the baseline for isUnchanged. Posting disables the button until
 * postResult answers and closes the screen on success. While the view exists, the activity's
 * pendingUserBlock points at isUnchanged.
 */
package kr.landebex.solroro.feature.mypage.inquiry

import app.inquiry.InquiryClickListener
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.InquiryFragmentBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.inquiry.CydeTo
import app.inquiry.InquiryBindingInflater
import app.inquiry.OnAlvaTraClickListener
import app.inquiry.MainViewModel
import app.inquiry.AlvaTraAdapter
import app.base.InquiryCategoryFragment
import app.ui3.BottomSheetItem
import inquiry.PhotoPicker
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.textChanges
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import app.model2.InquiryCategory
import theme.TextPrimary

@AndroidEntryPoint
class InquiryFragment : CydeTo<InquiryFragmentBinding, MainViewModel>(), OnAlvaTraClickListener {

    override val bindingInflater get() = InquiryBindingInflater

    /**
     * The first category from the loaded list, set once in observeState; isUnchanged compares the
     * selection against it.
     */
    var initialCategory: InquiryCategory? = null

    var selectedCategory: InquiryCategory? = null

    val categoryViewModel: InquiryCategoryViewModel by viewModels()

    val adapter by lazy { AlvaTraAdapter(Glide.with(this), this) }

    var initialEmail: String = ""

    val photoPicker by lazy { PhotoPicker(this) }

    val maxPictureCount = 3

    /**
     * Besides storing the choice, this flags categorySelected in the ViewModel and shows the name
     * in the primary text colour.
     */
    private fun selectCategory(binding: InquiryFragmentBinding, category: InquiryCategory) {
        val name = category.name
        selectedCategory = category
        viewModel.categorySelected.value = true
        binding.categoryText.apply {
            text = name
            setTextColor(TextPrimary.toArgb())
        }
    }

    // True while the form still holds its initial values.
    fun isUnchanged(): Boolean {
        // Categories compare by id, so another instance with the same id still counts as unchanged
        // and two nulls are equal; the list in viewModel.countries counts as unchanged when it is
        // null or empty.
        val binding = binding
        return binding.etEmail.text.toString() == initialEmail &&
            selectedCategory?.id == initialCategory?.id &&
            binding.etTitle.text.isEmpty() &&
            binding.etContent.text.isEmpty() &&
            viewModel.countries.value.isNullOrEmpty()
    }

    override fun setupViews(): Unit = binding.run {
        viewLifecycleOwner.lifecycle.addObserver(SoftInputModeLifecycleObserver(requireActivity().window))
        root.fitsSystemWindows = false
        bottomFixed.applyNavigationBarInsets(true)

        (searchBar.sampleViewVehicle as ImageView).setOnClickListener { viewModel.clearData() }
        searchBar.pollRobot.setText(
            getString(R.string.inquiry_title)
        )

        // Restores a saved draft if loadSavedData returns one; the category is only re-selected
        // when the draft holds one.
        viewModel.viewModelScope.launch {
            viewModel.loadSavedData()?.let { data ->
                etEmail.setText(data.email)
                etTitle.setText(data.title)
                etContent.setText(data.content)
                data.category?.let { selectCategory(this@run, it) }
            }
        }

        // drop(1) skips the first value the text stream emits, so only later edits reach setEmail;
        // catch ends the stream quietly on an error instead of failing the scope.
        etEmail.textChanges()
            .drop(1)
            .onEach { viewModel.setEmail(it.toString()) }
            .catch { }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        attachButton.setOnClickListener {
            viewModel.saveCurrentData(
                etEmail.text.toString(),
                etTitle.text.toString(),
                etContent.text.toString()
            )
            InquiryClickListener(this@InquiryFragment, 1).onClick(it)
        }

        etTitle.textChanges()
            .drop(1)
            .onEach { viewModel.setTitle(it.toString()) }
            .catch { }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        etContent.textChanges()
            .drop(1)
            .onEach { viewModel.setContent(it.toString()) }
            .catch { }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        categoryLayout.setOnClickListener { viewModel.showCategories() }

        alvaTraList.adapter = adapter
        alvaTraList.itemAnimator = null

        bottomPostButton.setOnClickListener {
            // Disabled at once so a second tap cannot post again; postResult in observeState
            // enables it again whatever the outcome.
            bottomPostButton.isEnabled = false
            viewModel.post(
                selectedCategory,
                etEmail.text.toString(),
                etTitle.text.toString(),
                etContent.text.toString()
            )
        }

        // Tied to the view lifecycle, so the callback is removed with the view; while it is
        // active, back pops the back stack instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        hintText.setText(
            getString(R.string.inquiry_info_type)
        )
    }

    override fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first non-empty emission sets the default. An empty or null list leaves it
            // unset until a later emission, and once initialCategory is set, later lists are
            // ignored.
            categoryViewModel.state.collect { categories ->
                if (initialCategory == null) {
                    categories?.firstOrNull()?.let { category ->
                        initialCategory = category
                        selectCategory(binding, category)
                    }
                }
            }
        }
        // The lambda reads the binding through isUnchanged, which is why it is cleared in the view
        // lifecycle's onDestroy below.
        mainActivity?.pendingUserBlock = { isUnchanged() }
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                mainActivity?.pendingUserBlock = null
            }
        })
        viewModel.countries.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        // The category row's tap (showCategories) opens the category dialog with the server's
        // categories; a picked row selects its category.
        viewModel.showCategoryPicker.observe(viewLifecycleOwner) { show ->
            if (show != true) return@observe
            // Reset before showing because LiveData hands its last value to a new observer, and a
            // lingering true would reopen the dialog after the view is recreated.
            viewModel.showCategoryPicker.value = false
            val dialog = InquiryCategoryFragment()
            // Built from categories as they are at the time of the tap, so the list is empty if
            // loading failed.
            dialog.items = categoryViewModel.categories.value.map { BottomSheetItem(it.name, it.id.toString(), 6) }
            dialog.selectedItem = selectedCategory?.let { BottomSheetItem(it.name, it.id.toString(), 6) }
            // The picked row is matched back to a category by comparing its id string with
            // typeName; if nothing matches, nothing changes.
            dialog.onItemSelected = { item ->
                categoryViewModel.categories.value.firstOrNull { it.id.toString() == item.typeName }
                    ?.let { selectCategory(binding, it) }
            }
            showDialog(dialog)
        }
        // A null value hides the list, the same as false.
        viewModel.showContent.observe(viewLifecycleOwner) { show ->
            binding.alvaTraList.isVisible = show == true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.postResult.collect { success ->
                binding.bottomPostButton.isEnabled = true
                if (success) findNavController().popBackStack()
            }
        }
    }

    /** The attach sheet's choice (InquiryBackPressCallback, kind 1); another type does nothing. */
    fun onPickerOption(item: BottomSheetItem) {
        when (item.typeName) {
            "ALBUM" -> photoPicker.launch()
            "CAMERA" -> photoPicker.takePhoto()
        }
    }

    companion object {
        const val DEFAULT_CATEGORY = 0
    }
}
