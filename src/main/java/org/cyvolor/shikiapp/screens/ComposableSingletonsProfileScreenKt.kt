/*
 * Holds fixed composable lambdas for a profile screen as shared singleton values: empty slots, a
 * settings icon, row labels with a right-arrow icon, a centered loading spinner, button labels and
 * a logout confirmation text. None of the lambdas capture outside state, so each is created once
 * and can be passed to any matching composable slot. Labels are read through stringResource, so
 * the text resolves against the current resources when it is composed.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.ui.templates.VectorIcon

internal object ComposableSingletonsProfileScreenKt {
  /**
   * Emits nothing. It can fill a slot that must be supplied but should stay blank.
   */
  internal val lambda_824874290: @Composable () -> Unit = @Composable {
  }

  internal val lambda_1950127903: @Composable () -> Unit = @Composable {
    VectorIcon(R.drawable.vector_settings)
  }

  /**
   * The RowScope receiver places the label and arrow icon side by side when this is used as
   * row-based content.
   */
  internal val lambda_971505462: @Composable RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.text_login))
    VectorIcon(R.drawable.vector_keyboard_arrow_right)
  }

  internal val lambda_25970447: @Composable RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.text_to_settings))
    VectorIcon(R.drawable.vector_keyboard_arrow_right)
  }

  internal val lambda_342793695: @Composable () -> Unit = @Composable {
  }

  internal val lambda_620242804: @Composable () -> Unit = @Composable {
    VectorIcon(R.drawable.vector_settings)
  }

  /**
   * The received values are applied as padding after fillMaxSize, so the spinner is centered in
   * the area left inside them.
   */
  internal val lambda_271759760: @Composable (values: PaddingValues) -> Unit = @Composable { values ->
    Box(modifier = Modifier.fillMaxSize().padding(values), contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
    }
  }

  internal val lambda_428254329: @Composable () -> Unit = @Composable {
  }

  internal val lambda_1216898764: @Composable () -> Unit = @Composable {
    VectorIcon(R.drawable.vector_settings)
  }

  /**
   * Shows a label only, without the arrow icon used by the two navigation rows above.
   */
  internal val lambda_1530052112: @Composable RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.text_repeat_the_loading))
  }

  internal val lambda_49874552: @Composable RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.text_confirm))
  }

  internal val lambda_1232297734: @Composable RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.text_dismiss))
  }

  /**
   * Uses the theme's bodyLarge style instead of Text's default, reading it from MaterialTheme at
   * composition.
   */
  internal val lambda_2032370432: @Composable () -> Unit = @Composable {
    val text = stringResource(R.string.text_sure_to_logout)
    val typography = MaterialTheme.typography
    val style = typography.bodyLarge
    Text(text, style = style)
  }
}
