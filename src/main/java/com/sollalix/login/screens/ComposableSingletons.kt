/*
 * Holds ready-made composable lambdas for the login screens, with one nested object per screen, so
 * each lambda is created once and can be passed wherever a content slot is expected. Lambdas with
 * a RowScope receiver fit row slots such as button content. Those with an AnimatedVisibilityScope
 * receiver fit content passed to AnimatedVisibility. Text comes from string resources and
 * MaterialTheme when it is composed, so it follows the current locale and theme.
 */
package com.sollalix.login.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.stcFontFamily
import com.sollalix.dto.getPhoneNumberWithCodeForDisplay
import com.sollalix.login.R
import com.sollalix.login.data.HelpItemData
import com.sollalix.navigator.StcScreens
import java.util.Locale

object ComposableSingletons {
    object PinScreenKt {
        /**
         * Uppercases with Locale.ROOT so the label is cased the same under every device locale;
         * with the default locale, Turkish for example would turn i into a dotted capital İ.
         */
        internal val forgotPinText: @Composable() RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.bt_forgotPin).uppercase(Locale.ROOT),
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
        }
    }

    object HelpScreenKt {
        /**
         * Builds the contact-us help entry with a click handler that does nothing, so tapping it
         * has no effect; the target screen is passed as the enum constant's name string.
         */
        internal val contactUsHelpItem: @Composable() () -> Unit = {
            HelpItem(
                data = HelpItemData(CommonUiR.drawable.ic_contact, R.string.contact_us, StcScreens.ContactUs.name),
                onHelpItemClick = {}
            )
        }
        /**
         * Both callbacks are empty, so back and item taps do nothing in this instance.
         */
        internal val sampleHelpScreen: @Composable() () -> Unit = { HelpScreen(backIconClick = {}, onHelpItemClick = {}) }
    }

    object ContactUsScreenKt {
        internal val visitOurWebsiteText: @Composable() RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.visit_our_website),
                color = MaterialTheme.colors.secondary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = stcFontFamily,
            )
        }
        internal val comingSoonText: @Composable() RowScope.() -> Unit = {
            Text(text = stringResource(R.string.coming_soon), fontSize = 12.sp)
        }
    }
    object UserExistsScreenKt {
        internal val taglineText: @Composable() AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = stringResource(R.string.one_app_to_send_spend_and_save_smarter),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
                style = MaterialTheme.typography.h1.copy(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.4.sp,
                ),
            )
        }
        /**
         * Forces left-to-right text direction so the country code and digits keep their order
         * under a right-to-left locale. The 10 dp spacer follows the number inside the same slot,
         * so callers need not add their own gap.
         */
        internal val phoneNumberText: @Composable() AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = getPhoneNumberWithCodeForDisplay(),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    textDirection = TextDirection.Ltr,
                ),
            )
            Spacer(modifier = Modifier.size(10.dp))
        }

        /**
         * Start padding uses the theme grid value and moves to the right edge in right-to-left
         * layouts.
         */
        internal val loginText: @Composable() AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = stringResource(R.string.login),
                modifier = Modifier
                    .padding(start = StcTheme.dimens.grid_1_5),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
        }
    }
}
