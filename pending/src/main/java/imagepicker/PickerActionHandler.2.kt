// PickerActionHandler's compression of a cropped image under a size limit (its crop-success branch,
// built in PickerActionHandler.kt without it): ImageCompressor is called in another form than the one
// written, over absent cm.CompressionConfig and imagepicker.rules.
                            // Compression runs off the main thread. Any exception goes to
                            // onFailure and ends the picker with an error.
                            activity.lifecycleScope.launch {
                                runCatching {
                                    withContext(Dispatchers.Default) {
                                        val file = withContext(Dispatchers.IO) {
                                            ImageCompressor(
                                                activity,
                                                LambdaDispatcher { params ->
                                                    withContext(Dispatchers.IO) {
                                                        params.invoke()
                                                    }
                                                },
                                            ).compressImage(
                                                file = imageFile,
                                                maxSizeMb = activity.maxAllowedSizeMb,
                                            )
                                        }
                                        // The cropped file is removed only after compression has
                                        // returned its result file. On failure it is kept.
                                        imageFile.delete()
                                        activity.finishWithResult(file)
                                    }
                                }.onFailure {
                                    Timber.d(it)
                                    activity.finishWithError("Fail to compress")
                                }
                            }
