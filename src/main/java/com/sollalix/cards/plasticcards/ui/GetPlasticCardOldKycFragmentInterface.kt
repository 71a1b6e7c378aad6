/*
 * Host callback fired after eKYC returns a successful result.
 */
package com.sollalix.cards.plasticcards.ui

interface GetPlasticCardOldKycFragmentInterface {
    fun onEkycDone()
}
