// Stand-in for com.github.zawadz88.materialpopupmenu (material-popup-menu, which the registry does
// not serve): the builder DSL that the beneficiary adapters call (popupMenu, section, customItem with
// a layout, a bind callback and a click callback) and a popup that shows those items under an anchor.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

/** Runs [block]; the adapters build and show their menu inside it. */
fun <T> popupMenuBuilder(block: () -> T): T = block()

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    var dropdownGravity: Int = Gravity.NO_GRAVITY
    private val sections = ArrayList<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init))
    }

    fun build(): MaterialPopupMenu = MaterialPopupMenu(dropdownGravity, sections.flatMap { it.items })

    class SectionHolder {
        internal val items = ArrayList<CustomItemHolder>()

        fun customItem(init: CustomItemHolder.() -> Unit) {
            items.add(CustomItemHolder().apply(init))
        }
    }

    class CustomItemHolder {
        var layoutResId: Int = 0
        var viewBoundCallback: (View) -> Unit = {}
        var callback: () -> Unit = {}
        var dismissOnSelect: Boolean = true
    }
}

class MaterialPopupMenu internal constructor(
    private val dropdownGravity: Int,
    private val items: List<MaterialPopupMenuBuilder.CustomItemHolder>
) {
    private var window: PopupWindow? = null

    fun show(context: Context, anchor: View) {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (item in items) {
            val view = LayoutInflater.from(context).inflate(item.layoutResId, list, false)
            item.viewBoundCallback(view)
            view.setOnClickListener {
                item.callback()
                if (item.dismissOnSelect) popup.dismiss()
            }
            list.addView(view)
        }
        window = popup
        popup.showAsDropDown(anchor, 0, 0, dropdownGravity)
    }

    fun dismiss() {
        window?.dismiss()
    }
}
