/*
 * Lets the address step report that an address was supplied.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle

interface EkycAddressFragmentInterface {
    fun onAddressGiven(bundle: Bundle?)
}
