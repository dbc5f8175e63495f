package app.inquiry4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.screens.inquiryDetail
import app.model.InquiryCategory
import app.model.InquiryState
import app.inquiry5.SampleCategories
import app.ui.vote.InquiryScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Clock
import kr.landebex.solroro.R

/**
 * 고객 문의 관련 화면 조각 모음.
 */
internal object InquiryScreens {
    /** 문의가 하나도 없는 목록 화면. */
    val screenBody: @Composable () -> Unit = {
        val inquiries = MutableStateFlow(PagingData.empty<InquiryCategory>()).collectAsLazyPagingItems()

        InquiryScreen(
            inquiries = inquiries,
            onBackClick = remember { {} },
            navigateToWriteInquiry = remember { {} },
            navigateToInquiryById = remember { {} },
        )
    }

    /** 샘플 문의 데이터로 채운 목록 화면. */
    val listBody: @Composable () -> Unit = {
        val inquiries = MutableStateFlow(PagingData.from(SampleCategories.SAMPLE_INQUIRIES)).collectAsLazyPagingItems()

        InquiryScreen(
            inquiries = inquiries,
            onBackClick = remember { {} },
            navigateToWriteInquiry = remember { {} },
            navigateToInquiryById = remember { {} },
        )
    }

    /** 답변 대기 상태의 문의 상세. */
    val waitingDialog: @Composable () -> Unit = {
        inquiryDetail(
            expanded = true,
            createdAt = Clock.System.now(),
            status = InquiryState.Waiting,
            category = "팬딩 관련",
            inquiry = "문의 제목",
            content = "문의 내용 문의 내용 문의 내용 문의 내용 문의 내용 문의 내용 문의 내용 문의 내용 ",
            inquiryItems = listOf("", ""),
            answeredAt = Clock.System.now(),
            answer = "",
            answerItems = listOf("", ""),
            onDismissDialog = remember { {} },
            onClickEdit = remember { {} },
            onClickDelete = remember { {} },
            onClickImage = remember { {} },
        )
    }

    /** 답변 완료 상태의 문의 상세. */
    val completeDialog: @Composable () -> Unit = {
        inquiryDetail(
            expanded = true,
            createdAt = Clock.System.now(),
            status = InquiryState.Complete,
            category = "팬딩 관련",
            inquiry = "문의 제목",
            content = "문의 내용 문의 내용 문의 내용 문의 내용 문의 내용 문의 내용 문의 내용 문의 내용 ",
            inquiryItems = listOf("", ""),
            answeredAt = Clock.System.now(),
            answer = "",
            answerItems = listOf("", ""),
            onDismissDialog = remember { {} },
            onClickEdit = remember { {} },
            onClickDelete = remember { {} },
            onClickImage = remember { {} },
        )
    }

    /** 문의 화면 제목 텍스트. */
    val topBar: @Composable () -> Unit = {
        Text(text = stringResource(R.string.inquiries))
    }
}
