package com.sollalix.paymentservices.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sollalix.dto.response.Service

@Preview
@Composable
private fun paymentServiceCardItemPreview() {
    // Service takes positional arguments, so these must follow its constructor order. Reordering
    // that constructor can shift values into the wrong fields.
    PaymentServiceCardItem(
        onClick = {},
        service = Service(
            null,
            "hello",
            1,
            null,
            2.0,
            1.0,
            null,
            "https://assets.example/local-images/d14d75f5-f3f5-4cfc-83ce-f09ab306b25c.png",
            null,
            1,
            300,
            "",
            4,
            emptyList()
        )
    )
}
