/*
 * Renders a settings page that slides in from the side and reads and writes the app's preferences
 * object. Start page, list view and theme are collected as lifecycle-aware state. They are shown
 * as list pickers whose changes go straight to the matching preference setters. Dynamic colors and
 * cache size are bound by key to a preference flow built from preferences.app, and the preference
 * library reads and stores those values itself. The language entry is either an in-app picker or a
 * link to the system per-app language screen, depending on the Android version.
 */
package org.cyvolor.shikiapp.screens

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale
import me.zhanghai.compose.preference.ListPreference
import me.zhanghai.compose.preference.ListPreferenceType
import me.zhanghai.compose.preference.Preference
import me.zhanghai.compose.preference.createPreferenceFlow
import me.zhanghai.compose.preference.listPreference
import me.zhanghai.compose.preference.preferenceCategory
import me.zhanghai.compose.preference.switchPreference
import me.zhanghai.compose.preference.ProvidePreferenceLocals
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.ui.templates.NavigationIcon
import org.cyvolor.shikiapp.utils.CACHE_LIST
import org.cyvolor.shikiapp.utils.enums.ListView
import org.cyvolor.shikiapp.utils.enums.Menu
import org.cyvolor.shikiapp.utils.enums.Theme
import org.cyvolor.shikiapp.utils.extensions.displayLanguageName
import org.cyvolor.shikiapp.utils.extensions.languageList
import org.cyvolor.shikiapp.utils.extensions.valueToText

/**
 * visible drives both the slide animation and whether back presses are intercepted, and onBack is
 * shared by the system back gesture and the toolbar navigation icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(visible: Boolean, onBack: () -> Unit) {
    val context = LocalContext.current
    // The initial values are shown only until each flow emits. For example, a stored start page
    // other than NEWS briefly appears as NEWS on the first frame.
    val startPage by preferences.startPageFlow.collectAsStateWithLifecycle(initialValue = Menu.NEWS)
    val listView by preferences.listViewFlow.collectAsStateWithLifecycle(initialValue = ListView.COLUMN)
    val theme by preferences.theme.collectAsStateWithLifecycle(initialValue = Theme.SYSTEM)
    // Back is intercepted only while visible is true. When it is false, the press falls through to
    // the next registered handler.
    BackHandler(visible, onBack)
    // Both offset lambdas return the full width, so the page enters from the right edge and leaves
    // the same way.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it })
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.preference_settings))
                    },
                    navigationIcon = {
                        NavigationIcon(onBack)
                    }
                )
            }
        ) { values ->
            ProvidePreferenceLocals(flow = createPreferenceFlow(preferences.app)) {
                // values is the Scaffold's inner padding, which keeps the first rows from sitting
                // under the top app bar.
                LazyColumn(
                    modifier = Modifier.padding(values)
                ) {
                    // preferenceCategory, switchPreference and listPreference add their own lazy
                    // items, while the composable ListPreference rows below must be wrapped in
                    // item blocks.
                    preferenceCategory(
                        key = "app_view",
                        title = {
                            Text(text = stringResource(R.string.preference_view))
                        }
                    )
                    item {
                        // The summary shows the current value's title resource, and valueToText
                        // turns each Menu entry's title into the text of its row in the picker.
                        ListPreference(
                            value = startPage,
                            onValueChange = preferences::setStartPage,
                            values = Menu.entries,
                            title = {
                                Text(text = stringResource(R.string.preference_start_page))
                            },
                            summary = {
                                Text(text = stringResource(startPage.title))
                            },
                            valueToText = { it.title.valueToText(context) }
                        )
                    }
                    // This works the same as the start page picker, but is backed by the ListView
                    // enum and its own flow and setter.
                    item {
                        ListPreference(
                            value = listView,
                            onValueChange = preferences::setListView,
                            values = ListView.entries,
                            title = {
                                Text(text = stringResource(R.string.preference_list_view))
                            },
                            summary = {
                                Text(text = stringResource(listView.title))
                            },
                            valueToText = { it.title.valueToText(context) }
                        )
                    }
                    preferenceCategory(
                        key = "app_system",
                        title = {
                            Text(text = stringResource(R.string.preference_system))
                        }
                    )
                    // The chosen Theme is saved through setTheme, and the summary updates once the
                    // theme flow emits the new value.
                    item {
                        ListPreference(
                            value = theme,
                            onValueChange = preferences::setTheme,
                            values = Theme.entries,
                            title = {
                                Text(text = stringResource(R.string.preference_theme))
                            },
                            summary = {
                                Text(text = stringResource(theme.title))
                            },
                            valueToText = { it.title.valueToText(context) }
                        )
                    }
                    // Stored under the "dynamic_colors" key in the preference flow, reading as
                    // false until the user changes it.
                    switchPreference(
                        key = "dynamic_colors",
                        defaultValue = false,
                        modifier = Modifier.fillMaxWidth(),
                        title = {
                            Text(text = stringResource(R.string.preference_dynamic_colors))
                        }
                    )

                    // Defaults to the first CACHE_LIST entry. Each option is formatted with the
                    // preference_cache_size_mb string and chosen in an alert dialog.
                    listPreference(
                        key = "app_cache",
                        defaultValue = CACHE_LIST.first(),
                        values = CACHE_LIST,
                        title = {
                            Text(text = stringResource(R.string.preference_cache))
                        },
                        type = ListPreferenceType.ALERT_DIALOG,
                        valueToText = { it.valueToText(context, R.string.preference_cache_size_mb) }
                    )
                    // Both branches sit in one item, so the list has the same number of items on
                    // every Android version.
                    item {
                        // Per-app language settings exist only from Android 13 on
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            // remember keeps the selected tag across recompositions. The change
                            // handler updates it before calling setLocale, so the summary shows
                            // the new language right away instead of waiting for getLanguage to be
                            // read again.
                            var language by remember { mutableStateOf(preferences.getLanguage(context)) }
                            // Entries are language tags from context.languageList, each shown as
                            // the display name of the Locale parsed from that tag.
                            ListPreference(
                                value = language,
                                onValueChange = {
                                    language = it
                                    preferences.setLocale(context, it)
                                },
                                values = context.languageList,
                                title = {
                                    Text(text = stringResource(R.string.preference_language))
                                },
                                summary = {
                                    Text(text = Locale.forLanguageTag(language).displayLanguageName)
                                },
                                valueToText = { AnnotatedString(Locale.forLanguageTag(it).displayLanguageName) }
                            )
                        } else {
                            // On Android 13 and later nothing is stored here. Tapping opens the
                            // system per-app language screen instead.
                            Preference(
                                title = {
                                    Text(text = stringResource(R.string.preference_language))
                                },
                                onClick = {
                                    context.startActivity(
                                        Intent(Settings.ACTION_APP_LOCALE_SETTINGS).apply {
                                            // The package URI made from this app's package name
                                            // points the system screen at this app's language
                                            // entry.
                                            data = Uri.fromParts("package", context.packageName, null)
                                        }
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
