/*
 * Describes who or what a payment or request is aimed at, as a set of optional string identifiers
 * whose JSON keys come from the SerializedName annotations. getGson passes the object itself to
 * assembleGson to build its JsonObject. isAnyTargetSet checks six of the fields for content, while
 * equals and hashCode look only at cpr, msisdn and account, so two targets that differ only in
 * amount or description count as equal.
 */
package com.sollalix.rest.dto

import android.text.TextUtils
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject
import java.io.Serializable

class Target : AbstractJSONObject, Serializable {

    @SerializedName("cpr")
    var cpr: String? = null

    /**
     * The property msisdn maps to the key msisdn-local, while msisdnGlobal below takes the plain
     * msisdn key.
     */
    @SerializedName("msisdn-local")
    var msisdn: String? = null

    @SerializedName("msisdn")
    var msisdnGlobal: String? = null

    @SerializedName("account-number")
    var account: String? = null

    @SerializedName("cr")
    var cr: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("encrypted-data")
    var encrypted_QR: String? = null

    @SerializedName("description")
    var description: String? = null

    /** The merchant voucher denomination being bought. */
    @SerializedName("product-vouchers-id")
    var productVouchersId: String? = null

    override fun getGson(): JsonObject = assembleGson(this)

    constructor(cpr: String? = null, msisdn: String? = null, msisdnGlobal: String? = null, account: String? = null,
                cr: String? = null, amount: String? = null, encrypted_QR: String? = null, description: String? = null,
                productVouchersId: String? = null) {
        this.cpr = cpr
        this.msisdn = msisdn
        this.msisdnGlobal = msisdnGlobal
        this.account = account
        this.cr = cr
        this.amount = amount
        this.encrypted_QR = encrypted_QR
        this.description = description
        this.productVouchersId = productVouchersId
    }

    constructor() {}

    /**
     * True once any of account, amount, cpr, cr, msisdn or msisdnGlobal is non-null and non-empty;
     * encrypted_QR, description and productVouchersId never count toward the result.
     */
    fun isAnyTargetSet(): Boolean {
        return (account != null && !account!!.isEmpty() ||
            amount != null && !amount!!.isEmpty() ||
            cpr != null && !cpr!!.isEmpty() ||
            cr != null && !cr!!.isEmpty() ||
            msisdn != null && !msisdn!!.isEmpty() ||
            msisdnGlobal != null && !msisdnGlobal!!.isEmpty())
    }

    /**
     * Compares cpr, msisdn and account only, treating null and empty as the same; the first three
     * checks reject a pair where one side has a value and the other does not, so a cpr of null
     * against a cpr of "" still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Target) {
            if (TextUtils.isEmpty(cpr) && !TextUtils.isEmpty(other.cpr)
                || !TextUtils.isEmpty(cpr) && TextUtils.isEmpty(other.cpr)) {
                return false
            }
            if (TextUtils.isEmpty(msisdn) && !TextUtils.isEmpty(other.msisdn)
                || !TextUtils.isEmpty(msisdn) && TextUtils.isEmpty(other.msisdn)) {
                return false
            }
            if (TextUtils.isEmpty(account) && !TextUtils.isEmpty(other.account)
                || !TextUtils.isEmpty(account) && TextUtils.isEmpty(other.account)) {
                return false
            }
            return if ((TextUtils.isEmpty(cpr) && TextUtils
                    .isEmpty(other.cpr) || cpr == other.cpr) &&
                (TextUtils.isEmpty(msisdn) && TextUtils.isEmpty(
                    other.msisdn) || msisdn == other.msisdn) &&
                (TextUtils.isEmpty(account) && TextUtils.isEmpty(
                    other.account) || account == other.account)) {
                true
            } else false
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 1
        // Hashes the same three fields that equals compares, each null adding 0; with all three
        // null the result goes 37, then 1369, then 50653.
        result = 37 * result + if (cpr == null) 0 else cpr.hashCode()
        result = 37 * result + if (msisdn == null) 0 else msisdn.hashCode()
        result = 37 * result + if (account == null) 0 else account.hashCode()
        return result
    }
}
