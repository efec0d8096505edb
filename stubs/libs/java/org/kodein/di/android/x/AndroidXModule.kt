/*
 * Stand-in for androidXModule of Kodein's Android module (org.kodein.di:kodein-di-framework-android-x),
 * a small replacement because that module is not served in this registry; Kodein's JVM jars are.
 * It binds only what the app's container resolves: the Application, as the Context.
 */
package org.kodein.di.android.x

import android.app.Application
import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

fun androidXModule(app: Application) = Kodein.Module("androidXModule") {
    bind<Context>() with instance(app)
}
