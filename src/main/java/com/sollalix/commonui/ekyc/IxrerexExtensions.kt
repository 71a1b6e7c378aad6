/*
 * Copies identifiers from an Ixrerex verification result or token response into Crashlytics custom
 * keys, so later crash reports carry them. Both setKeys extensions write the account ID under
 * "ixrerexAccountId" and a transaction-style ID under "ixrerexTransactionId". On success, the
 * result version also adds per-credential keys for ID documents and face captures. Neither
 * function returns anything or reads back what it wrote.
 */
package com.sollalix.commonui.ekyc

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixrerex.sdk.result.IxrerexFaceResult
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult
import com.sollalix.dto.response.IxrerexTokenResponse

/**
 * Tags Crashlytics reports with Ixrerex identifiers. workflowExecutionId goes under the same
 * "ixrerexTransactionId" key that IxrerexTokenResponse.setKeys writes, so whichever call runs last
 * wins.
 */
fun IxrerexResult.setKeys() {
    accountId?.let {
        FirebaseCrashlytics.getInstance().setCustomKey("ixrerexAccountId", it)
    }
    workflowExecutionId?.let {
        FirebaseCrashlytics.getInstance().setCustomKey("ixrerexTransactionId", it)
    }
    // Credential-level keys are written only for a successful result; on failure only the two
    // identifiers above are set.
    if (isSuccess) {
        credentialInfos?.forEach {
            // Results that are neither ID nor face results fall through the when and add no keys.
            // Key names repeat across credentials, so a later credential of the same kind
            // overwrites the values of an earlier one.
            when (val result = getResult(it)) {
                is IxrerexIDResult -> {
                    // Missing name parts become empty strings, so a result with only a first name
                    // of "Ana" yields "Ana " with a trailing space.
                    val customData = (result.firstName ?: "") + " " + (result.lastName ?: "")
                    val documentNumber = result.documentNumber ?: ""
                    val idKeysBuilder = CustomKeysAndValues.Builder()
                        .also { customKeysBuilder ->
                            if (customData.isNotEmpty()) {
                                customKeysBuilder.putString("name", customData)
                            }

                            if (documentNumber.isNotEmpty()) {
                                customKeysBuilder.putString("cpr", documentNumber)
                            }
                        }
                    val keysAndValues = idKeysBuilder.build()
                    FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues)
                }

                is IxrerexFaceResult -> {
                    // A null extraction mode becomes the text "null" through toString, so this key
                    // is still written.
                    val keysAndValues = CustomKeysAndValues.Builder()
                        .putString("faceExtractionMode", result.extractionMode?.name.toString())
                        .build()
                    FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues)
                }
            }
        }
    }
}

fun IxrerexTokenResponse.setKeys() {
    accountId?.let {
        FirebaseCrashlytics.getInstance().setCustomKey("ixrerexAccountId", it)
    }

    transactionId?.let {
        FirebaseCrashlytics.getInstance().setCustomKey("ixrerexTransactionId", it)
    }
}
