/*
 * Keeps ready-made composable lambdas in one object so each is created once and reused: four draw
 * a vector icon and two draw LoadingScreen.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import org.cyvolor.shikiapp.R

internal object ComposableSingletonsMessage {
  val lambda1044678733: @Composable () -> Unit = {
      VectorIcon(R.drawable.vector_trash)
  }

  /**
   * The LazyItemScope receiver means this body fits only where a lazy list item's content is
   * expected.
   */
  val lambda1809075810: @Composable LazyItemScope.() -> Unit = {
      LoadingScreen()
  }

  val lambda1477480546: @Composable () -> Unit = {
      VectorIcon(R.drawable.vector_bookmark)
  }

  val lambda130946681: @Composable () -> Unit = {
      VectorIcon(R.drawable.vector_check)
  }

  val lambda251234443: @Composable () -> Unit = {
      VectorIcon(R.drawable.vector_trash)
  }

  val lambda1123201176: @Composable LazyItemScope.() -> Unit = {
      LoadingScreen()
  }
}
