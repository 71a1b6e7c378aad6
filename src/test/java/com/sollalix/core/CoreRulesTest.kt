/*
 * Tests the top-level formatting and date helpers, the PIN storage in PreferencesUtil, and the
 * language setting of LocaleHelper. The date and amount tests call pure functions. The preferences
 * test builds PreferencesUtil on the test Application first, then uses only its static methods.
 */
package com.sollalix.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sollalix.util.CryptoHelper
import com.sollalix.util.LocaleHelper
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.dateFormatFromServer
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getForeignAmount
import com.sollalix.util.getFormattedDate
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.getPaymentDateFormat
import com.sollalix.util.isDateExpired
import com.sollalix.util.digitalCardExpiryFormat
import com.sollalix.util.removeWhitespaces
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The core rules the screens rest on: amounts, dates, stored secrets and language. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CoreRulesTest {
    @Test
    fun amountsKeepThreeDecimalsAndForeignAmountsTwo() {
        // Local amounts always get three decimals, and a leading point is accepted: ".5" becomes
        // "0.500".
        assertEquals("1234.500", getFormattedPrice(1234.5))
        assertEquals("0.500", getFormattedPrice(".5"))
        // A null Double gives "0.0", not "0.000", while an empty string gives "0.000", so the two
        // overloads treat missing input differently.
        assertEquals("0.0", getFormattedPrice(null as Double?))
        assertEquals("0.000", getFormattedPrice(""))
        // 35.125 is exact in binary, so the result "35.13" shows that a half is rounded up here,
        // not to the even digit. Foreign amounts keep two decimals.
        assertEquals("35.13", getForeignAmount(35.125))
        assertEquals("0.00", getForeignAmount(null))
    }

    @Test(expected = NumberFormatException::class)
    fun malformedAmountTextIsRefused() {
        // Text with letters in it is not treated leniently here: it throws NumberFormatException.
        getFormattedPrice("12a")
    }

    @Test
    fun serverDatesAreRewrittenAndExpiriesChecked() {
        // The server's date-time is rewritten with a 12-hour clock, so 14:30 becomes 02:30 PM.
        assertEquals("05 Mar 2024, 02:30 PM",
            getFormattedDate("2024-03-05T14:30:00", getDateTimeFormatFromServer(), getPaymentDateFormat()))
        // Input that cannot be parsed comes back unchanged instead of throwing.
        assertEquals("not a date", getFormattedDate("not a date", getDateTimeFormatFromServer(), getPaymentDateFormat()))
        // The current month, written in the card expiry format, is not expired yet. "01/20" is
        // expired, and an empty string also counts as expired.
        val thisMonth = digitalCardExpiryFormat.format(Calendar.getInstance().time)
        assertFalse(thisMonth.isDateExpired(digitalCardExpiryFormat))
        assertTrue("01/20".isDateExpired(digitalCardExpiryFormat))
        assertTrue("".isDateExpired(dateFormatFromServer))
        // Both the outer spaces and the inner space are removed.
        assertEquals("33334444", " 3333 4444 ".removeWhitespaces())
    }

    @Test
    fun storedSecretsAndLanguageRoundTripThroughPreferences() {
        PreferencesUtil(ApplicationProvider.getApplicationContext<Application>())
        PreferencesUtil.setPin("1234")
        // The PIN is not stored as plain text under USER_PIN_KEY, but getPin gives back the
        // original value.
        assertNotEquals("1234", PreferencesUtil.getStringValue("USER_PIN_KEY"))
        assertEquals("1234", PreferencesUtil.getPin())
        assertNull(CryptoHelper.decrypt(null))

        PreferencesUtil.setDeviceId("device-1")
        PreferencesUtil.setSessionId("session-1")
        LocaleHelper.persist("ar")
        // Clearing preferences keeps the device id, the session id and the language, and removes
        // the PIN.
        PreferencesUtil.clearPreferences()
        assertEquals("device-1", PreferencesUtil.getDeviceId())
        assertEquals("session-1", PreferencesUtil.getSessionId())
        // Arabic, stored by persist, is a right-to-left language.
        assertTrue(LocaleHelper.isRTL())
        assertNull(PreferencesUtil.getPin())
    }
}
