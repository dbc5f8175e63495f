/*
 * Bundles thirty preset pieces of Compose UI behind one two-argument function type, so each can be
 * passed wherever a Function2 is expected. Each instance carries a fixed index. invoke either
 * returns early for index 27 or calls render, and render's when maps the index to one composable
 * call whose callbacks and sample data come from shared objects. The companion fields fix which
 * index each named instance uses, so editing a branch changes what every holder of that field
 * draws, whatever the field's name suggests.
 */
package app.ui.content

import app.action.UiLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.campaign.CampaignData
import com.bumptech.glide.e_2
import app.common.constants.SampleItems
import app.actions.DeliveryRequestItem
import floating.FloatingMyPageButton
import app.goods.Category
import goodsreturn.NetworkCommunityItem
import goodsui.drawCountStepper
import goodsui.goodsOptionSelector
import goodsui.toOptionalValue
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import app.goodsmain.ConstantStateLambda
import app.galnenor.open2.NavRouteConfigurator
import pagedlist.collectAsPagedItems
import paging.PagedData
import pipeline.CompositionUtils
import app.preview2.PreviewScenario
import app.campaign2.MerchandiseSamples
import samples.SampleGoodsItems
import sections.Footer
import sections.Header
import shapes.ShapeTokens
import style.Theme
import app.ui.theme.ColorTokens
import topbar.topBar
import uikit.ComposeUtils

/**
 * Reusable composable slot lambdas, selected by [index].
 *
 * The companion holds one shared instance per slot.
 */
