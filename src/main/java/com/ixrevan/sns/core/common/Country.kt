package com.ixrevan.sns.core.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** A country of the applicant-data forms: ISO code and display name. */
data class Country(val code: String, val countryName: String) {

    /**
     * A country is put first in the filtered list when the query is its code or begins its name
     * (letter case ignored). An empty query makes no country eligible.
     */
    fun isEligibleForQuery(query: String): Boolean {
        val q = query.trim()
        if (q.isEmpty()) return false
        return code.equals(q, ignoreCase = true) || countryName.startsWith(q, ignoreCase = true)
    }

    companion object {
        /** Map of ISO code to display name, in the map's order. */
        fun getCountriesFromMap(countries: Map<String, String>): List<Country> =
            countries.map { (code, name) -> Country(code, name) }
    }
}

/** The flag drawable named sns_flag_<code>, or null when the app carries no flag for the code. */
fun Country.getFlagDrawable(context: Context): Drawable? {
    val id = context.resources.getIdentifier("sns_flag_" + code.lowercase(), "drawable", context.packageName)
    return if (id == 0) null else ContextCompat.getDrawable(context, id)
}
