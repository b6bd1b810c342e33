/*
 * Shows the profile tab by choosing a login, loading, user or error screen from the login response
 * of ProfileViewModel, and lays the settings screen and logout dialog over it from the profile
 * state. Both values come from the view model's flows, and every button sends its action back
 * through view model calls or onEvent, so the view model alone changes what is drawn. A side
 * effect hides or shows the shared navigation bar from the same profile state. The login screen
 * builds the OAuth authorize address and opens it in a browser, but only once app links for the
 * domain are verified; otherwise it sends the user to the system app-link settings and checks
 * again on return.
 */
package org.cyvolor.shikiapp.screens

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.composables.icons.lucide.Lucide
import com.composables.icons.lucide.Settings
import io.ktor.http.URLBuilder
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.states.UserDialogState
import org.cyvolor.shikiapp.models.states.showDialogs
import org.cyvolor.shikiapp.models.viewModels.ProfileViewModel
import org.cyvolor.shikiapp.network.response.LoginResponse
import org.cyvolor.shikiapp.utils.AUTH_SCOPES
import org.cyvolor.shikiapp.utils.extensions.appLinksSettings
import org.cyvolor.shikiapp.utils.extensions.isDomainVerified
import org.cyvolor.shikiapp.utils.navigation.LocalBarVisibility
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Экран профиля.
 *
 * Обрабатывает состояния ошибки, загрузки, неавторизованного пользователя, настроек, меню и диалоговых окон.
 * В случае неавторизованного пользователя, отображается экран входа.
 * В случае загрузки, отображается индикатор загрузки.
 * В случае возникновения ошибки, отображается экран с кнопкой перезагрузки.
 * В случае авторизованного пользователя, отображается экран профиля.
 * Также обрабатывается отображение диалоговых окон, таких как настройки, выход из системы и меню пользователя.
 *
 * @param onNavigate Функция, вызываемая при навигации на экран, принимающая аргументом [Screen].
 *
 * @see UserView
 * @see SettingsScreen
 * @see ProfileViewModel
 */
@Composable
fun ProfileScreen(onNavigate: (Screen) -> Unit) {
    // The bar controller comes from the composition, so the effect below hides or shows the same
    // bar that the enclosing navigation draws.
    val barVisibility = LocalBarVisibility.current
    val viewModel: ProfileViewModel = viewModel()
    // Both flows are collected only while the lifecycle is at least STARTED, so the screen redraws
    // whenever the view model emits a new login response or profile state.
    val interactionResponse by viewModel.response.collectAsStateWithLifecycle()
    val profileState by viewModel.state.collectAsStateWithLifecycle()

    // Any response not matched here draws nothing, but the settings screen and logout dialog below
    // are still composed.
    when (interactionResponse) {
        is LoginResponse.NotLogged -> {
            // Each callback is wrapped in remember keyed on the view model, so the same lambda
            // instance is passed on every recomposition and is rebuilt only if the view model
            // changes.
            LoginScreen(
                openSettings = remember(viewModel) {
                    { viewModel.onEvent(ContentDetailEvent.User.ToggleDialog(UserDialogState.Settings)) }
                }
            )
        }

        is LoginResponse.Logging -> LoadingScreen(
            openSettings =
                remember(viewModel) {
                    { viewModel.onEvent(ContentDetailEvent.User.ToggleDialog(UserDialogState.Settings)) }
                }
        )

        is LoginResponse.Logged -> {
            // The cast is needed because interactionResponse is a delegated property, which Kotlin
            // cannot smart-cast even inside the matching branch.
            UserView(
                user = (interactionResponse as LoginResponse.Logged).user,
                state = profileState,
                mailManager = viewModel.mailManager,
                onEvent = remember(viewModel) { viewModel::onEvent },
                onNavigate = onNavigate,
                onShowSignOut = remember(viewModel) { viewModel::onShowSignOut },
                barVisibility = barVisibility
            )
        }

        is LoginResponse.NetworkError -> ErrorScreen(
            reload = remember(viewModel) { viewModel::loadData },
            openSettings =
                remember(viewModel) {
                    { viewModel.onEvent(ContentDetailEvent.User.ToggleDialog(UserDialogState.Settings)) }
                }
        )

        else -> {}
    }

    // The effect reruns whenever any of the three keys changes. The bar is shown only when there
    // is no menu, showDialogs is false, and the dialog is either absent or the logout dialog; for
    // example, Logout with no menu keeps the bar visible under the alert, while Settings hides it.
    LaunchedEffect(profileState.dialogState, profileState.menu, profileState.showDialogs) {
        if ((profileState.dialogState == null ||
                profileState.dialogState == UserDialogState.Logout) && profileState.menu == null && !profileState.showDialogs
        ) {
            barVisibility.show()
        } else {
            barVisibility.hide()
        }
    }

    // The settings screen is always composed and only told whether to be visible; its back action
    // sends the same Settings event that opens it.
    SettingsScreen(
        visible = profileState.dialogState is UserDialogState.Settings,
        onBack = remember(viewModel) {
            { viewModel.onEvent(ContentDetailEvent.User.ToggleDialog(UserDialogState.Settings)) }
        }
    )
    // The logout dialog exists only while that state is set; dismissing it sends
    // ToggleDialog(null), and confirming calls signOut.
    if (profileState.dialogState is UserDialogState.Logout) {
        DialogLogout(
            onDismiss = remember(viewModel) { { viewModel.onEvent(ContentDetailEvent.User.ToggleDialog(null)) } },
            onConfirm = remember(viewModel) { viewModel::signOut }
        )
    }
}

