package org.cyvolor.shikiapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * Запуск программы: заглушка сервера, MainActivity под Robolectric (по желанию со ссылкой -Dshiki.link=…),
 * затем показанный экран печатается текстом (дерево семантики Compose) и пишется в target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val stub = StubRule()

    /**
     * Depth-first search of the view tree. It returns the first Compose root found, or null if
     * there is none.
     */
    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * These properties are left out of the dump to keep it short. They don't affect whether the
     * screen has loaded.
     */
    private val noise = setOf("Shape", "IsContainer", "Focused", "IsTraversalGroup")

    private fun dump(n: SemanticsNode, depth: Int, out: StringBuilder) {
        // Actions and lambdas print with identity hashes that change on every dump, so keeping
        // them would stop `stable` from ever reaching 3.
        val props = n.config.filter { (k, v) -> v !is AccessibilityAction<*> && v !is Function<*> && k.name !in noise }
            .joinToString(", ") { (k, v) -> "${k.name}=$v" }
        // Nodes with nothing left to print add no line, but their children are still indented by
        // depth.
        if (props.isNotEmpty()) out.append("  ".repeat(depth)).append(props).append('\n')
        n.children.forEach { dump(it, depth + 1, out) }
    }

    @Test
    fun start() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // A blank property counts as absent, so the app then starts on its usual start page.
        System.getProperty("shiki.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        // нативная графика Robolectric один раз настраивает JNI при первой расшифровке картинки; если это случится
        // сразу в двух потоках coil, процесс падает или зависает, поэтому первую картинку расшифровываем здесь
        val png = File.createTempFile("start", ".png").apply { deleteOnExit() }
        // A 1×1 PNG is written only so one image is decoded on the main thread before any coil
        // thread decodes.
        png.outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(png))
        // после первой раскладки окна кадры идут только по ходу часов цикла ниже: иначе бегущая анимация
        // (индикатор загрузки) не даёт launch дождаться простоя
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback { activity, stage ->
            if (stage == Stage.CREATED) activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener { ShadowChoreographer.setPaused(true) }
        }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            var text = ""
            var stable = 0
            // ждём, пока экран загрузится и перестанет меняться (не дольше 60 с)
            for (i in 0 until 120) {
                // Advances the main looper clock by 500 ms in 100 ms steps. With the choreographer
                // paused, this is the only thing that produces frames.
                repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                // Real time for network and background threads, which the looper clock does not
                // advance.
                Thread.sleep(400)
                var now = ""
                scenario.onActivity { activity ->
                    val root = findRoot(activity.window.decorView) ?: error("no compose root")
                    now = StringBuilder().also { dump(root.semanticsOwner.unmergedRootSemanticsNode, 0, it) }.toString()
                }
                // Counts consecutive identical dumps with no progress indicator. Any change or a
                // visible indicator resets the count to 0.
                stable = if (now == text && "ProgressBarRangeInfo" !in now) stable + 1 else 0
                text = now
                if (stable == 3) break
            }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // decorView must already be laid out: a zero width or height makes createBitmap
                // throw.
                val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bmp))
                // The path is relative to the working directory, and the target directory must
                // exist.
                File("target/start.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            File("target/start.txt").writeText(text)
            println(text)
            // If the dump is empty, the failure message is that dump.
            assertTrue(text, text.isNotBlank())
        }
    }
}
