/*
 * Reads a list of add-money gateways that was cached as JSON in preferences, and turns it into tab
 * items for a tabbed screen. The `gateways` property is filled once when the view model is built.
 * `getTabListItem` then walks it in order and maps each gateway to a `TabsItem`. Each item gets
 * its selected and unselected icon URLs, both with the same placeholder drawable. The bank
 * transfer gateway is only kept when the current user has an IBAN and `IS_KHCB_ENABLED` is true;
 * every other gateway is always kept.
 */
package com.sollalix.addmoney.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.dto.IS_KHCB_ENABLED
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.dto.ui.TabsItem
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.R
import javax.inject.Inject

class AddMoneyVM @Inject constructor(application: Application) : AndroidViewModel(application) {

    /**
     * Read once at construction, so later changes to the stored preference are not seen until a
     * new instance is created.
     */
    val gateways = getAddMoneyGateways()
    fun getTabListItem(): MutableList<TabsItem> {
        val list: MutableList<TabsItem> = ArrayList()
        for (addMoneyItem in gateways) {
            if (addMoneyItem.identifier == Gateway.Companion.Identifiers.BankTransfer.identifier) {
                // The `== true` check treats a missing user, or a null result, as false, so the
                // bank transfer tab is dropped in that case.
                if (UserResponseBody.getUser()?.hasIban() == true && IS_KHCB_ENABLED) {
                    list.add(
                        TabsItem(
                            title = addMoneyItem.displayName,
                            selectedImage = ItemIcon(
                                url = addMoneyItem.selectedIcon,
                                placeHolder = R.drawable.stc_pay
                            ),
                            unSelectedImage = ItemIcon(
                                url = addMoneyItem.unselectedIcon,
                                placeHolder = R.drawable.stc_pay
                            ),
                            identifier = addMoneyItem.identifier
                        )
                    )
                }
            } else {
                list.add(
                    TabsItem(
                        title = addMoneyItem.displayName,
                        selectedImage = ItemIcon(
                            url = addMoneyItem.selectedIcon,
                            placeHolder = R.drawable.stc_pay
                        ),
                        unSelectedImage = ItemIcon(
                            url = addMoneyItem.unselectedIcon,
                            placeHolder = R.drawable.stc_pay
                        ),
                        identifier = addMoneyItem.identifier
                    )
                )
            }
        }
        return list
    }

    /**
     * A null or empty stored string gives an empty list, so `getTabListItem` then returns an empty
     * tab list.
     */
    private fun getAddMoneyGateways(): List<Gateway> {
        val savedGateways = PreferencesUtil.getStringValue("ADD_MONEY_GATEWAYS")
        // The anonymous `TypeToken` keeps the generic element type, so Gson builds `Gateway`
        // objects rather than untyped maps.
        return if (savedGateways.isNullOrEmpty()) emptyList()
        else Gson().fromJson(savedGateways, object : TypeToken<List<Gateway>>() {}.type)
    }
}
