package binding

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hjq.shape.builder.IShapeView
import com.welsalia.common.util.VipStatusHelper
import java.io.File

/** The binding adapters the layouts' bindings call: clicks, visibility, images and spacing. */
object ViewClickBinder {

    @JvmStatic
    fun bindClick(view: View, onClick: (() -> Unit)?) {
        // A null lambda clears the listener. Otherwise the clicked view is dropped and the lambda
        // is called.
        view.setOnClickListener(onClick?.let { { _: View -> it() } })
    }

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        // Null clears any listener the view had.
        view.setOnClickListener(listener)
    }

    /** Shown when true, gone when false. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    /** Shown when true, invisible (keeping its space) when false. */
    @JvmStatic
    fun setVisibleInInv(view: View, visible: Boolean) {
        view.isInvisible = !visible
    }

    /** A view flagged true is shown only while the app's "online" switch is on. */
    @JvmStatic
    fun isShowValidInOnLine(view: View, flagged: Boolean) {
        // A view flagged false is left as it is. It is not forced visible.
        if (flagged) view.isVisible = VipStatusHelper.isOperationEnabled("online")
    }

    /** Shows a local image file at [url]; anything else shows [placeholder], since nothing is fetched. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // A null url gives no file and so shows the placeholder. A path to a directory does the
        // same.
        val file = url?.let { File(it) }
        if (file != null && file.isFile) view.setImageBitmap(BitmapFactory.decodeFile(file.path))
        else view.setImageDrawable(placeholder)
    }

    /** Shows a question's picture from the app's assets; a question without one hides the view. */
    @JvmStatic
    fun loadQuestionImageUrl(view: ImageView, pic: String?) {
        // Visibility is set before the early return, so a reused view still hides when pic is
        // empty.
        view.isVisible = !pic.isNullOrEmpty()
        if (pic.isNullOrEmpty()) return
        // The asset stream is closed after decoding. A missing asset makes open throw.
        view.context.assets.open(pic).use { view.setImageBitmap(BitmapFactory.decodeStream(it)) }
    }

    /** Moves the view below the status bar, plus [extra] pixels. */
    @JvmStatic
    fun marginStatusBar(view: View, extra: Int) {
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // A view whose params carry no margins is left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // This is 0 when the platform has no such dimen, leaving only extra.
        params.topMargin = (if (id > 0) res.getDimensionPixelSize(id) else 0) + extra
        view.layoutParams = params
    }

    @JvmStatic
    fun setShapeSolidColor(view: View, color: Int) {
        // A view that is not a shape view is left unchanged.
        val builder = (view as? IShapeView)?.shapeDrawableBuilder ?: return
        builder.solidColor = color
        // Gradient colours are dropped before the background is rebuilt with the solid colour.
        builder.solidGradientColors = null
        builder.intoBackground()
    }
}