/**
 * Экран входа в профиль пользователя.
 *
 * Отображает различные состояния в зависимости от наличия установленных App Links:
 * 1. Если App Links не установлены, отображает кнопку для перехода в настройки App Links.
 * 2. Если App Links установлены, отображает кнопку для входа через браузер.
 *
 * @param openSettings Функция, вызываемая при клике на кнопку настроек.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LoginScreen(openSettings: () -> Unit) {
    val context = LocalContext.current
    // The verification flag is read once when the login screen enters composition and then kept in
    // state, so later changes are picked up only through the launcher result.
    var domainVerified by remember { mutableStateOf(context.isDomainVerified()) }
    // The result code is ignored; whatever the user did in the settings, verification is read
    // again and the screen switches between its two layouts.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { domainVerified = context.isDomainVerified() }
    )
    val url = URLBuilder(
        urlString = "https://shiki.one/oauth/authorize",
    )
    // Values go into encodedParameters, so they are written into the query as they are, without
    // further percent-encoding.
    url.encodedParameters.append("client_id", "YOUR_CLIENT_ID")
    url.encodedParameters.append("redirect_uri", "app://login")
    url.encodedParameters.append("response_type", "code")
    // Each scope is passed through ProfileScreenLoginScreenUriClosure1x1x1x1 and the results are
    // joined with "+", which stands for a space in a query; two scopes give one value of the form
    // first+second.
    url.encodedParameters.append(
        "scope",
        AUTH_SCOPES.joinToString("+", transform = ProfileScreenLoginScreenUriClosure1x1x1x1)
    )
    val uri = url.buildString().toUri()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_log_in)) },
                actions = {
                    IconButton(onClick = openSettings) { Icon(Lucide.Settings, null) }
                }
            )
        }
    ) { paddingValues ->
        if (domainVerified) {
            // The bar's top inset is used as both the top and bottom padding, so the centred
            // content stays symmetric. For example, a 64 dp top inset would also give 64 dp at the
            // bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 16.dp,
                        vertical = paddingValues.calculateTopPadding()
                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.width(240.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                uri
                            ).apply {
                                // Assigning flags replaces any flags already set, leaving only
                                // FLAG_ACTIVITY_NEW_TASK, so the browser opens in its own task.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(intent)
                        }
                    ) {
                        Text(stringResource(R.string.title_log_in))
                    }
                    Text(
                        text = stringResource(R.string.text_forward_to_browser),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        } else {
            // This branch is shown while app links are not verified; its three items are centred
            // with 8 dp between them.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(
                    8.dp,
                    Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.text_pay_attention),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(R.string.text_add_app_links),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The settings intent is started through the launcher rather than startActivity,
                // so returning from it triggers the verification check in onResult.
                FilledTonalButton(
                    onClick = {
                        val intent = context.appLinksSettings()
                        launcher.launch(intent)
                    }
                ) {
                    Text(stringResource(R.string.text_configure_app_link))
                }
            }
        }
    }
}

/**
 * Экран загрузки.
 *
 * Этот экран отображается, когда приложение загружает данные пользователя.
 * Он содержит верхнюю панель с кнопкой настроек.
 * Основное содержимое - центрированный индикатор загрузки.
 *
 * @param openSettings Функция, вызываемая при нажатии на кнопку настроек.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LoadingScreen(openSettings: () -> Unit) {
    // The settings action is kept here as well, so settings can be opened while the login response
    // is still loading.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_loading)) },
                actions = {
                    IconButton(onClick = openSettings) { Icon(Lucide.Settings, null) }
                }
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                contentAlignment = Alignment.Center
            ) {
                // The indicator is indeterminate; it is replaced only when the view model emits
                // another login response.
                CircularProgressIndicator()
            }
        }
    )
}

/**
 * Экран ошибки.
 *
 * Отображает кнопку для перезагрузки данных.
 * Также содержит кнопку настроек для перехода к настройкам приложения.
 *
 * @param reload Функция, вызываемая при нажатии на кнопку перезагрузки.
 * @param openSettings Функция, вызываемая при нажатии на кнопку настроек.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ErrorScreen(reload: () -> Unit, openSettings: () -> Unit) {
    // This screen is shown for a network error; its body is padded by the Scaffold insets, so the
    // button is centred below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_error)) },
                actions = {
                    IconButton(onClick = openSettings) { Icon(Lucide.Settings, null) }
                }
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            contentAlignment = Alignment.Center
        ) {
            // The reload action is the view model's loadData, which the caller passes in; the
            // screen changes only once the view model emits another login response.
            FilledTonalButton(
                onClick = reload
            ) {
                Text(stringResource(R.string.button_reload))
            }
        }
    }
}

/**
 * Диалоговое окно выхода из аккаунта.
 *
 * Отображает сообщение о подтверждении выхода и две кнопки: подтверждения и отмены.
 * При нажатии на кнопку подтверждения вызывается функция [onConfirm], при нажатии на кнопку отмены - [onDismiss].
 *
 * @param onDismiss Функция, вызываемая при закрытии диалогового окна.
 * @param onConfirm Функция, вызываемая при подтверждении выхода.
 */
@Composable
private fun DialogLogout(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // onDismiss serves both as the dismiss request and as the No button, so tapping outside the
    // dialog or pressing back acts the same as declining.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm
            ) { Text(stringResource(R.string.title_yes)) }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) { Text(stringResource(R.string.title_no)) }
        },
        text = { Text(stringResource(R.string.log_out_message)) }
    )
}
