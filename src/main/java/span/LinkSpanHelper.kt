/*
 * Wraps the whole text in one clickable span. The span opens the URL through an ACTION_VIEW intent
 * and draws in the given colour without an underline. Taps reach it only in a TextView whose
 * movement method handles links, such as LinkMovementMethod.
 */
package span

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A coloured link text that opens [url] when tapped. */
object LinkSpanHelper {
    @JvmStatic
    fun create(context: Context, color: Int, text: String, url: String): CharSequence {
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
