/*
 * Reports that monthly income was entered, with a bundle passed onward.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle

interface EkycMonthlyIncomeFragmentInterface {
    fun onMonthlyIncomeGiven(bundle: Bundle?)
}
