/*
 * Draws a single-line search field inside a rounded, bordered card, with a clear button at its
 * end. The caller owns the text through a MutableState. Each keystroke or clear writes the new
 * TextFieldValue into that state first, then passes that same value to the optional callback, so
 * the callback sees what the field now holds. A preview renders the field with fresh state and a
 * no-op callback.
 */
package com.sollalix.commonui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.sollalix.commonui.R
import com.sollalix.commonui.additionalBorderForTheme
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.borderColor

/**
 * The field reads and writes state directly, so the caller must keep it across recompositions (for
 * example with remember) for typed text to persist.
 */
@Composable
@Suppress("MagicNumber")
fun SearchView(
    modifier: Modifier = Modifier,
    state: MutableState<TextFieldValue>,
    onValueChange: ((TextFieldValue) -> Unit)? = null
) {
    LtrLayout {
        // The theme border modifier and the card shape get the same plane_4 corner radius, so the
        // extra border follows the card's rounded outline. The card also draws its own plane_1
        // stroke in the theme's border color.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .then(
                    Modifier.additionalBorderForTheme(
                        shape = RoundedCornerShape(StcTheme.dimens.plane_4)
                    )
                ),
            shape = RoundedCornerShape(StcTheme.dimens.plane_4),
            backgroundColor = MaterialTheme.colors.background,
            border = BorderStroke(StcTheme.dimens.plane_1, borderColor(MaterialTheme.colors)),
            elevation = StcTheme.dimens.grid_0_5
        ) {
            // Typed text takes the h2 size, weight, style and family, but uses the onBackground
            // color; the placeholder uses body1. Every indicator color is transparent, so no
            // underline is drawn in any focus state.
            TextField(
                value = state.value,
                onValueChange = {
                    state.value = it
                    onValueChange?.invoke(state.value)
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    MaterialTheme.colors.onBackground,
                    MaterialTheme.typography.h2.fontSize,
                    MaterialTheme.typography.h2.fontWeight,
                    MaterialTheme.typography.h2.fontStyle,
                    fontFamily = MaterialTheme.typography.h2.fontFamily
                ),
                placeholder = {
                    Text(
                        text = stringResource(R.string.search),
                        style = MaterialTheme.typography.body1
                    )
                },
                trailingIcon = {
                    if (state.value != TextFieldValue("")) {
                        // This button appears whenever the value differs from an empty
                        // TextFieldValue. Clicking it resets text and selection to empty and
                        // notifies the callback, just as typing does.
                        IconButton(
                            onClick = {
                                state.value = TextFieldValue("")
                                onValueChange?.invoke(state.value)
                            }
                        ) {
                            Icon(
                                Icons.Default.Close,
                                contentDescription = stringResource(R.string.clear),
                                tint = MaterialTheme.colors.primary
                            )
                        }
                    } else {
                        // This invisible button does nothing, but it keeps the trailing slot the
                        // same size when the field is empty. The text area therefore keeps its
                        // width when the clear button appears.
                        IconButton(onClick = {}) {
                            Icon(
                                Icons.Default.Close,
                                contentDescription = stringResource(R.string.clear),
                                tint = Color.Transparent
                            )
                        }
                    }
                },
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = MaterialTheme.colors.onBackground,
                    backgroundColor = MaterialTheme.colors.background,
                    cursorColor = MaterialTheme.colors.onBackground,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    leadingIconColor = MaterialTheme.colors.onBackground,
                    trailingIconColor = MaterialTheme.colors.onBackground
                )
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun SearchViewPreview() {
    // The preview starts from an empty value, so it shows the placeholder and the hidden clear
    // button.
    SearchView(state = mutableStateOf(TextFieldValue()), onValueChange = {})
}
