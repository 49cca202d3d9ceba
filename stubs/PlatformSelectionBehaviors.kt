package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

/** Replaces the private classifyText step of foundation's PlatformSelectionBehaviorsImpl. */
class PlatformSelectionBehaviors {
    var classification: TextClassification? = null

    companion object {
        /** Classifies the selected part of [text] (a packed TextRange) and keeps the result. */
        @JvmStatic
        fun classifyText(behaviors: PlatformSelectionBehaviors, text: CharSequence, selection: Long, classifier: TextClassifier) {
            val start = (selection shr 32).toInt()
            val end = selection.toInt()
            val request = TextClassification.Request.Builder(text, minOf(start, end), maxOf(start, end)).build()
            behaviors.classification = classifier.classifyText(request)
        }
    }
}
