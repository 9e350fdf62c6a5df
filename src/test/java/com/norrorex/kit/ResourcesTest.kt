/*
 * Finds every generated view binding class in two packages by scanning class path directories. It
 * inflates each one's layout under the app theme and gathers all failures into a single assertion
 * message. Calling the static inflate method runs bind, so a mismatched id or view type surfaces
 * as an exception, reported by its innermost cause.
 */
package com.norrorex.kit

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.norrorex.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * Lists the class files under each class path root of the package, taking only file URLs so
     * jar entries are skipped. It keeps top-level names ending in Binding.class, since a '$' marks
     * a nested class, drops duplicates found under several roots, and loads each class by name.
     */
    private fun bindingClasses(pkg: String): List<Class<*>> {
        val path = pkg.replace('.', '/')
        return javaClass.classLoader!!.getResources(path).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .distinct()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyCompiledBindingInflatesItsLayoutUnderTheAppTheme() {
        val context: Context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Norrorex)
        val inflater = LayoutInflater.from(context)
        val kit = bindingClasses("com.norrorex.kit.databinding")
        val chat = bindingClasses("com.norrorex.chat.databinding")
        // The size floors make the test fail when the scan finds too few classes, instead of
        // passing on an empty list.
        assertTrue("kit bindings found: ${kit.size}", kit.size > 100)
        assertTrue("chat bindings found: ${chat.size}", chat.size > 150)

        val failures = (kit + chat).mapNotNull { cls ->
            try {
                // bind() throws for a missing id and the casts for a view of another class
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                null
            } catch (e: Throwable) {
                // Reflection wraps the real error in InvocationTargetException, so the cause chain
                // is followed to its last link.
                val cause = generateSequence(e) { it.cause }.last()
                "${cls.name}: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
