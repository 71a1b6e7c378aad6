/*
 * Shows a modal insurance-information dialog: a logo, a title, a scrollable description and two
 * consent checkboxes, with Agree and Cancel buttons below. Visibility is driven by a
 * caller-supplied MutableState<Boolean>; both buttons hide the dialog by writing false to it, and
 * only Agree also runs the caller's callback. Agree is enabled only while both checkboxes are
 * checked, since its enabled flag is recomputed from the two checkbox states on every
 * recomposition. The preview at the end renders the dialog with its default state inside the app
 * theme.
 */
package com.sollalix.marketplace.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.styles.buttonColorSecondary
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.informationBorderColor
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.LabelledCheckBox
import com.sollalix.paymentservices.R

/**
 * Renders nothing while showDialog is false. If the caller omits showDialog, a state starting at
 * true is remembered inside this composable, so the dialog opens at once, and after either button
 * hides it the caller holds no reference to show it again.
 */
@Composable
fun GigInfoDialog(
    showDialog: MutableState<Boolean> = remember {
        mutableStateOf(true)
    },
    onAgreeClick: () -> Unit
) {
    // Both boxes start unchecked, so Agree stays disabled until the user checks them. This state lives
    // outside the showDialog check, so closing and reopening the dialog keeps the last choices
    // while this composable stays in composition.
    val isVehicleBenefitsChecked = remember { mutableStateOf(false) }
    val isVehicleInsuranceTermsChecked = remember { mutableStateOf(false) }
    // The screen height in dp is read from the current configuration, so the height cap below
    // follows rotation or other configuration changes on recomposition.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    if (showDialog.value) {
        Dialog(
            properties = DialogProperties(
                usePlatformDefaultWidth = true
            ),
            // The dialog is closed only through its buttons
            onDismissRequest = {}
        ) {
            // The clip and the border use the same corner radius so the background and outline
            // share one rounded edge. heightIn caps the whole card at 80% of the screen height;
            // for example, an 800dp screen gives a 640dp maximum. Padding comes before heightIn in
            // the chain, so the cap applies to the padded content.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(StcTheme.dimens.grid_1_5))
                    .background(color = MaterialTheme.colors.background)
                    .border(
                        width = StcTheme.dimens.grid_0_25,
                        color = informationBorderColor,
                        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5)
                    )
                    .padding(
                        start = StcTheme.dimens.grid_2_5,
                        end = StcTheme.dimens.grid_2_5,
                        top = StcTheme.dimens.grid_2_5,
                        bottom = StcTheme.dimens.grid_2_5
                    )
                    .heightIn(max = screenHeight * 0.8f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo is drawn at a fixed 200 by 125.2 dp, with a transparent background and
                // no rounding, so it sits directly on the card colour.
                ImageViewLoader(
                    drawable = R.drawable.gig_logo,
                    width = 200.dp,
                    height = 125.2.dp,
                    backgroundColor = Color.Transparent,
                    isRounded = false
                )

                Spacer(Modifier.height(10.dp))

                // The title uses the same colour as the card border and the Cancel text.
                Text(
                    text = stringResource(R.string.gig_car_insurance_info_dialog_title),
                    modifier = Modifier.padding(
                        start = StcTheme.dimens.grid_1,
                        end = StcTheme.dimens.grid_1,
                        bottom = StcTheme.dimens.grid_1
                    ),
                    style = MaterialTheme.typography.button.copy(
                        fontWeight = FontWeight.W700,
                        lineHeight = 18.sp,
                        letterSpacing = 0.4.sp
                    ),
                    textAlign = TextAlign.Center,
                    color = informationBorderColor
                )

                // weight(1f, fill = false) lets this column take only the height it needs, but
                // when the description and checkboxes exceed the card's height cap it shrinks to
                // the space left after the logo, title and buttons, and verticalScroll lets the
                // user scroll it. That keeps Agree and Cancel on screen. Because padding follows
                // verticalScroll, the vertical padding scrolls with the content.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            vertical = StcTheme.dimens.grid_1_5,
                            horizontal = 0.dp
                        )
                        .align(Alignment.Start)
                        .weight(
                            weight = 1f,
                            fill = false
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.gig_car_insurance_info_dialog_desc),
                        style = MaterialTheme.typography.body1.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 18.sp
                        )
                    )
                    Spacer(Modifier.height(StcTheme.dimens.grid_1))
                    // Each checkbox writes its new value straight into its own remembered state.
                    // That recomposition re-evaluates the Agree button's enabled flag.
                    LabelledCheckBox(
                        checked = isVehicleBenefitsChecked.value,
                        onCheckedChange = {
                            isVehicleBenefitsChecked.value = it
                        },
                    ) {
                        Text(
                            text = stringResource(R.string.gig_car_insurance_info_dialog_disclaimer_label),
                            style = StcTheme.typography.textStyle1,
                        )
                    }
                    Spacer(Modifier.height(StcTheme.dimens.grid_0_5))
                    LabelledCheckBox(
                        checked = isVehicleInsuranceTermsChecked.value,
                        onCheckedChange = {
                            isVehicleInsuranceTermsChecked.value = it
                        }
                    ) {
                        Text(
                            text = stringResource(R.string.insurance_risk_and_benefits_dialog_disclaimer_label),
                            style = StcTheme.typography.textStyle1,
                        )
                    }
                    Spacer(Modifier.height(StcTheme.dimens.grid_1))
                }

                // Agree is enabled only when both boxes are checked (true && true). On click, the
                // caller's callback runs first and the dialog is hidden afterwards. If the
                // callback throws, the hide line is not reached.
                FullWidthButton(
                    text = stringResource(R.string.agree),
                    onClick = {
                        onAgreeClick.invoke()
                        showDialog.value = false
                    },
                    backgroundColor = buttonColorSecondary(informationBorderColor),
                    isEnabled = isVehicleBenefitsChecked.value && isVehicleInsuranceTermsChecked.value
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                // Cancel only hides the dialog: onAgreeClick is not called and the checkbox states
                // are left as they are.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        showDialog.value = false
                    },
                    content = {
                        Row(
                            modifier = Modifier
                                .padding(vertical = StcTheme.dimens.grid_0_75)
                        ) {
                            Text(
                                text = stringResource(id = R.string.cancel),
                                style = StcTheme.typography.textStyle1,
                                color = informationBorderColor
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * The trailing lambda is onAgreeClick and does nothing here, so pressing Agree in an interactive
 * preview only hides the dialog.
 */
@Composable
@Preview(showBackground = true)
fun GigInfoDialogPreview() {
    StcTheme {
        // This uses the default state, so the preview renders the dialog open with both boxes
        // unchecked.
        GigInfoDialog {
        }
    }
}
