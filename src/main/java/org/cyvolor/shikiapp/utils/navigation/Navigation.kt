/*
 * Builds the app's top-level navigation: a Scaffold whose bottom bar lists the Menu entries and
 * whose content is a NavHost that maps each Screen route type to its screen composable. Navigation
 * watches the controller's current back stack entry and uses it both to show or hide the shared
 * bar state and to tell BottomNavigationBar which item is selected. AppNavHost starts at the route
 * stored in preferences and registers deep links so that matching URIs open the corresponding
 * destinations. Every screen receives controller::navigate, and the pushed screens also receive
 * controller::navigateUp.
 */
package org.cyvolor.shikiapp.utils.navigation

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ShortNavigationBar
import androidx.compose.material3.ShortNavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navDeepLink
import kotlin.reflect.KClass
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.screens.AnimeScreen
import org.cyvolor.shikiapp.screens.CalendarScreen
import org.cyvolor.shikiapp.screens.CatalogScreen
import org.cyvolor.shikiapp.screens.CharacterScreen
import org.cyvolor.shikiapp.screens.ClubScreen
import org.cyvolor.shikiapp.screens.MangaScreen
import org.cyvolor.shikiapp.screens.NewsDetail
import org.cyvolor.shikiapp.screens.NewsScreen
import org.cyvolor.shikiapp.screens.PersonScreen
import org.cyvolor.shikiapp.screens.ProfileScreen
import org.cyvolor.shikiapp.screens.UserRates
import org.cyvolor.shikiapp.screens.UserScreen
import org.cyvolor.shikiapp.utils.enums.Menu
import org.cyvolor.shikiapp.utils.extensions.isCurrentRoute
import org.cyvolor.shikiapp.utils.extensions.toBottomBarItem

@Composable
fun Navigation(controller: NavHostController) {
    // The state object is whatever an ancestor provides through this composition local; here it is
    // only read via isVisible and changed via show and hide.
    val barVisibility = LocalBarVisibility.current
    val backStackEntry by controller.currentBackStackEntryAsState()
    // Routes are compared by class rather than by instance, so a Menu route with arguments still
    // matches any back stack entry of the same class; remember keeps the list from being rebuilt
    // on every recomposition.
    val menuScreens = remember { Menu.entries.map { it.route::class } }

    // bottomBar виден только на экранах из меню
    LaunchedEffect(backStackEntry, barVisibility) {
        // Because the effect is keyed on backStackEntry, it runs again after every navigation
        // change, so the bar state follows the destination currently on top.
        if (menuScreens.any { backStackEntry.isCurrentRoute(it) }) barVisibility.show()
        else barVisibility.hide()
    }

    // Scaffold measures the bottom bar and reports its height in innerPadding, which the content
    // applies so screens are not drawn under the bar.
    Scaffold(
        bottomBar = {
            AnimatedVisibility(
                visible = barVisibility.isVisible,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // Both callbacks close over the current back stack entry and controller, so
                // selection and clicks always refer to the live navigation state.
                BottomNavigationBar(
                    selected = { route -> backStackEntry.isCurrentRoute(route) },
                    onClick = { route -> controller.toBottomBarItem(route) }
                )
            }
        },
        content = { innerPadding -> AppNavHost(controller, Modifier.padding(innerPadding)) }
    )
}

