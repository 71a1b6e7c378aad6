/*
 * Reports that income sources were given, with a bundle passed onward.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle

interface EkycIncomeSourceFragmentInterface {
    fun onIncomeSourceGiven(bundle: Bundle?)
}
