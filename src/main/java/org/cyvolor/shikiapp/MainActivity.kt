/*
 * Runs the whole interface inside one activity. onCreate builds the Compose tree AppTheme, then
 * the BarVisibility provider, then Navigation, and keeps the NavHostController it creates so that
 * onNewIntent can pass later deep-link intents to the same graph. AppTheme turns the stored theme
 * and dynamic-colour settings from preferences into a Material colour scheme. Because preferences
 * is lateinit, reading it throws if init has not run.
 */
package org.cyvolor.shikiapp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.utils.enums.Theme
import org.cyvolor.shikiapp.utils.navigation.BarVisibility
import org.cyvolor.shikiapp.utils.navigation.LocalBarVisibility
import org.cyvolor.shikiapp.utils.navigation.Navigation

/** Единственная активность: тема из настроек, нижняя панель и навигация по экранам. */
class MainActivity : ComponentActivity() {
    /**
     * Null until setContent first composes; an intent that arrives before then is dropped by the
     * safe call in onNewIntent.
     */
    private var controller: NavHostController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AppTheme {
                // remember keeps one BarVisibility across recompositions, so every screen that
                // reads LocalBarVisibility sees the same instance.
                CompositionLocalProvider(LocalBarVisibility provides remember { BarVisibility() }) {
                    // The field is reassigned on each recomposition of this lambda, but
                    // rememberNavController returns the same controller, so the stored reference
                    // does not change.
                    Navigation(rememberNavController().also { controller = it })
                }
            }
        }
    }

    // Ссылки (например, app://login?code=…) при уже запущенном приложении
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        controller?.handleDeepLink(intent)
    }
}

/** Тема приложения: светлая/тёмная по настройке и динамические цвета (Android 12+). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Until the flows emit, the initial values apply, so the first frame may follow the system
    // theme without dynamic colours.
    val theme by preferences.theme.collectAsState(initial = Theme.SYSTEM)
    val dynamic by preferences.dynamicColors.collectAsState(initial = false)
    val dark = when (theme) {
        Theme.SYSTEM -> isSystemInDarkTheme()
        Theme.DARK -> true
        else -> false
    }
    val context = LocalContext.current
    // Dynamic schemes need Android 12 (API 31), so on older devices the setting is ignored. For
    // example, dynamic = true with theme DARK on API 30 falls through to darkColorScheme().
    val colors = when {
        dynamic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colors, content = content)
}
