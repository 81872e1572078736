/*
 * Launches the app as the launcher would and checks that it ends on the home screen with nine
 * tools. The WebView package is registered first, the launch intent builds SplashActivity, and
 * three seconds of main-looper time let Splash start its next activity. That started intent must
 * name MainActivity and is then used to build Home, whose visible texts and tools are printed and
 * whose window is drawn to target/home.png.
 */
package com.dalbera.repeat.text.autotext.repaeter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.text.AppConstants
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity
import com.dalbera.repeat.text.autotext.repaeter.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: the app starts as Android starts it (Application, the launcher's Splash, then
 * Home); what Home shows is printed and drawn to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherReachesHome() {
        installWebView()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs main-looper work due within three seconds, so whatever Splash posted or delayed,
        // such as starting Home, happens.
        idle(3)
        val next = nextStarted(splash)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val home = start(MainActivity::class.java, next)
        val tools = AppConstants.featureItems.map { "${app.getString(it.title)}: ${app.getString(it.subtitle)}" }
        println("Home screen shows:\n" + screenTexts(home.window.decorView).joinToString("\n") { "  $it" })
        println("Home's tools:\n" + tools.joinToString("\n") { "  $it" } + "\nScreenshot: target/home.png")
        screenshot(home, File("target/home.png"))
        assertEquals(9, tools.size)
        assertEquals(9, home.binding.recyclerView.adapter!!.itemCount)
    }

    /**
     * Walks depth-first in child order; a hidden ViewGroup drops its whole subtree, and buttons
     * and edit fields count as TextViews.
     */
    private fun screenTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out by setup().
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
