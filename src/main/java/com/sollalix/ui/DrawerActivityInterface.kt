package com.sollalix.ui

/** What the dashboard asks of the drawer activity that hosts it. */
interface DrawerActivityInterface {
    fun onServicesLoaded(enable: Boolean)

    fun refreshDrawer()
}
