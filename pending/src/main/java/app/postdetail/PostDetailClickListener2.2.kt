// The lines of PostDetailClickListener2 (built) that stay out of the build: the sanctioned grades' dialogs
// (CommunityRole.FREE_SANCTIONS, PERMANENT_SANCTIONS: MemberGrade, the program's CommunityRole, has neither; nor the
// strings) and the first commit's CommunityReportDialog wiring (RefCallback, PostDetailFragmentCallback kinds 3 and 4,
// DialogCallback kind 2, i_2 kind 3: they stand in no file; the program's report dialog is DialogReportComment).

// the like (kind 0) and the report (else), before `else ->`
                        CommunityRole.FREE_SANCTIONS -> {
                            val title = fragment.getString(R.string.restricted_posting)
                            val content = fragment.getString(R.string.unlock_on_end)
                            fragment.showConfirmDialog(title, content,true)
                        }
                        CommunityRole.PERMANENT_SANCTIONS -> {
                            val title = fragment.getString(R.string.permanently_restricted_posting)
                            val content = fragment.getString(R.string.permanently_posting_restriction)
                            fragment.showConfirmDialog(title, content, false)
                        }

// the report dialog
                                // 다이얼로그 생성 후에 채워지는 콜백 참조
                                val onSubmitRef = Ref.ObjectRef<Any?>()
                                val onDismissRef = Ref.ObjectRef<Any?>()
                                val title = fragment.getString(R.string.report_s_all, data.writerNickName)
                                val dialog = CommunityReportDialog(
                                    title,
                                    RefCallback(2, onSubmitRef),
                                    PostDetailFragmentCallback(fragment, 3),
                                    PostDetailFragmentCallback(fragment, 4)
                                )
                                // The submit callback needs the dialog, and the dialog needs the
                                // callback, so the refs are filled after construction and before
                                // show.
                                onSubmitRef.element = androidx.navigation.compose.i_2(fragment, data, dialog, onDismissRef, 3)
                                onDismissRef.element = DialogCallback(dialog, 2)
