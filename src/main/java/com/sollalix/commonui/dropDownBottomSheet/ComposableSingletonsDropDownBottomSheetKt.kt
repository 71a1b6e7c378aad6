/*
 * Keeps a sample composable that opens DropDownBottomSheet with a fixed title, no selected item
 * and three DummyClass rows.
 */
package com.sollalix.commonui.dropDownBottomSheet

import com.sollalix.dto.BottomSheetItemInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

/** Holds the composable lambdas of DropDownBottomSheet.kt. */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:function-signature")
object ComposableSingletonsDropDownBottomSheetKt {
    internal var sampleDropDownBottomSheet: @Composable() () -> Unit = @Composable {
        // The three rows are equal data-class values with the same id and name, so every row shows
        // the same title, and onItemSelected ignores the choice.
        DropDownBottomSheet(
            title = "My bottom sheet",
            selectedItem = mutableStateOf<BottomSheetItemInterface<DummyClass>?>(null),
            dropDownList = listOf(
                DummyClass("1", "adasdasd"),
                DummyClass("1", "adasdasd"),
                DummyClass("1", "adasdasd")
            ),
            onItemSelected = { }
        )
    }
}
