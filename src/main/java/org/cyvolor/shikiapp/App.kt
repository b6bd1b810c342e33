/*
 * Prepares process-wide state at startup. onCreate fills the preferences holder, and the image
 * loader factory later reads the cache size from that holder, so init has to run before the first
 * loader is built.
 */
package org.cyvolor.shikiapp

import android.app.Application
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import okio.Path.Companion.toOkioPath
import org.cyvolor.shikiapp.di.init
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.network.client.ImageInterceptor

/**
 * Приложение: настраивает зависимости и загрузчик изображений
 * (перехватчик относительных путей Shikimori и дисковый кэш размера из настроек).
 */
class App : Application(), SingletonImageLoader.Factory {
    override fun onCreate() {
        super.onCreate()
        init(this)
    }

    override fun newImageLoader(context: PlatformContext): ImageLoader =
        ImageLoader.Builder(context)
            .components { add(ImageInterceptor) }
            .diskCache {
                // The cache size setting is treated as megabytes and multiplied by Long literals,
                // so the product is a Long. For example, 2048 gives 2,147,483,648 bytes, which is
                // one past the largest Int.
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache").toOkioPath())
                    .maxSizeBytes(preferences.cacheSize * 1024L * 1024L)
                    .build()
            }
            .build()
}
