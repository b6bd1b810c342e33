/*
 * Specialises UserViewModel for the signed-in user, whose id is read from preferences on every
 * access. loadData first exchanges a pending login code for tokens and stores them with the user
 * id, then falls through to the base profile load. signOut clears the stored credentials and marks
 * the user as not logged in.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.models.states.UserDialogState
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.LoginResponse

/**
 * Модель профиля вошедшего пользователя: вход по коду из ссылки `app://login?code=…` и выход.
 */
class ProfileViewModel(saved: SavedStateHandle) : UserViewModel(saved) {
    /**
     * A getter rather than a cached value, so after login writes preferences.userId, the base load
     * requests the new user.
     */
    override val userId: Long
        get() = preferences.userId

    /** Код авторизации из ссылки входа; используется один раз. */
    private var code: String? = saved.remove<String>("code")

    override fun loadData() {
        viewModelScope.launch {
            code?.let {
                // The code is cleared before the request, so a later loadData never reuses it,
                // even when the exchange failed.
                code = null
                _response.value = LoginResponse.Logging
                try {
                    val token = Network.profile.getAccessToken(it)
                    preferences.token = token.accessToken
                    preferences.refreshToken = token.refreshToken
                    preferences.userId = Network.profile.whoami().id
                } catch (e: Exception) {
                    preferences.token = null
                    preferences.refreshToken = null
                    _response.value = LoginResponse.NetworkError
                    return@launch
                }
            }
            // After a successful exchange the token is set, so the base load runs; without a code,
            // the stored token alone decides.
            if (preferences.token == null) {
                _response.value = LoginResponse.NotLogged
            } else {
                super.loadData()
            }
        }
    }

    /** Показывает диалог выхода. */
    fun onShowSignOut() = updateState { it.copy(dialogState = UserDialogState.Logout) }

    /** Выход: токен и пользователь забываются. */
    fun signOut() {
        preferences.token = null
        preferences.refreshToken = null
        // 0 is written as the user id once signed out.
        preferences.userId = 0
        updateState { it.copy(dialogState = null) }
        _response.value = LoginResponse.NotLogged
    }
}
