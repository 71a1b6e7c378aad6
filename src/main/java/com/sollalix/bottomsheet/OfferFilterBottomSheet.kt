/*
 * Lets the user pick offer types and parent categories in two flex-wrapped lists and returns the
 * choice to an OnConfirmClickListener. The lists passed in go straight to the adapters, so
 * clearing resets the isSelected flags on the caller's own objects. Confirm reads the selected ids
 * from the adapters and passes them with distance. Clear resets every flag, rebuilds both adapters
 * and calls onClearClick, and both actions dismiss the sheet. The adapter setup needs the
 * RecyclerViews assigned in onCreate first.
 */
package com.sollalix.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sollalix.adapter.OfferCategoryFilterAdapter
import com.sollalix.adapter.OfferTypeFilterAdapter
import com.sollalix.rest.dto.response.OfferParentCategory
import com.sollalix.rest.dto.response.OfferType
import com.sollalix.sadad.R
import java.lang.ref.WeakReference

class OfferFilterBottomSheet(
    context: Context,
    private val typesList: List<OfferType>?,
    private val parentCategoryList: List<OfferParentCategory>?,
    private val onConfirmClickListener: OnConfirmClickListener
) : BottomSheetDialog(context) {
    private lateinit var buttonConfirm: Button
    private lateinit var recyclerViewTypes: RecyclerView
    private lateinit var recyclerViewCategories: RecyclerView

    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    private val weakReferenceContext: WeakReference<Context> = WeakReference(context)
    /**
     * Holds the latest count reported by the type adapter's click callback;
     * totalCategoriesSelected does the same for categories.
     */
    private var totalTypesSelected = 0
    private var totalCategoriesSelected = 0
    private var offerTypeAdapter: OfferTypeFilterAdapter? = null
    private var offerCategoryAdapter: OfferCategoryFilterAdapter? = null
    /**
     * Public results of the last confirm: ids of the selected items, or null when the adapter was
     * never built.
     */
    var selectedTypes: List<Int>? = null
    var selectedCategories: List<Int>? = null
    /**
     * Passed through to onConfirmClick as set by the owner; defaults to 0.
     */
    var distance: Int = 0

    private fun handleConfirmClick(view: View) {
        // Only items the adapter reports as selected are kept, reduced to their ids.
        selectedTypes = offerTypeAdapter?.getSelectedTypes()?.map { it.id }
        selectedCategories = offerCategoryAdapter?.getSelectedCategories()?.map { it.id }
        onConfirmClickListener.onConfirmClick(selectedTypes, selectedCategories, distance)
        this.dismiss()
    }

    private fun handleClearClick(view: View) {
        // Resets first, so the lists the caller holds show nothing selected before onClearClick
        // runs.
        clearFilter()
        onConfirmClickListener.onClearClick()
        this.dismiss()
    }

    private fun clearFilter() {
        typesList?.forEach { it.isSelected = false }
        parentCategoryList?.forEach { it.isSelected = false }
        // Rebuilding both adapters makes every row redraw with the cleared flags.
        setUpTypes()
        setUpCategories()
    }

    private fun setUpCategories() {
        val layoutManager = FlexboxLayoutManager(weakReferenceContext.get())
        // Items flow along a row and wrap onto further lines as the width runs out.
        layoutManager.flexDirection = FlexDirection.ROW
        recyclerViewCategories.layoutManager = layoutManager
        offerCategoryAdapter =
            OfferCategoryFilterAdapter(
                parentCategoryList,
                object : OfferCategoryFilterAdapter.OnItemClick {
                    override fun onClick(size: Int) {
                        totalCategoriesSelected = size
                    }
                }
            )
        recyclerViewCategories.adapter = offerCategoryAdapter
    }

    private fun setUpDialog(dialogView: View) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        weakReferenceContext.get()?.let {
            (dialogView.parent as View).setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    android.R.color.transparent
                )
            )
        }
        // Not cancelable and not hideable, so back, outside taps and swipes do not close it;
        // confirm and clear are the ways out.
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // BottomSheetBehavior.from needs the parent's CoordinatorLayout params, which exist only
        // after setContentView.
        mBottomSheetBehavior = BottomSheetBehavior.from(dialogView.parent as View)
        mBottomSheetBehavior?.isHideable = false
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setUpTypes() {
        val layoutManager = FlexboxLayoutManager(weakReferenceContext.get())
        layoutManager.flexDirection = FlexDirection.ROW
        recyclerViewTypes.layoutManager = layoutManager
        offerTypeAdapter = OfferTypeFilterAdapter(
            typesList,
            object : OfferTypeFilterAdapter.OnItemClick {
                override fun onClick(size: Int) {
                    totalTypesSelected = size
                }
            }
        )
        recyclerViewTypes.adapter = offerTypeAdapter
    }

    @SuppressLint("DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        val dialogView = View.inflate(weakReferenceContext.get(), R.layout.bottom_sheet_offers_filter, null)
        buttonConfirm = dialogView.findViewById<Button>(R.id.buttonConfirm)!!

        recyclerViewTypes = dialogView.findViewById<RecyclerView>(R.id.recyclerViewTypes)!!
        recyclerViewCategories = dialogView.findViewById<RecyclerView>(R.id.recyclerViewCategories)!!
        buttonConfirm = dialogView.findViewById<Button>(R.id.buttonConfirm)!!
        // setContentView must come before setUpDialog, which reads the inflated view's parent.
        setContentView(dialogView)
        setUpDialog(dialogView)
        // Both adapters need the RecyclerViews found above, so this comes after the lookups.
        setUpTypes()
        setUpCategories()
        buttonConfirm.setOnClickListener {
            handleConfirmClick(it)
        }
        // Throws at creation if the layout lacks textViewClear.
        dialogView.findViewById<TextView>(R.id.textViewClear)!!.setOnClickListener {
            handleClearClick(it)
        }
    }

    interface OnConfirmClickListener {
        fun onConfirmClick(selectedTypes: List<Int>?, selectedCategories: List<Int>?, distance: Int)
        fun onClearClick()
    }
}
