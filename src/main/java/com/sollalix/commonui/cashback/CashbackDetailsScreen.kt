/*
 * Shows the cashback details screen: a top bar, then either a centered spinner or a scrollable
 * summary with an offers table, this month's total and this year's total. Data moves from the view
 * model's details flow into CashBackResponseListener. On success the listener stores the response
 * on the view model and clears the loader flag. That flag change recomposes this function into the
 * content branch, which reads the stored response. Errors leave through onBackClick, and session
 * expiry and lost connectivity go to their own callbacks.
 */
package com.sollalix.commonui.cashback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.primaryColor
import com.sollalix.commonui.theme.secondaryColor
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCorner

@Composable
fun CashbackDetailsScreen(
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onBackClick: () -> Unit,
    onCrossClick: () -> Unit
) {
    val cashbackVM: CashbackVM =
        cashbackScreenViewModel(true)

    // Kept as a State object, not delegated with by, because CashBackResponseListener takes the
    // State itself and reads it there.
    val apiResponse = cashbackVM.cashBackDetailsApiResponse.collectAsState()
    // Delegated with by, so reading showLoader below subscribes this composable and it recomposes
    // whenever the view model flips the flag.
    val showLoader by cashbackVM.cashBackShowLoader.collectAsState()
    // Runs on every recomposition of this screen. The success lambda stores the response first and
    // clears the loader second, so the content branch never renders before cashBackResponse has
    // been assigned.
    CashBackResponseListener(
        cashbackResponse = apiResponse,
        cashbackVM = cashbackVM,
        onSuccessfulFetch = {
            cashbackVM.cashBackResponse = it
            cashbackVM.cashBackShowLoader.value = false
        },
        onError = onBackClick,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    Scaffold(
        topBar = {
            AppBarWithRoundedCorner(
                backIconClick = onBackClick,
                crossIconClick = onCrossClick,
                title = stringResource(id = R.string.cashback_detail_screen_title)
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) {
        // While the flag is true, only the spinner is composed, so nothing below reads
        // cashBackResponse yet.
        if (showLoader) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Vertical scroll lets the heading, table and totals grow past the screen height. The
            // padding comes before the background, so the background fills only the padded inner
            // area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(StcTheme.dimens.grid_2)
                    .background(MaterialTheme.colors.background)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The monthly and overall headings share one style: button typography, bold,
                // primary color, one line.
                Text(
                    text = stringResource(id = R.string.cashback_savings_monthly_title),
                    color = primaryColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.48.sp,
                        lineHeight = 18.sp
                    )
                )
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

                Text(
                    text = stringResource(id = R.string.cashback_savings_monthly_desc),
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.46.sp,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.onBackground
                    )
                )
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                // Receives cashBackResponse as it is, including null; the table composable decides
                // what null displays.
                CashbackOffersTable(cashbackVM.cashBackResponse, false, fontSize = 12.sp)
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

                // Null when the response is missing or has no monthly total; the amount below then
                // falls back to 0.0.
                val monthlyCashBack = cashbackVM.cashBackResponse?.totalThisMonth
                // Builds a label followed by a bold, secondary-colored amount. The span overrides
                // the Text's color only for the amount characters.
                val amountTxt = buildAnnotatedString {
                    append(stringResource(id = R.string.cashback_savings_monthly))
                    withStyle(
                        style = SpanStyle(
                            color = secondaryColor,
                            fontSize = MaterialTheme.typography.button.fontSize,
                            fontWeight = FontWeight.Bold,
                            fontStyle = MaterialTheme.typography.button.fontStyle,
                            letterSpacing = 0.46.sp
                        )
                    ) {
                        // The amount is formatted through the bhd_currency format string, with a
                        // space on each side. For example, totalThisMonth = 2.5 is passed as 2.5,
                        // and a null total is passed as 0.0.
                        append(
                            " ${
                                stringResource(
                                    id = R.string.bhd_currency,
                                    monthlyCashBack ?: 0.0
                                )
                            } "
                        )
                    }
                }
                // Letter spacing and line height set here apply to the whole string, while the
                // amount span above keeps its own 0.46.sp spacing.
                Text(
                    text = amountTxt,
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.46.sp,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.onBackground
                    )
                )
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

                Text(
                    text = stringResource(id = R.string.cashback_savings_overall_title),
                    color = primaryColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.48.sp,
                        lineHeight = 18.sp
                    )
                )

                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))

                // This year's total takes the same null-to-0.0 path as the monthly total.
                val totalAmount = cashbackVM.cashBackResponse?.totalThisYear
                // Same label-then-amount pattern as the monthly line, with a description appended
                // after the styled amount.
                val txt = buildAnnotatedString {
                    append(stringResource(id = R.string.you_saved))
                    withStyle(
                        style = SpanStyle(
                            color = secondaryColor,
                            fontSize = MaterialTheme.typography.button.fontSize,
                            fontWeight = FontWeight.Bold,
                            fontStyle = MaterialTheme.typography.button.fontStyle,
                            letterSpacing = 0.46.sp
                        )
                    ) {
                        append(
                            " ${
                                stringResource(
                                    id = R.string.bhd_currency,
                                    totalAmount ?: 0.0
                                )
                            } "
                        )
                    }
                    // Appended outside withStyle, so the description returns to the Text's default
                    // color and weight. The trailing space after the amount separates it from this
                    // text.
                    append(stringResource(id = R.string.cashback_savings_overall_desc))
                }

                // Last element of the scroll column, so nothing follows the yearly savings
                // sentence.
                Text(
                    text = txt,
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.46.sp,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.onBackground
                    )
                )
            }
        }
    }
}
