/*
 * Declares a package-level status-check count constant, exposed to Java under a fixed class name.
 */
@file:JvmName("EkycDocumentVerificationScreenVMKt")

package com.sollalix.ekyc.verification.viewmodels

const val EKYC_STATUS_CHECK_COUNTER = 6
