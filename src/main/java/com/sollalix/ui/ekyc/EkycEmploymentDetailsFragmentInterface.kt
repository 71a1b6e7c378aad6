/*
 * Reports that employment details were entered, with a bundle passed onward.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle

interface EkycEmploymentDetailsFragmentInterface {
    fun onDetailsGiven(bundle: Bundle?)
}
