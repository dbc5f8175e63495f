/*
 * Five overloads of ChoiceItemContent render the trailing or body part of a choice item, and
 * Kotlin picks one by the type of the second argument: a toggle callback, a special reward, a
 * click callback, a certificate filter or a gender. In every overload `selected` drives what is
 * shown, either by showing or hiding the element or by switching images and text colours. Only the
 * toggle overload reports changes back, through onCheckedChange. The others read their data
 * without changing it.
 */
package app.ui7

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import writepost.CommunityWriteNavigator
import app.dispatch7.animatedBadge
import app.model.Gender
import app.model3.PasstivalSpecialReward
import app.theme3.LocalThemeColors
import app.theme3.LocalThemeTypography
import app.ui.compose2.formatNumber
import app.vote.model.CertificateFilter
import app.vote.model.CertificateType
import com.bumptech.glide.c_2
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SwitchThumb
import kr.landebex.solroro.core.designsystem.component.ThumbPadding
import kr.landebex.solroro.core.designsystem.component.TrackWidth

@Composable
internal fun ChoiceItemContent(
  selected: Boolean,
  onCheckedChange: (Boolean) -> Unit
) {
  val colorScheme = rememberPixelColorScheme()
  // Remembered so the same source survives recomposition. It is passed both to toggleable and to
  // SwitchThumb, so the presses toggleable emits reach SwitchThumb.
  val interactionSource = remember { MutableInteractionSource() }

  // Modifier order matters here. minimumInteractiveComponentSize enlarges the touch target first,
  // and toggleable with a null indication and Role.Switch handles taps and accessibility over that
  // area. wrapContentSize then centres the fixed TrackWidth by ThumbPadding drawing inside it.
  SwitchThumb(
    Modifier
      .minimumInteractiveComponentSize()
      .toggleable(
        value = selected,
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        role = Role.Switch,
        onValueChange = onCheckedChange
      )
      .wrapContentSize(Alignment.Center)
      .requiredSize(TrackWidth, ThumbPadding),
    selected,
    colorScheme,
    interactionSource,
    null,
  )
}

@Composable
internal fun ChoiceItemContent(
  selected: Boolean,
  specialReward: PasstivalSpecialReward?
) {
  // Both conditions are needed. A null reward or an unselected item renders nothing at all.
  if (specialReward != null && selected) {
    animatedBadge(null, specialReward)
  }
}

@Composable
internal fun ChoiceItemContent(
  selected: Boolean,
  onWriteClick: () -> Unit
) {
  // An unselected item draws nothing, so onWriteClick can only fire while the item is selected.
  if (selected) {
    c_2.e(
      icons = R.drawable.ic_pen_medium_normal,
      onClick = onWriteClick
    )
  }
}

@Composable
internal fun ChoiceItemContent(
  selected: Boolean,
  filter: CertificateFilter
) {
  Column(
    modifier = Modifier.padding(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // This is a 47 dp rounded tile that centres a 26 dp category image.
    Box(
      modifier = Modifier
        .size(47.dp)
        .background(
          color = CommunityWriteNavigator.colors().surfaceVariant,
          shape = RoundedCornerShape(10.dp)
        ),
      contentAlignment = Alignment.Center
    ) {
      Image(
        painter = painterResource(
          when (filter.type) {
            CertificateType.AllCertificate -> R.drawable.img_category_all
            CertificateType.OfficialCertificate -> R.drawable.img_category_official
            CertificateType.SubjectCertificate -> R.drawable.img_category_topic
            CertificateType.SpecialCertificate -> R.drawable.img_category_special
            CertificateType.QualaNia -> R.drawable.img_category_qualania
          }
        ),
        contentDescription = null,
        modifier = Modifier.size(26.dp)
      )
    }

    Spacer(
      modifier = Modifier.height(6.dp)
    )

    // The negative spacing pulls the count up against the label.
    Column(
      verticalArrangement = Arrangement.spacedBy((-3).dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        text = stringResource(
          when (filter.type) {
            CertificateType.AllCertificate -> R.string.vote_all
            CertificateType.OfficialCertificate -> R.string.vote_official
            CertificateType.SubjectCertificate -> R.string.vote_subject
            CertificateType.SpecialCertificate -> R.string.vote_special
            CertificateType.QualaNia -> R.string.vote_open_galnenor
          }
        ),
        color = if (selected) {
          CommunityWriteNavigator.colors().textPrimary
        } else {
          CommunityWriteNavigator.colors().textSecondary
        },
        style = CommunityWriteNavigator.typography().labelLarge
      )

      Text(
        text = filter.count.formatNumber(),
        color = if (selected) {
          CommunityWriteNavigator.colors().textPrimary
        } else {
          CommunityWriteNavigator.colors().textSecondary
        },
        style = CommunityWriteNavigator.typography().labelSmall
      )
    }
  }
}

@Composable
internal fun ChoiceItemContent(
  selected: Boolean,
  gender: Gender
) {
  Column(
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(
      painter = painterResource(
        when (gender) {
          // Only Male is matched explicitly, and every other Gender value falls to the girl/woman
          // images. The purple image marks selection and the gray one is used otherwise.
          Gender.Male -> if (selected) R.drawable.img_boy_purple else R.drawable.img_man_gray
          else -> if (selected) R.drawable.img_girl_purple else R.drawable.img_women_gray
        }
      ),
      contentDescription = null,
    )

    Spacer(
      modifier = Modifier.height(4.dp)
    )

    Text(
      text = stringResource(
        when (gender) {
          // As with the image, any non-Male value shows the female label.
          Gender.Male -> R.string.male
          else -> R.string.female
        }
      ),
      color = if (selected) {
        // Colours here come from LocalThemeColors rather than CommunityWriteNavigator, and an
        // unselected item uses the tertiary text colour.
        LocalThemeColors.current.textPrimary
      } else {
        LocalThemeColors.current.textTertiary
      },
      style = LocalThemeTypography.current.labelMedium
    )
  }
}
