package com.sollalix.older

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingComponent
import androidx.test.core.app.ApplicationProvider
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEmailBindingImpl
import com.sollalix.viewmodel.EmailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older app's data-binding layouts as the app's mapper (com.sollalix.sadad.DataBinderMapperImpl)
 * turns them into bindings: it checks the root's "layout/<name>_0" tag and calls the layout's
 * BindingImpl(component, view), which finds each view of the binding by id or "binding_N" tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DataBindingLayoutsTest {
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    private fun implClass(layout: String): Class<*>? = try {
        val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        Class.forName("com.sollalix.sadad.databinding.${name}BindingImpl")
    } catch (e: ClassNotFoundException) {
        null
    }

    @Test
    fun everyBindingInTheBuildInflatesFromItsLayout() {
        val failures = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val impl = implClass(field.name) ?: continue
            // An included binding is made by DataBindingUtil.bind, that is by the app's mapper, which
            // comes into the build once all the bindings it names compile.
            if (impl.getDeclaredField("sIncludes").apply { isAccessible = true }.get(null) != null) continue
            try {
                val view = LayoutInflater.from(context).inflate(field.getInt(null), null, false)
                assertEquals("layout/${field.name}_0", view.tag)
                val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java)
                    .newInstance(null, view) as androidx.databinding.ViewDataBinding
                binding.executePendingBindings()
                assertTrue(binding.root === view)
                bound++
            } catch (e: Throwable) {
                failures += "${field.name}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertTrue("only $bound bindings", bound > 100)
    }

    @Test
    fun emailFieldAndContinueFollowTheViewModel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_email, null, false)
        val binding = FragmentEmailBindingImpl(null, view)
        val viewModel = EmailViewModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = activity

        viewModel.email.value = "sara@example.com"
        viewModel.isValidEmail.value = false
        binding.executePendingBindings()
        assertEquals("sara@example.com", binding.etEmail.text.toString())
        assertFalse(binding.btnContinue.isEnabled)

        binding.etEmail.setText("sara@example.org")
        assertEquals("sara@example.org", viewModel.email.value)
        viewModel.isValidEmail.value = true
        binding.executePendingBindings()
        assertTrue(binding.btnContinue.isEnabled)
    }
}
