/*
 * Reports that the email step finished, with a bundle for the next step.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle

interface EkycEmailFragmentInterface {
    fun onEmailGiven(bundle: Bundle?)
}
