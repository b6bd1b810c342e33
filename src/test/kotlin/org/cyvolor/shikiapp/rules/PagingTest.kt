/*
 * Tests CommonPaging and holds the helpers shared with the other test classes in this package:
 * waitFor, idle, MainScope, signIn and signOut. The paging helper builds a source over fixed pages
 * and records every page number it is asked for in pages. The page helper runs one load and casts
 * the result to a Page. The results show that page keys start at 1, that the list ends on an empty
 * page, that items already returned are dropped, and that failures become LoadResult.Error while
 * cancellation still propagates.
 */
package org.cyvolor.shikiapp.rules

import android.os.Looper
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.paging.CommonPaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Постраничная загрузка списков API ([CommonPaging]). */
class PagingTest {
    private val pages = mutableListOf<Int>()

    /**
     * Pages are 1-based, so page 1 returns data[0], and any page beyond the given lists returns an
     * empty list.
     */
    private fun paging(vararg data: List<Int>) = CommonPaging<Int>({ it }) { page, _ ->
        pages += page
        data.getOrElse(page - 1) { emptyList() }
    }

    /**
     * A null key sends a Refresh, and any other key sends an Append with that key and a load size
     * of 20. An Error result makes the cast throw.
     */
    private fun CommonPaging<Int>.page(key: Int?) =
        runBlocking { load(if (key == null) LoadParams.Refresh(null, 20, false) else LoadParams.Append(key, 20, false)) }
            as LoadResult.Page<Int, Int>

    @Test
    fun pagesCountFromOne() {
        val source = paging(listOf(1, 2), listOf(3))
        val first = source.page(null)
        val second = source.page(first.nextKey)
        assertEquals(listOf(1, 2), pages)
        // The first page has no previous key and its next key is 2. The second page points back to
        // 1 and on to 3, even though it is the last page with data.
        assertEquals(listOf(null, 2, 1, 3), listOf(first.prevKey, first.nextKey, second.prevKey, second.nextKey))
    }

    @Test
    fun emptyPageEndsTheList() {
        val page = paging(listOf(1)).page(2)
        assertEquals(emptyList<Int>(), page.data)
        assertNull(page.nextKey)
    }

    @Test
    fun itemsAlreadyReturnedAreDropped() {
        val source = paging(listOf(1, 2), listOf(2, 3), listOf(3))
        source.page(null)
        // Page 2 returns [2, 3], but 2 was already returned, so only [3] remains. Page 3 loses all
        // of its items the same way, yet its next key is still 4, because only a page that is
        // empty at the source ends the list.
        assertEquals(listOf(3), source.page(2).data)
        val third = source.page(3)
        assertEquals(emptyList<Int>(), third.data)
        assertEquals(4, third.nextKey)
    }

    @Test
    fun failureBecomesLoadError() {
        val error = IllegalStateException("сеть")
        val result = runBlocking { CommonPaging<Int>({ it }) { _, _ -> throw error }.load(LoadParams.Refresh(null, 20, false)) }
        // The load result wraps the same exception instance, not a copy.
        assertSame(error, (result as LoadResult.Error).throwable)
    }

    @Test(expected = CancellationException::class)
    fun cancellationIsNotAnError() {
        // A CancellationException escapes load instead of being turned into an Error.
        runBlocking { CommonPaging<Int>({ it }) { _, _ -> throw CancellationException() }.load(LoadParams.Refresh(null, 20, false)) }
    }
}

/** Ждёт [condition], прокручивая главный поток Robolectric. */
internal fun waitFor(timeout: Long = 15_000, condition: () -> Boolean) {
    // If the deadline passes first, check throws IllegalStateException. Each turn runs the pending
    // main-looper tasks, then sleeps 10 ms so background threads can make progress.
    val end = System.currentTimeMillis() + timeout
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "не дождались за $timeout мс" }
        idle()
        Thread.sleep(10)
    }
}

/** Выполняет всё, что ждёт на главном потоке. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Сопрограммы теста на главном потоке. */
internal class MainScope : AutoCloseable {
    // Coroutines here are dispatched to the main looper, so they only make progress when idle or
    // waitFor runs it.
    val scope = CoroutineScope(Dispatchers.Main + Job())

    /** Все значения [flow] по порядку. */
    fun <T> record(flow: Flow<T>): List<T> = mutableListOf<T>().also { list -> scope.launch { flow.collect { list += it } }; idle() }

    /** Показывает списки [flow], как экран, до первых элементов; возвращает последние загруженные. */
    fun <T : Any> show(flow: Flow<PagingData<T>>): () -> List<T> {
        // The presenter ignores item events, and snapshot reads whatever it currently holds.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        // collectLatest moves the presenter to each new PagingData as soon as it arrives.
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        // Each call to the returned lambda reads a fresh snapshot. show itself blocks until the
        // list is non-empty and fails after 15 s if it stays empty.
        return { presenter.snapshot().items }.also { items -> waitFor { items().isNotEmpty() } }
    }

    // Cancelling the scope's Job stops every collection started by record and show.
    override fun close() = scope.cancel()
}

/** Вход пользователем по коду, как ProfileViewModel. */
internal fun signIn(code: String) = runBlocking {
    // The code is exchanged for tokens, and both tokens are stored before whoami supplies the user
    // id.
    val token = Network.profile.getAccessToken(code)
    preferences.token = token.accessToken
    preferences.refreshToken = token.refreshToken
    preferences.userId = Network.profile.whoami().id
}

/** Выход: запросы идут без токена. */
internal fun signOut() {
    // userId is left unchanged, so the app still knows who the user is while its requests go
    // without a token.
    preferences.token = null
    preferences.refreshToken = null
}
