/*
 * Turns REST comments and mail messages into UI models; each body goes through
 * HtmlParser.parseComment and each date through convertDate. News messages arrive with read state
 * already loaded and no delete pending. Their image is the linked item's original image, or the
 * sender's avatar when that image is missing or empty. Dialog messages find the other participant
 * by comparing with the stored user id.
 */
package org.cyvolor.shikiapp.models.ui.mappers

import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.models.ui.list.Dialog
import org.cyvolor.shikiapp.models.ui.list.Message
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.utils.HtmlParser
import org.cyvolor.shikiapp.utils.convertDate

/** Комментарий из REST API с автором. */
fun mapper(comment: org.cyvolor.shikiapp.models.data.Comment) = Comment(
    id = comment.id,
    userId = comment.user.id,
    nickname = comment.user.nickname,
    avatar = comment.user.avatar,
    date = comment.createdAt.convertDate(),
    body = HtmlParser.parseComment(comment.body)
)

/** Новость или уведомление почты; картинка — постер аниме или аватар отправителя. */
fun FullMessage.toNewsMessage() = Message(
    id = id,
    body = HtmlParser.parseComment(body),
    date = createdAt.convertDate(),
    image = linked?.image?.original?.ifEmpty { null } ?: from.avatar,
    read = AsyncData.Success(read),
    isDeleting = AsyncData.Success(false)
)

/** Сообщение диалога; собеседник — тот из двух, кто не текущий пользователь. */
fun FullMessage.toDialogMessage(): Dialog {
    // Compares against preferences.userId, so the result depends on who is logged in.
    val isMine = from.id == preferences.userId
    // For a message the current user sent, the partner is the recipient; otherwise the partner is
    // the sender.
    val user = if (isMine) to else from
    return Dialog(
        id = id,
        authorId = from.id,
        authorNickname = from.nickname,
        authorImage = from.avatar,
        lastMessage = HtmlParser.parseComment(body),
        date = createdAt.convertDate(),
        isFromCurrentUser = isMine,
        isInProcess = false,
        isFailed = false,
        userId = user.id,
        userNickname = user.nickname,
        userAvatar = user.avatar
    )
}
