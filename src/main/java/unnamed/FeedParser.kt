/*
 * Reads RSS text in a single pass of an Android pull parser and returns one FeedItem per <item>
 * end tag, in document order. Title and image count only inside an item, and each item's fields
 * are cleared when it starts.
 */
package unnamed

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.net.URL

/** Reads a remote (RSS) feed's items. */
object FeedParser {
    /** Each <item>'s title, enclosure URL and (itunes:)image, links resolved against the feed's [url]. */
    @JvmStatic
    fun parse(text: String, url: String?): List<FeedItem> {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(text))
        val items = mutableListOf<FeedItem>()
        var title: String? = null
        var media: String? = null
        var image: String? = null
        var inItem = false
        fun resolve(link: String?) = if (link == null || url == null) link else URL(URL(url), link).toString()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                // Tags match by plain name with no namespace check; an enclosure's url is taken
                // wherever it appears.
                when (parser.name) {
                    "item" -> { inItem = true; title = null; media = null; image = null }
                    "title" -> if (inItem) title = parser.nextText()
                    "enclosure" -> media = parser.getAttributeValue(null, "url")
                    "image" -> if (inItem) image = parser.getAttributeValue(null, "href")
                }
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "item") {
                // A missing title becomes an empty string.
                items += FeedItem(title.orEmpty(), resolve(media), resolve(image))
                inItem = false
            }
        }
        return items
    }
}
