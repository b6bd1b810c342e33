package org.cyvolor.shikiapp.utils.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale

/** Интент настроек «Открывать по умолчанию» для приложения. */
fun Context.appLinksSettings(): Intent =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:$packageName"))
    else
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

/** Разрешено ли приложению открывать ссылки shiki.one (до Android 12 — всегда). */
fun Context.isDomainVerified(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
    val state = runCatching {
        getSystemService(DomainVerificationManager::class.java)?.getDomainVerificationUserState(packageName)
    }.getOrNull() ?: return true
    return state.hostToStateMap["shiki.one"] != DomainVerificationUserState.DOMAIN_STATE_NONE
}

/** Языки приложения (теги). */
val Context.languageList: List<String>
    get() = listOf("ru", "en")

/** Название языка на нём самом. */
val Locale.displayLanguageName: String
    get() = getDisplayName(this).replaceFirstChar { it.titlecase(this) }

/** Строковый ресурс с id `this`, или число `this` по формату [format]. */
fun Int.valueToText(context: Context, format: Int? = null): AnnotatedString =
    AnnotatedString(if (format == null) context.getString(this) else context.getString(format, this))

/** Открывает ссылку (в том числе относительную ссылку Shikimori) в браузере. */
fun Context.openLinkInBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, url.toFullUri()))
}

fun Context.showToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}
