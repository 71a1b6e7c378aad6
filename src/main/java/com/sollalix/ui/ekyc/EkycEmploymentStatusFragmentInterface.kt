/*
 * Splits the employment status step into employed and individual paths.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle

interface EkycEmploymentStatusFragmentInterface {
    fun onEmployed(bundle: Bundle?)
    fun onIndividual(bundle: Bundle?)
}
