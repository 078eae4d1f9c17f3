/*
 * Finds every concrete public View in the widget package by walking the compiled class folders. It
 * builds each one through its Context and AttributeSet constructor under a Material theme.
 * Failures are collected into one list, so a single run names every widget that cannot be built
 * rather than stopping at the first.
 */
package com.oblera.android.ui.widget

import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    /**
     * Material widgets read attributes from a MaterialComponents theme, so the bare application
     * context is wrapped in one.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    /**
     * Every public view of the library, found among the compiled classes; BackgroundImageView is
     * left out, as it takes its animation from the background its user's layout gives it.
     */
    private fun widgetClasses(): List<Class<out View>> {
        // File(toURI) needs file URLs, so the package has to sit in directories on the classpath.
        // Names with a dollar sign are nested or synthetic classes and are skipped. The relative
        // path becomes the class name by swapping slashes for dots.
        return javaClass.classLoader!!.getResources("com/oblera/android/ui/widget").toList().map { File(it.toURI()) }.flatMap { root -> root.walk().filter { it.extension == "class" && !it.name.contains('$') }
            .map { Class.forName("com.oblera.android.ui.widget." + it.relativeTo(root).path.removeSuffix(".class").replace('/', '.')) }.toList() }.distinct()
            .filter { it.simpleName != "BackgroundImageView" && View::class.java.isAssignableFrom(it) && Modifier.isPublic(it.modifiers) && !Modifier.isAbstract(it.modifiers) }
            .filter { c -> c.constructors.any { it.parameterTypes.contentEquals(arrayOf(android.content.Context::class.java, AttributeSet::class.java)) } }
            .map { @Suppress("UNCHECKED_CAST") (it as Class<out View>) }
    }

    /** The button colour is given by each user of the progress button. */
    private fun attributes(widget: Class<out View>) = Robolectric.buildAttributeSet().apply {
        // Without this attribute the progress button has no colour to read.
        if (widget.simpleName == "ProgressBarImageButton") addAttribute(com.oblera.android.ui.R.attr.buttonColor, "@color/colorPrimary_500")
    }.build()

    @Test
    fun everyWidgetInflatesItsLayout() {
        val widgets = widgetClasses()
        // The count floor stops the test passing with an empty list when the class scan finds
        // nothing.
        assertTrue(widgets.size > 40)
        // Reflection wraps a constructor's own exception, so the cause is reported when there is
        // one.
        val failed = widgets.mapNotNull { widget ->
            runCatching { widget.getConstructor(android.content.Context::class.java, AttributeSet::class.java).newInstance(context, attributes(widget)) }
                .exceptionOrNull()?.let { "${widget.simpleName}: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
