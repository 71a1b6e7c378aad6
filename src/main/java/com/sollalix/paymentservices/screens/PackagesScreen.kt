package com.sollalix.paymentservices.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.dto.response.Service
import com.sollalix.paymentservices.R
import com.sollalix.paymentservices.viewModels.PackagesScreenVM
import com.sollalix.paymentservices.views.DenominatorItem

import java.util.Locale

@Composable
fun PackagesScreen(
    onBackIconClick: () -> Unit,
    onContinueClick: (Service.Denomination) -> Unit
) {
    // hiltViewModel keeps the same view model across recompositions, so the list and selection are
    // not rebuilt on each redraw.
    val vm = hiltViewModel<PackagesScreenVM>()
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                { onBackIconClick() },
                stringResource(id = R.string.stc_prepaid),
            )
        },
        backgroundColor = MaterialTheme.colors.background,
        content = {
            Column {
                // weight(1f) makes this column take whatever height the button column leaves,
                // which keeps the continue button pinned to the bottom however many packages the
                // grid holds.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                        .clip(
                            RoundedCornerShape(
                                bottomEnd = StcTheme.dimens.grid_2_5,
                                bottomStart = StcTheme.dimens.grid_2_5
                            )
                        )
                        .padding(horizontal = 10.dp)
                        .weight(1f)
                ) {
                    Text(
                        text = stringResource(id = R.string.select_package),
                        modifier = Modifier
                            .padding(
                                start = StcTheme.dimens.grid_2,
                                top = StcTheme.dimens.grid_3,
                                end = StcTheme.dimens.grid_3,
                                bottom = StcTheme.dimens.grid_1
                            ),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h3.copy(
                            fontWeight = FontWeight.W500,
                            fontSize = 14.sp
                        ),
                        color = MaterialTheme.colors.primary,
                        lineHeight = 26.sp,
                        letterSpacing = 0.46.sp
                    )
                    // Three columns at any screen width.
                    LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                        // A tap stores the chosen denomination and marks that an item is selected.
                        // The same selectedDenomination holder is passed to each item, so every
                        // cell sees the current choice.
                        items(vm.denominationList.value) { denomination ->
                            DenominatorItem(
                                itemClick = { vm.selectedDenomination.value = it
                                    vm.isItemSelected.value = true
                                },
                                denomination,
                                vm.selectedDenomination,
                                false
                            )
                        }
                        // This item takes one cell, not a full row. With 6 packages (two full
                        // rows) it opens a third row and adds bottom space; with 5 it fills the
                        // empty sixth cell and adds nothing.
                        item {
                            Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = StcTheme.dimens.grid_2,
                            end = StcTheme.dimens.grid_2,
                            bottom = StcTheme.dimens.grid_1
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Locale.ROOT keeps the uppercasing the same on every device, so
                    // locale-specific rules such as the Turkish dotted and dotless i do not change
                    // the label.
                    FullWidthButton(
                        text = stringResource(id = com.sollalix.commonui.R.string._continue).uppercase(Locale.ROOT),
                        onClick = {
                            onContinueClick(vm.selectedDenomination.value)
                        },
                        isEnabled = vm.buttonEnable()
                    )
                }
            }
        }
    )
}