class ScreenSlots(
    val index: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

  @Composable
  fun render() {
    // Every index from 0 to 28 has its own branch except 27. Branches 13 and 19 emit nothing at
    // all. Index 27, 29 and any index no branch lists, negative ones included, reach the footer
    // box in else.
    when (index) {
      // Fills the width and paints a horizontal gradient from a theme colour-scheme value to
      // ColorTokens.gradientEnd, clipped to the banner shape. It pads 12 dp before placing the
      // icon at the top start.
      0 -> Box(
        modifier = Modifier.fillMaxWidth()
          .background(
            brush = CompositionUtils.horizontalGradient(
              colors = e_2.z0(
                MaterialTheme.colorScheme.r(),
                ColorTokens.gradientEnd,
              ),
            ),
            shape = ShapeTokens.bannerShape,
          )
          .padding(12.dp),
        contentAlignment = CompositionUtils.topStartAlignment,
      ) {
        Icon(
          painter = painterResource(id = R.drawable.ic_notification_on),
          contentDescription = null,
        )
      }
      // Hands the notification list and three click handlers to Header. The handlers come from two
      // different holder objects, PreviewScenario and NavRouteConfigurator.
      1 -> Header(
        items = CampaignData.notifications,
        onItemClick = PreviewScenario.headerItemClick,
        onViewAllClick = NavRouteConfigurator.headerViewAllClick,
        onEmptyClick = PreviewScenario.headerEmptyClick,
      )
      // Starts at count 0 with a cap of 1933000. Only decreasing is allowed here, because
      // canIncrease is false.
      2 -> drawCountStepper(
        count = 0L,
        enabled = true,
        compact = true,
        maxCount = 1933000L,
        canDecrease = true,
        canIncrease = false,
        onMinusClick = PreviewScenario.stepperMinusClick,
        onPlusClick = PreviewScenario.stepperPlusClick,
      )
      // Same compact stepper as slot 2, but with a cap of 4 and both directions allowed. Each slot
      // wires its own minus and plus handlers.
      3 -> drawCountStepper(
        count = 0L,
        enabled = true,
        compact = true,
        maxCount = 4L,
        canDecrease = true,
        canIncrease = true,
        onMinusClick = PreviewScenario.compactStepperMinusClick,
        onPlusClick = PreviewScenario.compactStepperPlusClick,
      )
      // The only stepper built with enabled false and compact false. It still passes the cap of 4
      // and both directions allowed.
      4 -> drawCountStepper(
        count = 0L,
        enabled = false,
        compact = false,
        maxCount = 4L,
        canDecrease = true,
        canIncrease = true,
        onMinusClick = PreviewScenario.plainStepperMinusClick,
        onPlusClick = PreviewScenario.plainStepperPlusClick,
      )
      // Slots 6 and 8 draw the same add icon, and slots 7 and 9 the same remove icon. All four use
      // 7 dp padding, so a change to one of them may need repeating in its twin.
      5 -> Icon(
        painter = painterResource(R.drawable.ic_service_edit),
        contentDescription = null,
        tint = ColorTokens.editIconTint,
      )
      6 -> Icon(
        painter = painterResource(R.drawable.ic_add_3),
        contentDescription = null,
        modifier = Modifier.padding(7.dp),
      )
      7 -> Icon(
        painter = painterResource(R.drawable.ic_remove_3),
        contentDescription = null,
        modifier = Modifier.padding(7.dp),
      )
      8 -> Icon(
        painter = painterResource(R.drawable.ic_add_3),
        contentDescription = null,
        modifier = Modifier.padding(7.dp),
      )
      9 -> Icon(
        painter = painterResource(R.drawable.ic_remove_3),
        contentDescription = null,
        modifier = Modifier.padding(7.dp),
      )
      // Passes an empty list for the extra selected labels, so only the option rows themselves are
      // shown as groups.
      10 -> goodsOptionSelector(
        groups = MerchandiseSamples.optionRows,
        extraSelectedLabels = emptyList(),
        onGroupClick = NavRouteConfigurator.optionGroupClick,
        onChipClick = NavRouteConfigurator.optionChipClick,
        onApply = NavRouteConfigurator.optionApply,
        onDismiss = NavRouteConfigurator.optionDismiss,
      )
      11 -> {
        // Read once into a local so the same list serves both as the groups and as the extra
        // selected labels. This is what sets slot 11 apart from slot 10.
        val highlighted = MerchandiseSamples.highlightedOptionRows
        goodsOptionSelector(
          groups = highlighted,
          extraSelectedLabels = highlighted,
          onGroupClick = NavRouteConfigurator.highlightedOptionGroupClick,
          onChipClick = NavRouteConfigurator.highlightedOptionChipClick,
          onApply = NavRouteConfigurator.highlightedOptionApply,
          onDismiss = NavRouteConfigurator.highlightedOptionDismiss,
        )
      }
      // The cap is 0 and both directions are off, so from count 0 the stepper has nowhere to move.
      12 -> drawCountStepper(
        count = 0L,
        enabled = true,
        compact = true,
        maxCount = 0L,
        canDecrease = false,
        canIncrease = false,
        onMinusClick = PreviewScenario.defaultStepperMinusClick,
        onPlusClick = PreviewScenario.defaultStepperPlusClick,
      )
      13 -> {}
      14 -> Icon(
        painter = painterResource(R.drawable.ic_notify),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
      )
      15 -> Icon(
        painter = painterResource(id = R.drawable.ic_right_arrow_bottom_background),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
      )
      // Uses topBar with its default list setting. Slot 17 differs only in passing isForList =
      // true and its own handlers.
      16 -> topBar(
        onBackList = PreviewScenario.topBarBack,
        onIconClick = PreviewScenario.topBarIconClick,
      )
      17 -> topBar(
        onBackList = PreviewScenario.listTopBarBack,
        onIconClick = PreviewScenario.listTopBarIconClick,
        isForList = true,
      )
      // Wraps the sample goods in PagedData and turns it into collected paged items inside this
      // composition. It passes an empty title.
      18 -> k_2.o(
        title = "",
        items = PagedData.from(SampleGoodsItems.sampleItems).toOptionalValue().collectAsPagedItems(),
        onItemSelected = PreviewScenario.goodsSheetItemSelected,
        onViewAllClick = PreviewScenario.goodsSheetViewAllClick,
        onAddToCart = NavRouteConfigurator.goodsSheetAddToCart,
      )
      19 -> {}
      20 -> Icon(
        painter = painterResource(R.drawable.ic_info_1),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
      )
      21 -> Icon(
        painter = painterResource(R.drawable.ic_remove),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
      )
      // Slot 23 is the same button with hasMail = true and handlers taken from
      // ConstantStateLambda.
      22 -> FloatingMyPageButton(
        onMyPageClick = PreviewScenario.myPageButtonClick,
        onBookmarkClick = PreviewScenario.myPageBookmarkClick,
      )
      23 -> FloatingMyPageButton(
        onMyPageClick = ConstantStateLambda.mailPageClick,
        onBookmarkClick = ConstantStateLambda.mailBookmarkClick,
        hasMail = true,
      )
      // Icon and text sit in a full-width row. Its text comes from ComposeUtils.layoutWithPadding,
      // called with a plain Modifier, the number 3 and a string resource.
      24 -> Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = v.k_2.e,
        verticalAlignment = CompositionUtils.horizontalBiasCenter,
      ) {
        Icon(
          painter = painterResource(R.drawable.ic_brand_mark),
          contentDescription = null,
        )
        Text(
          text = ComposeUtils.layoutWithPadding(Modifier, 3, R.string.ficker),
          style = MaterialTheme.typography.l,
        )
      }
      // Same layout as slot 24, but with a background colour, 14 dp padding, a 14 dp icon and a
      // different string resource.
      25 -> Row(
        modifier = Modifier.fillMaxWidth(1f).background(ColorTokens.promptBackground).padding(14.dp),
        horizontalArrangement = v.k_2.e,
        verticalAlignment = CompositionUtils.horizontalBiasCenter,
      ) {
        Icon(
          painter = painterResource(R.drawable.ic_brand_mark),
          contentDescription = null,
          modifier = Modifier.size(14.dp),
        )
        Text(
          text = ComposeUtils.layoutWithPadding(Modifier, 3, R.string.info_prompt_banner),
          style = MaterialTheme.typography.l,
        )
      }
      // Fills every field of the return or exchange form with fixed literals and passes the RETURN
      // type and the SEND category. The submit, type-change and confirm handlers come from
      // ConstantStateLambda and UiLambda.
      26 -> k_2.t(
        type = NetworkCommunityItem.RETURN,
        productName = "",
        cheerItemId = 120000L,
        cheerId = 3L,
        productImageUrl = "포도알 한정판 당력",
        isWeeklyCheer = true,
        communityName = "블루",
        category = Category.SEND,
        shippingMethod = "CJ대한통운",
        returnAddress = "포도알",
        returnZipCode = "112301230",
        returnAddressDetail = "dfadfasdfadsfasf",
        businessStationService = "판매자",
        logisticsFix = "010110010101",
        isSwitchChecked = "판매자 주소지 상세주소",
        onSubmitReturn = ConstantStateLambda.returnSubmit,
        onSubmitExchange = UiLambda.exchangeSubmit,
        onTypeChange = ConstantStateLambda.returnTypeChange,
        onConfirm = ConstantStateLambda.returnConfirm,
      )
      28 -> Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = null,
        tint = ColorTokens.infoIconTint,
      )
      else -> Box(
        modifier = Modifier.background(ColorTokens.footerBackground, Theme.footerShape)
          .padding(20.dp),
        contentAlignment = CompositionUtils.topStartAlignment,
      ) {
        // Draws the footer inside a padded, shaped background. For index 29 this is the intended
        // slot.
        Footer(
          itemCount = SampleItems.sampleItems,
          drawTypes = ConstantStateLambda.footerDrawTypes,
          onClick = UiLambda.footerClick,
        )
      }
    }
  }

  /**
   * Keeps the Function2 contract: both arguments are typed Any? and the result is always Unit. For
   * every index except 27 the arguments are ignored and render draws the slot.
   */
  override fun invoke(p1: Any?, p2: Any?): Any {
    // Slot 27 takes an item and a flag instead of composable content and does nothing with them.
    if (index == 27) {
      // These casts act as preconditions: a p1 that is not a DeliveryRequestItem, or a p2 that is
      // not a Boolean, throws. A null for either one also throws, because both casts are to
      // non-null types.
      p1 as DeliveryRequestItem
      p2 as Boolean
      return Unit
    }
    // Because the call goes through render, which is @Composable, the caller must be inside
    // composition.
    render()
    return Unit
  }

  companion object {
    @JvmField
    val ColumnIconSlot = ScreenSlots(0)

    @JvmField
    val DialogBodyPlain = ScreenSlots(1)

    @JvmField
    val ButtonRowSmall = ScreenSlots(2)

    @JvmField
    val ButtonRowLarge = ScreenSlots(3)

    @JvmField
    val ActionRowOne = ScreenSlots(4)

    @JvmField
    val ActionRowTwo = ScreenSlots(5)

    @JvmField
    val IconBadgeSmall = ScreenSlots(6)

    @JvmField
    val IconBadgeLarge = ScreenSlots(7)

    @JvmField
    val IconBadgeMedium = ScreenSlots(8)

    @JvmField
    val CardIconPrimary = ScreenSlots(9)

    @JvmField
    val CardIconSecondary = ScreenSlots(10)

    @JvmField
    val DialogActionBar = ScreenSlots(11)

    @JvmField
    val SplashLogoBox = ScreenSlots(12)

    @JvmField
    val ErrorBanner = ScreenSlots(13)

    @JvmField
    val ToolbarIcon = ScreenSlots(14)

    @JvmField
    val ImageHeaderLarge = ScreenSlots(15)

    @JvmField
    val ConfirmDialogFrame = ScreenSlots(16)

    @JvmField
    val ConfirmDialogSimple = ScreenSlots(17)

    @JvmField
    val AddressInfoRow = ScreenSlots(18)

    @JvmField
    val PaymentInfoCard = ScreenSlots(19)

    @JvmField
    val CardBadgeBlock = ScreenSlots(20)

    @JvmField
    val CardBadgeSmall = ScreenSlots(21)

    @JvmField
    val CheckoutRowA = ScreenSlots(22)

    @JvmField
    val CheckoutRowB = ScreenSlots(23)

    @JvmField
    val InfoPromptA = ScreenSlots(24)

    @JvmField
    val InfoPromptB = ScreenSlots(25)

    @JvmField
    val ContactFooter = ScreenSlots(26)

    @JvmField
    val NoticeCard = ScreenSlots(27)

    @JvmField
    val CompanyInfoRow = ScreenSlots(28)

    @JvmField
    val RetryBanner = ScreenSlots(29)
  }
}
