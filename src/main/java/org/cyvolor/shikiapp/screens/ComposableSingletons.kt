package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.layout.padding_3ABfNKs
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.HorizontalDivider_9IZ8Weo
import androidx.compose.material3.Icon_ww6aTOc_3
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.ui.templates.LoadingScreen
import org.cyvolor.shikiapp.ui.templates.VectorIcon_FNF3uiM

internal object `ComposableSingletons$ClubScreenKt` {
    internal val `lambda$663966018`: (@Composable () -> Unit) =
        composableLambdaInstance(
            663966018,
            false
        ) {  }

    internal val `lambda$_18466362`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -18466362,
            false
        ) {  }

    internal val `lambda$1781110287`: (@Composable () -> Unit) =
        composableLambdaInstance(
            1781110287,
            false
        ) {
            Icon_ww6aTOc_3(
                painter = painterResource(R.drawable.vector_comments),
                contentDescription = null
            )
        }

    internal val `lambda$_1850676104`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -1850676104,
            false
        ) {
            VectorIcon_FNF3uiM(
                drawableResource = R.drawable.vector_more
            )
        }

    internal val `lambda$_1033349985`: (@Composable LazyItemScope.() -> Unit) =
        composableLambdaInstance(
            -1033349985,
            false
        ) {
            HorizontalDivider_9IZ8Weo()
        }

    internal val `lambda$_1260570975`: (@Composable LazyItemScope.() -> Unit) =
        composableLambdaInstance(
            -1260570975,
            false
        ) {
            HorizontalDivider_9IZ8Weo()
        }

    internal val `lambda$_1105244768`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -1105244768,
            false
        ) {
            VectorIcon_FNF3uiM(
                drawableResource = R.drawable.vector_keyboard_arrow_right
            )
        }

    internal val `lambda$_349989744`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -349989744,
            false
        ) {
            Text_Nvy7gAk(
                text = stringResource(R.string.text_members)
            )
        }

    internal val `lambda$_1532166350`: (@Composable LazyGridItemScope.() -> Unit) =
        composableLambdaInstance(
            -1532166350,
            false
        ) {
            LoadingScreen(
                modifier = Modifier.padding_3ABfNKs(8.dp)
            )
        }

    internal val `lambda$1720963907`: (@Composable LazyGridItemScope.() -> Unit) =
        composableLambdaInstance(
            1720963907,
            false
        ) {
            LoadingScreen(
                modifier = Modifier.padding_3ABfNKs(8.dp)
            )
        }

    internal val `lambda$_943493467`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -943493467,
            false
        ) {
            Text_Nvy7gAk(
                text = stringResource(R.string.text_pictures)
            )
        }

    internal val `lambda$_1025721959`: (@Composable LazyStaggeredGridItemScope.() -> Unit) =
        composableLambdaInstance(
            -1025721959,
            false
        ) {
            LoadingScreen(
                modifier = Modifier.padding_3ABfNKs(8.dp)
            )
        }

    internal val `lambda$460032300`: (@Composable () -> Unit) =
        composableLambdaInstance(
            460032300,
            false
        ) {
            Text_Nvy7gAk(
                text = stringResource(R.string.text_clubs)
            )
        }

    internal val `lambda$_1586189062`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -1586189062,
            false
        ) {
            Text_Nvy7gAk(
                text = stringResource(R.string.text_clubs)
            )
        }

    internal val `lambda$_1547106818`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -1547106818,
            false
        ) {
            Icon_ww6aTOc_3(
                painter = painterResource(R.drawable.vector_clubs),
                contentDescription = null
            )
        }

    internal val `lambda$_1047164560`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -1047164560,
            false
        ) {
            Text_Nvy7gAk(
                text = stringResource(R.string.text_leave_club)
            )
        }

    internal val `lambda$_1314441100`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -1314441100,
            false
        ) {
            VectorIcon_FNF3uiM(
                drawableResource = R.drawable.vector_close
            )
        }

    internal val `lambda$_53069127`: (@Composable () -> Unit) =
        composableLambdaInstance(
            -53069127,
            false
        ) {
            Text_Nvy7gAk(
                text = stringResource(R.string.text_join_club)
            )
        }

    internal val `lambda$80730813`: (@Composable () -> Unit) =
        composableLambdaInstance(
            80730813,
            false
        ) {
            VectorIcon_FNF3uiM(
                drawableResource = R.drawable.vector_check
            )
        }
}
