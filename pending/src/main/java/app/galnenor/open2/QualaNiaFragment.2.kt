// The lines of app/galnenor/open2/QualaNiaFragment.kt over GalnenorViewModel members that stand in no file
// (isHostGalnenor, selectedGalnenorId, sticker, galnenorInfo) and the QualaNiaMainViewModel collectors of them.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts over when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                galnenorViewModel.isHostGalnenor
                    .collect(qualaNiaMainViewModel::collectIsHostGalnenor)
                galnenorViewModel.selectedGalnenorId
                    .collect(qualaNiaMainViewModel::collectSelectedGalnenorId)
                galnenorViewModel.sticker
                    .collect(qualaNiaMainViewModel::collectSelectedSticker)
                galnenorViewModel.galnenorInfo
                    .collect(qualaNiaMainViewModel::collectGalnenorInfo)
            }
        }
    }


    // and, in the class and in onCreateView:
    private val galnenorViewModel: GalnenorViewModel by activityViewModels()
                galnenorViewModel = galnenorViewModel,
