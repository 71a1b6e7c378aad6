/*
 * Shows a full-width "try again" button whose click runs the retry action built from both view
 * models.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.sollalix.commonui.R
import com.sollalix.commonui.ekyc.IxrerexManagerVM
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationScreenVM

internal class EkycDocumentRetryButton(
    private val ixrerexManagerVM: IxrerexManagerVM,
    private val ekycDocumentVerificationScreenVM: EkycDocumentVerificationScreenVM,
) {
    @Composable
    operator fun invoke(columnScope: AnimatedVisibilityScope) {
        // The label comes from the shared commonui strings and is uppercased at display time. Each
        // recomposition builds a new retry action around the same two view models, so a click
        // always runs the token request and then the failure logging.
        FullWidthButton(stringResource(R.string.try_again).uppercase(), EkycDocumentRetryAction(ixrerexManagerVM, ekycDocumentVerificationScreenVM))
    }
}