@Composable
private fun AppNavHost(controller: NavHostController, modifier: Modifier) {
    // The start destination is read from the stored start page, so the value of that preference
    // decides which screen the graph opens on.
    val startPage = preferences.startPage.route

    // consumeWindowInsets marks the system bar insets as used, so inset-aware modifiers in the
    // screens below do not add that space a second time.
    NavHost(controller, startPage, modifier.consumeWindowInsets(WindowInsets.systemBars)) {
        composable<Screen.Catalog> {
            CatalogScreen(controller::navigate)
        }

        composable<Screen.Calendar> {
            CalendarScreen(controller::navigate)
        }

        composable<Screen.News> {
            NewsScreen(controller::navigate)
        }

        // The login deep link is declared with Screen.Login's type, so the code query parameter is
        // decoded as Login's arguments, but the destination that is shown is Profile.
        composable<Screen.Profile>(
            deepLinks = listOf(navDeepLink<Screen.Login>(basePath = "*") {
                uriPattern = "app://login?code={code}"
            })
        ) { ProfileScreen(controller::navigate) }

        composable<Screen.Anime>(
            deepLinks = listOf(navDeepLink<Screen.Anime>(basePath = "*") {
                action = Intent.ACTION_VIEW
                uriPattern = "https://shiki.one/animes/{id}-.*"
            })
        ) {
            AnimeScreen(
                controller::navigate,
                controller::navigateUp
            )
        }

        // Manga has two patterns, so both /mangas/ and /ranobe/ links open the same Manga
        // destination, each taking its id from the segment before the dash.
        composable<Screen.Manga>(
            deepLinks = listOf(
                navDeepLink<Screen.Manga>(basePath = "*") {
                    action = Intent.ACTION_VIEW
                    uriPattern = "https://shiki.one/mangas/{id}-.*"
                },
                navDeepLink<Screen.Manga>(basePath = "*") {
                    action = Intent.ACTION_VIEW
                    uriPattern = "https://shiki.one/ranobe/{id}-.*"
                }
            )
        ) {
            MangaScreen(
                controller::navigate,
                controller::navigateUp
            )
        }

        composable<Screen.Character>(
            deepLinks = listOf(navDeepLink<Screen.Character>(basePath = "*") {
                action = Intent.ACTION_VIEW
                uriPattern = "https://shiki.one/characters/{id}-.*"
            })
        ) {
            CharacterScreen(
                controller::navigate,
                controller::navigateUp
            )
        }

        composable<Screen.Person>(
            deepLinks = listOf(navDeepLink<Screen.Person>(basePath = "*") {
                action = Intent.ACTION_VIEW
                uriPattern = "https://shiki.one/people/{id}-.*"
            })
        ) {
            PersonScreen(
                controller::navigate,
                controller::navigateUp
            )
        }

        // User, Club, NewsDetail and UserRates have no deep links, so they can only be reached
        // through navigate calls made by other screens.
        composable<Screen.User> {
            UserScreen(
                controller::navigate,
                controller::navigateUp
            )
        }
        composable<Screen.Club> {
            ClubScreen(
                controller::navigate,
                controller::navigateUp
            )
        }

        composable<Screen.NewsDetail> {
            NewsDetail(
                controller::navigate,
                controller::navigateUp
            )
        }

        composable<Screen.UserRates> {
            UserRates(
                controller::navigate,
                controller::navigateUp
            )
        }
    }
}

@Composable
private fun BottomNavigationBar(
    selected: (KClass<*>) -> Boolean,
    onClick: (Screen) -> Unit
) {
    ShortNavigationBar {
        // The bar items follow the declaration order of Menu.entries, so reordering the enum
        // reorders the bar.
        Menu.entries.forEach { item ->
            ShortNavigationBarItem(
                selected = selected(item.route::class),
                onClick = { onClick(item.route) },
                icon = {
                    Icon(
                        painter = painterResource(item.icon),
                        contentDescription = null
                    )
                },
                label = if (selected(item.route::class)) {
                    {
                        // This label exists only for the selected item, because unselected items
                        // pass null and show just the icon. The text starts at the current style
                        // size and shrinks in 0.5sp steps, down to 1sp, until the title fits.
                        Text(
                            text = stringResource(item.title),
                            autoSize = TextAutoSize.StepBased(
                                minFontSize = 1.sp,
                                maxFontSize = LocalTextStyle.current.fontSize,
                                stepSize = 0.5.sp
                            )
                        )
                    }
                } else null
            )
        }
    }
}
