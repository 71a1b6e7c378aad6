/*
 * Inflates the older app's data-binding layouts and checks the generated bindings. The first test
 * walks every layout in R.layout, keeps those with a generated BindingImpl class, inflates each
 * one through DataBindingUtil and collects failures instead of stopping at the first. The other
 * tests build single bindings through their own inflate methods: two check that id-only fields
 * hold the right views, two drive two-way bindings against a view model in both directions, and
 * one recreates an activity around a bottom sheet. Every inflation goes through one LayoutInflater
 * that carries a Material theme.
 */
package com.sollalix.older

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.sollalix.bottomsheet.OtherIncomeSourceBottomSheet
import com.sollalix.moh.MohViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.DigitalGiftCardDenominationItemBinding
import com.sollalix.sadad.databinding.FragmentEmailBinding
import com.sollalix.sadad.databinding.FragmentEmailBindingImpl
import com.sollalix.sadad.databinding.FragmentFlexiInvoicesBinding
import com.sollalix.sadad.databinding.FragmentMohPaymentBinding
import com.sollalix.sadad.databinding.FragmentPrepaidCardDisputeBinding
import com.sollalix.sadad.databinding.FragmentZenjDeliveryDetailsBinding
import com.sollalix.util.PreferencesUtil
import com.sollalix.viewmodel.EmailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older app's data-binding layouts inflated through DataBindingUtil, whose mapper
 * (androidx.databinding.DataBinderMapperImpl) names the app's: it checks the root's
 * "layout/NAME_0" tag and makes the layout's BindingImpl, which finds each view of the binding by
 * id or "binding_N" tag, and its included bindings the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DataBindingLayoutsTest {
    /**
     * Assigns the app to PreferencesUtil's static as the test instance is built, which happens
     * before any binding or view model exists.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
        .also { PreferencesUtil.application = it }
    /**
     * Material widgets inflate only under a MaterialComponents theme, so the plain application
     * context alone would not do.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            app,
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
    )

    /**
     * Turns a layout name into its generated class name and tests whether it loads; for example
     * "fragment_email" becomes FragmentEmail and loads
     * com.sollalix.sadad.databinding.FragmentEmailBindingImpl. A ClassNotFoundException means the
     * layout has no binding.
     */
    private fun hasBinding(layout: String) = try {
        val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        Class.forName("com.sollalix.sadad.databinding.${name}BindingImpl")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    @Test
    fun everyBindingInTheBuildInflatesThroughDataBindingUtil() {
        val failures = mutableListOf<String>()
        var bound = 0
        // Every field of R.layout is a layout id, read reflectively with getInt(null) because the
        // fields are static.
        for (field in R.layout::class.java.fields) {
            if (!hasBinding(field.name)) continue
            try {
                // A null parent with attachToParent false inflates the layout standalone.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)
                // These two evaluate what their screen sets first: the dynamic payment summary parses
                // its service's amount, an input field's visibility adapter takes its field.
                if (field.name !in setOf("fragment_dynamic_summary", "item_input_field")) binding.executePendingBindings()
                // getBinding on the root must give back this same instance, which shows that the
                // binding registered itself on its root view.
                assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
                bound++
            } catch (e: Throwable) {
                // Records the deepest cause in the chain, so wrapped inflation errors show their
                // underlying exception.
                failures += "${field.name}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // The assertion message lists every failing layout, one per line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Keeps the test from passing when the name mapping in hasBinding matches almost no layout
        // and the loop checks next to nothing.
        assertTrue("only $bound bindings", bound > 120)
        // A layout without data binding gives no binding.
        assertEquals(null, DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.splash_screen_layout, null, false))
    }

    @Test
    fun idOnlyFieldsHoldTheViewsOfTheirIds() {
        // Each of these fields is bound only by id, so the view it holds must carry that id.
        assertEquals(R.id.tv_foreign_amount, DigitalGiftCardDenominationItemBinding.inflate(inflater).tvForeignAmount.id)
        assertEquals(R.id.btnSubmit, FragmentPrepaidCardDisputeBinding.inflate(inflater).btnSubmit.id)
        // This field is nullable in the generated binding, hence ?.id, yet the test still expects
        // it to be present.
        assertEquals(R.id.groupBankDetails, FragmentZenjDeliveryDetailsBinding.inflate(inflater).groupBankDetails?.id)
        assertEquals(R.id.fab_service_icon, FragmentFlexiInvoicesBinding.inflate(inflater).fabServiceIcon.id)
    }

    @Test
    fun emailFieldAndContinueFollowTheViewModel() {
        // A started activity serves as lifecycle owner, so that the binding observes the view
        // model's LiveData values.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = FragmentEmailBinding.inflate(inflater)
        assertTrue(binding is FragmentEmailBindingImpl)
        val viewModel = EmailViewModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = activity

        // The values are set before executePendingBindings, so the first evaluation already sees
        // them.
        viewModel.email.value = "sara@example.com"
        viewModel.isValidEmail.value = false
        binding.executePendingBindings()
        assertEquals("sara@example.com", binding.etEmail.text.toString())
        assertFalse(binding.btnContinue.isEnabled)

        // Typing into the field writes back into viewModel.email at once, through the two-way
        // binding, with no pending step.
        binding.etEmail.setText("sara@example.org")
        assertEquals("sara@example.org", viewModel.email.value)
        viewModel.isValidEmail.value = true
        binding.executePendingBindings()
        assertTrue(binding.btnContinue.isEnabled)
    }

    @Test
    fun mohTargetFieldShowsTheViewModelsTargetAndTakesWhatIsTyped() {
        val binding = FragmentMohPaymentBinding.inflate(inflater)
        // obTarget is set before the binding is attached, so the first executePendingBindings
        // shows it.
        val viewModel = MohViewModel(app).apply { obTarget.set("850101234") }
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals("850101234", binding.etMohTarget.text.toString())

        viewModel.obTarget.set("850105678")
        binding.executePendingBindings()
        assertEquals("850105678", binding.etMohTarget.text.toString())
        // Text typed into the field goes back into obTarget through the two-way binding.
        binding.etMohTarget.setText("MOH-41")
        assertEquals("MOH-41", viewModel.obTarget.get())
    }

    @Test
    fun theOtherIncomeSheetRebuiltAfterATurnLeavesTheFormerScreensCallback() {
        // The sheet is given a lambda at creation; after recreation the restored sheet must not
        // call that former screen's callback.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var called = false
        OtherIncomeSourceBottomSheet.newInstance("Rent") { called = true }.show(controller.get().supportFragmentManager, "income")
        // The show transaction commits on the main looper, so the looper has to run before the
        // recreate can find the sheet by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.recreate().get().supportFragmentManager.findFragmentByTag("income") as OtherIncomeSourceBottomSheet
        sheet.requireView().findViewById<View>(R.id.btnContinue)!!.performClick()
        assertFalse(called)
    }
}
