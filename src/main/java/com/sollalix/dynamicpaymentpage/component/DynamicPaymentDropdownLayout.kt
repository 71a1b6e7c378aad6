/*
 * Shows a Dropdown's options as a text field that opens a ListBottomSheet when its button is
 * clicked. At construction it inflates the layout and copies each option into dataList. It
 * preselects the option whose id string equals value, or the first option if none does, and writes
 * that option's title into the text field. Each selection, initial or from the sheet, updates
 * selectedItemId and dropDown.selectedPosition. If the dropdown has a dependent control, it also
 * passes the chosen option's id to the callback. setOptionList swaps in new options and resets the
 * selection to the first one.
 */
package com.sollalix.dynamicpaymentpage.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.sollalix.dynamicpaymentpage.DynamicPaymentLayout
import com.sollalix.dynamicpaymentpage.callback.PaymentDynamicLayoutCallback
import com.sollalix.dynamicpaymentpage.dto.Dropdown
import com.sollalix.dynamicpaymentpage.dto.Option
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.ItemDropdownBinding

@SuppressLint("ViewConstructor")
class DynamicPaymentDropdownLayout(
    context: Context?,
    var dropDown: Dropdown,

    val value: String?,

    var dropDownCallback: PaymentDynamicLayoutCallback,
) : DynamicPaymentLayout(context) {

    var binding: ItemDropdownBinding? = null
    /**
     * Holds one BottomSheetItem per option, in optionList order, so one position indexes both
     * lists.
     */
    private var dataList: ArrayList<BottomSheetItem>? = arrayListOf()
    var selectedItemId: String? = null

    init {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_dropdown,
            this,
            true
        )
        binding?.dropdown = dropDown

        openDropDownListener()
    }

    private fun launchDropDownBottomSheet() {
        dataList?.let {
            // The sheet reports a position in dataList, and the same pos picks the option id from
            // optionList for the dependent control.
            val bottomSheetFragment = ListBottomSheet.newInstance(it, dropDown.inputLabel, false) { pos, _ ->
                selectedItemId = dataList?.get(pos)?.id
                dropDown.selectedPosition = pos
                binding?.etDynamicDropdown?.setText(dataList?.get(pos)?.itemTitle)
                dropDown.dependentControl?.let { dependentControl ->
                    dropDownCallback.setDependentControl(
                        dropDown.optionList[pos].id,
                        dependentControl
                    )
                }
            }
            // The view's context must be a FragmentActivity, or this cast throws.
            bottomSheetFragment.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    private fun openDropDownListener() {
        // The list must be built before the default is set, because the default is read from the
        // list.
        setBottomSheetItemsList()
        setFirstItemAsDefault()
        binding?.btnDynamicDropdown?.setOnClickListener {
            launchDropDownBottomSheet()
        }
    }

    private fun setBottomSheetItemsList() {
        for (option in dropDown.optionList) {
            dataList?.add(BottomSheetItem(option.name, null, option.id.toString()))
            // Matching uses the id's string form, e.g. value "7" matches option id 7; if several
            // ids match, the last one wins.
            if (option.id.toString() == value) {
                selectedItemId = option.id.toString()
            }
        }
    }

    private fun setFirstItemAsDefault(){
        // Falls back to position 0 when selectedItemId is null or matches nothing; e.g. ids [3, 7]
        // with selectedItemId "7" give pos 1.
        val pos = dataList?.indexOfFirst { it.id == selectedItemId }?.takeIf { it >= 0 } ?: 0
        selectedItemId = dataList?.get(pos)?.id
        dropDown.selectedPosition = pos
        binding?.etDynamicDropdown?.setText(dataList?.get(pos)?.itemTitle)
        dropDown.dependentControl?.let {
            dropDownCallback.setDependentControl(
                dropDown.optionList[pos].id,
                it
            )
        }
    }
    override fun setLayoutVisibility(visibility: Int) {
        binding?.root?.visibility = visibility
    }

    override fun setOptionList(list: ArrayList<Option>) {
        dropDown.optionList = list
        // The list must not be empty, and this path does not send the dependent control to the
        // callback.
        binding?.etDynamicDropdown?.setText(list[0].name)
        // Clearing first keeps dataList aligned with the new optionList rather than appending to
        // the old entries.
        dataList?.clear()
        setBottomSheetItemsList()
        selectedItemId = dataList?.get(0)?.id
        dropDown.selectedPosition = 0
    }
}
