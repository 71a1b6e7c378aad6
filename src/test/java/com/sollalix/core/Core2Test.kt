/*
 * Robolectric tests for small shared helpers: the progress dialog of ProgressHelper, the IBAN
 * check-digit rule, root detection from build tags, lenient amount parsing in ConvertUtils, and
 * the elevation overlay colour of a surface. Each test stands alone on SDK 35 with a plain
 * Application.
 */
package com.sollalix.core

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import com.sollalix.sadad.R
import com.sollalix.util.ConvertUtils
import com.sollalix.util.IBANCheckDigit
import com.sollalix.util.ProgressHelper
import com.sollalix.util.RootUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The rest of the shared core: the progress dialog, IBAN check digits, rooted devices, amount text and surfaces. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class Core2Test {
    @Test
    fun progressDialogShowsItsMessageAndHides() {
        assertEquals(2132018698, R.string.loading) // the first commit's id
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = ProgressHelper(activity)
        helper.showHideProgress(true)
        // The dialog is shown through the main looper, so the looper is idled before ShadowDialog
        // is asked for the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Loading", dialog.findViewById<TextView>(R.id.tv_loader_message)!!.text.toString())
        // onStop hides the dialog; the looper is idled again so the hide has run before isShowing
        // is checked.
        helper.onStop()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun ibanCheckDigitsAreMod97() {
        // The validator implements the ISO 13616 mod-97 check. Changing one digit, or swapping the
        // two check digits, gives a remainder other than 1, so both are refused.
        val check = IBANCheckDigit.IBAN_CHECK_DIGIT
        assertTrue(check.isValid("BH67BMAG00001299123456"))
        assertTrue(check.isValid("GB82WEST12345698765432"))
        assertFalse(check.isValid("BH67BMAG00001299123457")) // one digit changed
        assertFalse(check.isValid("BH76BMAG00001299123456")) // check digits swapped
        // Lowercase letters are refused rather than converted, and a string too short to hold an
        // account number, or null, gives false without throwing.
        assertFalse(check.isValid("bh67bmag00001299123456"))
        assertFalse(check.isValid("BH67"))
        assertFalse(check.isValid(null))
    }

    @Test
    fun testKeysBuildCountsAsRooted() {
        // ShadowBuild.setTags sets Build.TAGS. With "release-keys" the device counts as not
        // rooted, and with "test-keys" it counts as rooted.
        ShadowBuild.setTags("release-keys")
        assertFalse(RootUtil.isDeviceRooted())
        ShadowBuild.setTags("test-keys")
        assertTrue(RootUtil.isDeviceRooted())
        // hasTestKeys accepts null and returns false.
        assertFalse(RootUtil.hasTestKeys(null))
    }

    @Test
    fun amountTextIsReadLeniently() {
        // Trailing zeros after the point are removed, and the point too once nothing is left after
        // it. Text that is not a number is returned unchanged.
        assertEquals("10.5", ConvertUtils.removeTrailingZeros("10.500"))
        assertEquals("10", ConvertUtils.removeTrailingZeros("10.000"))
        assertEquals("abc", ConvertUtils.removeTrailingZeros("abc"))
        // Grouping commas are dropped before parsing. Text that cannot be parsed gives 0.0 instead
        // of throwing, and the delta of 0.0 requires an exact match.
        assertEquals(1234.5, ConvertUtils.convertToDouble("1,234.5"), 0.0)
        assertEquals(0.0, ConvertUtils.convertToDouble("12a"), 0.0)
    }

    @Test
    fun aSurfaceRaised8dpIsLightenedOnlySlightly() {
        // The surface's own overlay colour, read without drawing, so that this test needs no native graphics.
        val withElevation = Class.forName("com.sollalix.commonui.theme.PraxisSurfaceKt")
            .getDeclaredMethod("withElevation-l07J4OM", Long::class.java, Float::class.java).apply { isAccessible = true }
        // Color's packed value is a ULong; toLong passes its bits as the Long parameter, and the
        // Long result becomes a ULong again to rebuild the Color. The tolerance of 0.01 accepts a
        // red channel from 0.11 to 0.13.
        val raised = Color((withElevation.invoke(null, Color.Black.value.toLong(), 8f) as Long).toULong())
        // White at (4.5 ln 9 + 2) / 100, about 12%, over black.
        assertEquals(0.12f, raised.red, 0.01f)
    }
}
