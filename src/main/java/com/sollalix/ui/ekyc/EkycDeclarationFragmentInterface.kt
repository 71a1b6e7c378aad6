/*
 * Reports the declaration step's outcomes: address given, address missing, US citizen.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle

interface EkycDeclarationFragmentInterface {
    fun onAddressGiven(bundle: Bundle?)
    fun onAddressNotGiven(bundle: Bundle?)
    fun onUsCitizenCallback(bundle: Bundle?)
}
