/*
 * Shows the QR code produced by the view model's generateQRCode, loaded through Coil's async image
 * painter. The ColumnScope receiver provides the align call that centers the image horizontally in
 * the enclosing column.
 */
package com.sollalix.addmoney.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter
import com.sollalix.addmoney.viewModel.TransferAmountConfirmationVM
import com.sollalix.commonui.theme.StcTheme

/***
 * Function to show QR Code UI.
 */
@Composable
internal fun ColumnScope.TransferAmountQrCodeContent(viewModel: TransferAmountConfirmationVM) {
    // The box is six grid_6 units wide and five high, which gives a 6:5 ratio rather than a
    // square.
    Image(
        painter = rememberAsyncImagePainter(viewModel.generateQRCode()),
        contentDescription = "QR Code",
        modifier = Modifier
            .width(StcTheme.dimens.grid_6 * 6)
            .height(StcTheme.dimens.grid_6 * 5)
            .align(Alignment.CenterHorizontally),
    )
}
