// Stand-in for the text classification actions: perform starts the classification's intent, when it has one.
package classification

import android.content.Context
import android.content.Intent
import android.view.textclassifier.TextClassification

object ClassificationActions {
    @Suppress("DEPRECATION")
    fun perform(context: Context, classification: TextClassification) {
        classification.intent?.let { context.startActivity(Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
