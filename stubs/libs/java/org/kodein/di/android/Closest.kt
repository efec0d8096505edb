/*
 * Stand-in for kodein() of Kodein's Android module (org.kodein.di:kodein-di-framework-android-core),
 * a small replacement because that module is not served in this registry; Kodein's JVM jars are.
 * Used as `override val kodein by kodein()` in a Context: on first read it finds the closest
 * Kodein, the one of the Application, which must be KodeinAware.
 */
package org.kodein.di.android

import android.content.Context
import kotlin.reflect.KProperty
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyDelegate

fun kodein(): LazyDelegate<Kodein> = object : LazyDelegate<Kodein> {
    override fun provideDelegate(receiver: Any?, prop: KProperty<Any?>): Lazy<Kodein> = lazy {
        val app = (receiver as Context).applicationContext
        (app as? KodeinAware)?.kodein
            ?: throw IllegalStateException("The Application ${app.javaClass.name} is not KodeinAware")
    }
}
