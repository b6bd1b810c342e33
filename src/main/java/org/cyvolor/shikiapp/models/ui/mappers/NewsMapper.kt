package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.data.Topic
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.models.ui.NewsDetail
import org.cyvolor.shikiapp.models.ui.list.News
import org.cyvolor.shikiapp.utils.convertDate
import org.cyvolor.shikiapp.utils.fromHtml

/** Видео в тексте новости: `<a class="…video…" href="ссылка"><img src="превью">`. */
private val VIDEO = Regex("""<a[^>]*class="[^"]*video[^"]*"[^>]*href="([^"]+)"[^>]*>\s*<img[^>]*src="([^"]+)"[^>]*>""")

/** Картинка в тексте новости. */
private val IMAGE = Regex("""<img[^>]*src="([^"]+)"[^>]*>""")

/** Ссылка на видео и его превью (пусто, если видео нет). */
private fun Topic.video() = VIDEO.find(htmlBody)?.groupValues?.drop(1).orEmpty()

/** Картинки текста, кроме превью видео. */
private fun Topic.images() = video().let { video -> IMAGE.findAll(htmlBody).map { it.groupValues[1] }.filter { it !in video }.toList() }

/** Постер новости: постер аниме или первая картинка текста. */
private fun Topic.poster() = linked?.image?.original ?: images().firstOrNull().orEmpty()

/** Новость в ленте. */
fun mapper(topic: Topic) = News(topic.id, topic.topicTitle, topic.poster(), topic.createdAt.convertDate())

/** Новость целиком: текст без картинок, картинки и видео отдельно. */
fun Topic.toNewsDetail(comments: Flow<PagingData<Comment>>) = NewsDetail(
    comments = comments,
    poster = poster(),
    title = topicTitle,
    userNickname = user.nickname,
    date = createdAt.convertDate(),
    userImage = user.avatar,
    userId = user.id,
    newsBody = IMAGE.replace(htmlBody, "").fromHtml(),
    videos = video(),
    images = images()
)
