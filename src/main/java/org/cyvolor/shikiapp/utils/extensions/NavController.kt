package org.cyvolor.shikiapp.utils.extensions

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import kotlin.reflect.KClass
import org.cyvolor.shikiapp.utils.navigation.Screen

/** Открыт ли сейчас маршрут [route] (или вложенный в него). */
fun NavBackStackEntry?.isCurrentRoute(route: KClass<*>): Boolean =
    this?.destination?.hierarchy?.any { it.hasRoute(route) } == true

/** Переход на пункт нижней панели с сохранением состояния вкладок. */
fun NavHostController.toBottomBarItem(route: Screen) {
    navigate(route) {
        popUpTo(graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
