/*
 * Tests the mail manager of UserViewModel for user 1: marking messages read, deleting them,
 * opening and removing dialogs, and sending messages. setUp signs in with code-1 before each test.
 * Tests of failures call signOut, so later requests go without a token. holdingServer keeps the
 * stub from answering while a test checks the pending state, and show and waitFor let the main
 * thread run until the lists update. readOnServer reads the stub again afterwards to confirm what
 * it stored.
 */
package org.cyvolor.shikiapp.rules

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.StubRule
import org.cyvolor.shikiapp.models.states.UserDialogState
import org.cyvolor.shikiapp.models.viewModels.UserViewModel
import org.cyvolor.shikiapp.models.viewModels.UserViewModel.NotificationUpdateType
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.stubs.ShikiStub
import org.cyvolor.shikiapp.utils.enums.MessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Почта ([UserViewModel.MailManager]) пользователя 1 через заглушку. */
@RunWith(RobolectricTestRunner::class)
class MessageFlowTest {
    @get:Rule
    val stub = StubRule()

    /**
     * The scope belongs to one test instance, and tearDown cancels every collection it started.
     */
    private val main = MainScope()
    /**
     * Both are lazy, so the view model is built on first use inside a test, after setUp has signed
     * in.
     */
    private val model by lazy { UserViewModel(SavedStateHandle()) }
    private val mail by lazy { model.mailManager }

    @Before
    fun setUp() = signIn("code-1")

    @After
    fun tearDown() = main.close()

    /** Прочитано ли сообщение [id] на сервере (null — его нет). */
    private fun readOnServer(id: Long, type: MessageType) =
        runBlocking { Network.profile.getMessages(1, type, 1, 20) }.find { it.id == id }?.read

    @Test
    fun markReadShowsAndSavesIt() {
        val news = main.show(mail.news)
        mail.markRead(905, 1)
        // The read flag in the shown list turns into Success(true) once the request finishes.
        waitFor { news().first { it.id == 905L }.read == AsyncData.Success(true) }
        assertEquals(true, readOnServer(905, MessageType.NEWS))
    }

    /** Пока выполняется [block], заглушка не отвечает: видно состояние «запрос идёт». */
    private fun holdingServer(block: () -> Unit) = synchronized(ShikiStub.db) { block() }

    @Test
    fun failedMarkReadDropsPendingState() {
        // Without a token the request fails. While the stub is held, 905 sits in the map as
        // MarkingRead Loading, and after the failure the entry is removed.
        signOut()
        holdingServer {
            mail.markRead(905, 1)
            idle()
            assertEquals(mapOf(905L to NotificationUpdateType.MarkingRead(AsyncData.Loading)), mail._updatingNotificationMap.value)
        }
        waitFor { mail._updatingNotificationMap.value.isEmpty() }
    }

    @Test
    fun markAllReadMarksOnlyCurrentType() {
        mail.setMessageType(MessageType.NOTIFICATIONS)
        val notifications = main.show(mail.notifications)
        mail.markAllRead(notifications())
        waitFor { notifications().map { it.read } == listOf(AsyncData.Success(true), AsyncData.Success(true)) }
        // Only notifications 907 and 908 are marked, and news 905 stays unread.
        assertEquals(listOf(true, true), listOf(907L, 908L).map { readOnServer(it, MessageType.NOTIFICATIONS) })
        assertEquals(false, readOnServer(905, MessageType.NEWS))
    }

    @Test
    fun markAllReadReloadsMarkedTypeAfterTabSwitch() {
        mail.setMessageType(MessageType.NEWS)
        val news = main.show(mail.news)
        // The tab is switched while the request is still held. The news list still ends up all
        // read, so the marked type is reloaded even though it is no longer the current one.
        holdingServer {
            mail.markAllRead(news())
            idle()
            mail.setMessageType(MessageType.NOTIFICATIONS)
        }
        waitFor { news().map { it.read } == listOf(AsyncData.Success(true), AsyncData.Success(true)) }
    }

    @Test
    fun deletedMessageIsHidden() {
        val news = main.show(mail.news)
        mail.deleteMessage(905)
        waitFor { news().map { it.id } == listOf(906L) }
        // Null means 905 is gone from the first news page on the server.
        assertEquals(null, readOnServer(905, MessageType.NEWS))
    }

    @Test
    fun failedDeleteShowsMessageAgain() {
        val news = main.show(mail.news)
        signOut()
        holdingServer {
            mail.deleteMessage(905)
            // After signOut the delete fails. While it is held, the first item shows Loading, and
            // afterwards both items return with isDeleting Success(false).
            waitFor { news().first().isDeleting == AsyncData.Loading }
        }
        waitFor { news().map { it.id to it.isDeleting } == listOf(905L to AsyncData.Success(false), 906L to AsyncData.Success(false)) }
    }

    @Test
    fun openedDialogListsItsMessagesNewestFirst() {
        mail.getDialog(2, "alice", "")
        assertEquals(UserDialogState.Dialog, model.state.value.dialogState)
        val messages = main.show(mail.oldMessages)
        // Newest first means ids run 903, 902, 901, and only 902 was sent by user 1.
        assertEquals(listOf(903L to false, 902L to true, 901L to false), messages().map { it.id to it.isFromCurrentUser })
    }

    @Test
    fun sentMessageShowsUntilDelivered() {
        mail.getDialog(2, "alice", "")
        holdingServer {
            mail.sendMessage("Привет, Алиса")
            idle()
            // While held, the new message is listed as in process. After delivery it is no longer
            // in process and keeps its text, and the server dialog has it first.
            assertEquals(listOf(true), mail.newMessages.value.map { it.isInProcess })
        }
        waitFor { mail.newMessages.value.singleOrNull()?.isInProcess == false }
        assertEquals("Привет, Алиса", mail.newMessages.value.single().lastMessage.text)
        val dialog = runBlocking { Network.profile.getUserDialog(2, 1, 20) }
        assertEquals("Привет, Алиса", dialog.first().body)
    }

    @Test
    fun removedDialogReturnsToList() {
        mail.getDialog(2, "alice", "")
        // record collects every emitted string resource id, so the list fills up without blocking.
        val results = main.record(mail.dialogDeleteError)
        mail.removeDialog()
        waitFor { results.isNotEmpty() }
        assertEquals(listOf(R.string.text_successfully_deleted_dialog), results)
        // A successful removal returns the state to the dialog list and leaves on the server only
        // the dialog with sender 3.
        assertEquals(UserDialogState.DialogAll, model.state.value.dialogState)
        assertEquals(listOf(3L), runBlocking { Network.profile.getDialogs() }.map { it.from.id })
    }

    @Test
    fun failedDialogRemovalIsReported() {
        mail.getDialog(2, "alice", "")
        val results = main.record(mail.dialogDeleteError)
        signOut()
        mail.removeDialog()
        waitFor { results.isNotEmpty() }
        assertEquals(listOf(R.string.text_unsuccessfully_deleted_dialog), results)
        // A failed removal reports the failure text and keeps the dialog open.
        assertEquals(UserDialogState.Dialog, model.state.value.dialogState)
    }
}
