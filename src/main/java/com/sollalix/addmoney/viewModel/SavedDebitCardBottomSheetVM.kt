/*
 * Rebuilds the saved card list that arrives as an encrypted, URL-encoded JSON navigation argument
 * and adds one extra choice to it. The init block reads the arguments, decrypts and decodes the
 * text, parses it into observable state, and then appends a trailing card chosen by the card type.
 * No card is selected at first.
 */
package com.sollalix.addmoney.viewModel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sollalix.addmoney.R
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.dto.response.SavedDebitCardsListResponseBody.Card
import com.sollalix.util.CryptoHelper
import com.sollalix.util.NULL
import java.net.URLDecoder
import javax.inject.Inject

class SavedDebitCardBottomSheetVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
) : AndroidViewModel(application = mApplication) {
    private val savedDebitCardObj: String?
    val cardType: PaymentCardType

    private val decryptedObj: String?

    val savedDebitCardDetailsObjectList: MutableState<SavedDebitCardsListResponseBody?>
    val currentSelectedItem:  MutableState<Card?>

    init {
        savedDebitCardObj =
            savedStateHandle.get<String>("savedDebitCardDetailsObject")
        // If no "cardType" argument was passed, the sheet acts as the debit variant.
        cardType = savedStateHandle.get<PaymentCardType>("cardType") ?: PaymentCardType.DEBIT
        // The argument is decrypted and then URL-decoded as UTF-8 only when it differs from
        // String.NULL. Otherwise decryptedObj is null.
        decryptedObj = if (savedDebitCardObj != String.NULL) {
            URLDecoder.decode(
                CryptoHelper.decrypt(savedDebitCardObj),
                "UTF-8"
            )
        } else {
            null
        }
        // When decryptedObj is null, Gson returns null, so the state holds null and the safe calls
        // below add nothing.
        savedDebitCardDetailsObjectList =  mutableStateOf(Gson().fromJson(decryptedObj, SavedDebitCardsListResponseBody::class.java))
        // Starts with no card selected, so the UI decides when a selection is made.
        currentSelectedItem =  mutableStateOf(null)
        // The extra card is added after parsing, so it always ends up last in the list. It is
        // passed -1 and an empty string as its second and third arguments.
        when (cardType) {
            PaymentCardType.DEBIT -> {
                savedDebitCardDetailsObjectList.value?.cardList?.add(
                    Card(
                        "R.drawable.benefit_img",
                        -1,
                        "",
                        null,
                        nickName = mApplication.getString(R.string.benefit_debit_card)
                    )
                )
            }
            // Credit sheets get an entry with a null first argument and the other_card nickname.
            // Any other type adds no entry.
            PaymentCardType.CREDIT -> {
                savedDebitCardDetailsObjectList.value?.cardList?.add(
                    Card(
                        null,
                        -1,
                        "",
                        null,
                        nickName = mApplication.getString(R.string.other_card)
                    )
                )
            }
            else -> {}
        }
    }
}
