/*
 * Supplies a fixed list of three report reasons. Each pairs an id from 1 to 3 with a label read
 * from the application's string resources, so each call builds a new list.
 */
package com.sollalix.cards.repository

import android.app.Application
import com.sollalix.cards.R
import com.sollalix.cards.data.ReportStolenCardData
import javax.inject.Inject

class ReportStolenCardRepository @Inject constructor(private val application: Application) {
    fun getCardItems(): List<ReportStolenCardData> {
        return listOf(
            ReportStolenCardData(1, application.getString(R.string.lost)),
            ReportStolenCardData(2, application.getString(R.string.stolen)),
            ReportStolenCardData(3, application.getString(R.string.damaged))
        )
    }
}
