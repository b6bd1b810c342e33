/*
 * Holds fixed composable lambdas for UI slots: two empty blocks, icons, text labels drawn from
 * string resources, list dividers and padded loading placeholders. None of them captures any
 * state, so as properties of a singleton object each is built once, when the object is first used,
 * and every caller gets that same instance. Receiver types differ, so the scoped ones fit only
 * where a lazy list, grid or staggered grid expects item content.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.ui.templates.LoadingScreen
import org.cyvolor.shikiapp.ui.templates.VectorIcon

internal object ComposableSingletonsClubScreenKt {
    /**
     * Draws nothing when invoked, so it fills a required composable slot while leaving that area
     * empty.
     */
    internal val `lambda$663966018`: (@Composable () -> Unit) = { }

    internal val `lambda$_18466362`: (@Composable () -> Unit) = { }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    internal val `lambda$1781110287`: (@Composable () -> Unit) = {
            Icon(
                painter = painterResource(R.drawable.vector_comments),
                contentDescription = null
            )
        }

    internal val `lambda$_1850676104`: (@Composable () -> Unit) = {
            VectorIcon(
                resource = R.drawable.vector_more
            )
        }

    /**
     * The block below has the same body but is a separate instance, so the two are not the same
     * object.
     */
    internal val `lambda$_1033349985`: (@Composable LazyItemScope.() -> Unit) = {
            HorizontalDivider()
        }

    internal val `lambda$_1260570975`: (@Composable LazyItemScope.() -> Unit) = {
            HorizontalDivider()
        }

    internal val `lambda$_1105244768`: (@Composable () -> Unit) = {
            VectorIcon(
                resource = R.drawable.vector_keyboard_arrow_right
            )
        }

    internal val `lambda$_349989744`: (@Composable () -> Unit) = {
            Text(
                text = stringResource(R.string.text_members)
            )
        }

    /**
     * The 8 dp padding applies on all four sides; the LazyGridItemScope receiver limits this to
     * grid item content.
     */
    internal val `lambda$_1532166350`: (@Composable LazyGridItemScope.() -> Unit) = {
            LoadingScreen(
                modifier = Modifier.padding(8.dp)
            )
        }

    internal val `lambda$1720963907`: (@Composable LazyGridItemScope.() -> Unit) = {
            LoadingScreen(
                modifier = Modifier.padding(8.dp)
            )
        }

    internal val `lambda$_943493467`: (@Composable () -> Unit) = {
            Text(
                text = stringResource(R.string.text_pictures)
            )
        }

    /**
     * The same padded placeholder, typed for staggered-grid item content instead of a regular
     * grid.
     */
    internal val `lambda$_1025721959`: (@Composable LazyStaggeredGridItemScope.() -> Unit) = {
            LoadingScreen(
                modifier = Modifier.padding(8.dp)
            )
        }

    internal val `lambda$460032300`: (@Composable () -> Unit) = {
            Text(
                text = stringResource(R.string.text_clubs)
            )
        }

    /**
     * Shows the same clubs label as the block above, from its own separate lambda instance.
     */
    internal val `lambda$_1586189062`: (@Composable () -> Unit) = {
            Text(
                text = stringResource(R.string.text_clubs)
            )
        }

    /**
     * Like the comments icon, this one passes a null contentDescription and is skipped by
     * accessibility services.
     */
    internal val `lambda$_1547106818`: (@Composable () -> Unit) = {
            Icon(
                painter = painterResource(R.drawable.vector_clubs),
                contentDescription = null
            )
        }

    /**
     * The label is looked up from resources at composition, so it follows the current locale.
     */
    internal val `lambda$_1047164560`: (@Composable () -> Unit) = {
            Text(
                text = stringResource(R.string.text_leave_club)
            )
        }

    internal val `lambda$_1314441100`: (@Composable () -> Unit) = {
            VectorIcon(
                resource = R.drawable.vector_close
            )
        }

    internal val `lambda$_53069127`: (@Composable () -> Unit) = {
            Text(
                text = stringResource(R.string.text_join_club)
            )
        }

    internal val `lambda$80730813`: (@Composable () -> Unit) = {
            VectorIcon(
                resource = R.drawable.vector_check
            )
        }
}
