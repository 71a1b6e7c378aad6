/*
 * Reports that the signature step finished, ending the eKYC flow.
 */
package com.sollalix.ui.ekyc

import android.os.Bundle

interface EkycSignatureFragmentInterface {
    fun onEkycDone(bundle: Bundle?)
}
