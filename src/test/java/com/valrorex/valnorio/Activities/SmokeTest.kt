package com.valrorex.valnorio.Activities

import apptest.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SmokeTest : AppTest() {
    @Test
    fun launcherOpensLogin() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(login.findViewById<android.view.View>(com.example.valnorio.R.id.btnLogin).isShown)
    }

    @Test
    fun studentLogsIn() {
        val dashboard = logInStudent()
        assertEquals(com.example.valnorio.R.id.dashFragment2, navController(dashboard).currentDestination!!.id)
    }
}
