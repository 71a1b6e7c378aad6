/*
 * Carries the server's lists of choices for income sources, monthly income, countries, employment,
 * connections, tax statuses and industries. Gson fills each property from the hyphenated JSON key
 * in its SerializedName annotation, so renaming a property is harmless but changing an annotation
 * string breaks parsing. Every list is nullable, and a key missing from the body leaves that
 * property null rather than empty, so callers must handle both cases.
 */
package com.sollalix.cards.virtualcards.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sollalix.cards.debitcards.rest.dto.response.BusinessIndustry
import com.sollalix.cards.debitcards.rest.dto.response.Connection
import com.sollalix.cards.debitcards.rest.dto.response.EmploymentIndustry
import com.sollalix.cards.debitcards.rest.dto.response.EmploymentLevel
import com.sollalix.cards.debitcards.rest.dto.response.IncomeSource
import com.sollalix.cards.debitcards.rest.dto.response.MonthlyIncome
import com.sollalix.cards.debitcards.rest.dto.response.OccupationFamily
import com.sollalix.cards.debitcards.rest.dto.response.TaxStatus
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.EmploymentStatus

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole response can be put into an Intent or
 * Bundle and passed between screens.
 */
@Parcelize
data class VirtualCardRequiredDataResponse(
    @SerializedName("source-of-income-list")
    val incomeSources: ArrayList<IncomeSource>?,
    @SerializedName("monthly-income-list")
    val monthlyIncomes: ArrayList<MonthlyIncome>?,
    @SerializedName("available-countries")
    val countries: List<String>?,
    @SerializedName("employment-status-list")
    val employmentStatusList: ArrayList<EmploymentStatus>?,
    @SerializedName("connection-list")
    val connections: ArrayList<Connection>?,
    @SerializedName("tax-statuses")
    val taxStatuses: ArrayList<TaxStatus>?,
    @SerializedName("business-industry-list")
    val businessIndustryList: ArrayList<BusinessIndustry>?,
    @SerializedName("employment-industry-list")
    val employmentIndustryList: ArrayList<EmploymentIndustry>?,
    @SerializedName("employment-level-list")
    val employmentLevelList: ArrayList<EmploymentLevel>?,
    @SerializedName("occupation-family-list")
    val occupationFamilyList: ArrayList<OccupationFamily>?,
) : BaseResponse(), Parcelable
