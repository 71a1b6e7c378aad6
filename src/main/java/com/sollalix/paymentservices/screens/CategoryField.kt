/*
 * Draws the category picker as a read-only outlined text field. Its text is the title of the view
 * model's selected category, and a tap runs the supplied openSheet callback. The field is
 * disabled, so no edits reach it, and onValueChange is bound to a handler that drops any text it
 * receives. The selection changes only when other code writes selectedCategory, such as the bottom
 * sheet's pick handler. This field just reads that value.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.paymentservices.viewModels.RhfScreenVM

internal class CategoryField(
    private val rhfScreenVM: RhfScreenVM,
    private val openSheet: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The field is disabled, so no keyboard or editing appears, and the clickable modifier
        // supplies the tap. The disabled border uses the same secondary color as the other states.
        // A null category shows an empty field.
        val selectedCategory = rhfScreenVM.selectedCategory.value
        OutlinedTextField(
            value = selectedCategory?.title ?: "",
            onValueChange = TitleInputChanged,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(openSheet) { OpenSheetClick(openSheet) }
                ),
            enabled = false,
            label = ComposableSingletons_RhfScreenKt.categoryLabel,
            placeholder = ComposableSingletons_RhfScreenKt.categoryPlaceholder,
            trailingIcon = ComposableSingletons_RhfScreenKt.dropdownIcon,
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                focusedBorderColor = MaterialTheme.colors.secondary,
                unfocusedBorderColor = MaterialTheme.colors.secondary,
                disabledBorderColor = MaterialTheme.colors.secondary
            ),
            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
            textStyle = TextStyle(
                color = MaterialTheme.colors.onBackground,
                fontStyle = MaterialTheme.typography.h1.fontStyle,
                letterSpacing = 0.15.sp,
                fontWeight = null,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
    }
}
