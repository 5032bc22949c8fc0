package com.calrotia.prajnayoga

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test: launches the app as Android would (Application App, then
 * the manifest's launcher activity) against the backend stand-in on loopback, follows the screens
 * it opens, prints the one it reaches and writes its screenshot to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        println("Backend stand-in at ${backend.baseUrl()}")
        var screen: Activity = start(SplashScreen::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        while (true) {
            var next: Intent? = null
            val end = System.currentTimeMillis() + 3_000
            while (next == null && System.currentTimeMillis() < end) {
                waitFor { true }
                Thread.sleep(50)
                next = shadowOf(screen).nextStartedActivity
            }
            if (next == null) break
            @Suppress("UNCHECKED_CAST")
            screen = start(Class.forName(next.component!!.className) as Class<Activity>, next)
        }
        waitFor { true }
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached ${screen.javaClass.name}; screenshot in target/screen.png")
    }
}
