package picturehelper

import androidx.core.content.ContextCompat
import com.lorriren.aylai.app.MyApplication

/** The app's resources for the picker's look. */
object ResourceResolver {
    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(MyApplication.getInstance(), id)
}
