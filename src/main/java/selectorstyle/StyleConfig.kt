/*
 * Mutable holders for the picker's title bar, bottom bar and main grid. Each has a toStyle that
 * copies its fields into a new library style object, and StyleConfig.toStyle gathers the three
 * together with the default window animation. Callers fill the fields and then convert, and the
 * library objects never see later changes. A few fields are not converted and are read directly by
 * PictureSelectorConfig.
 */
package selectorstyle

import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/** The picker's look as the photo search screen sets it; toStyle() gives the library's style. */
class StyleConfig {
    var titleBarStyle = TitleBarConfig()
    var bottomBarStyle = PreviewStyleConfig()
    var selectMainStyle = ImageSelectStyle()

    /**
     * Always the library's default animation; no field overrides it.
     */
    fun getWindowAnimationStyle(): PictureWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()

    /**
     * Builds a new PictureSelectorStyle on each call from the three parts as they are now.
     */
    fun toStyle() = PictureSelectorStyle().also {
        it.titleBarStyle = titleBarStyle.toStyle()
        it.bottomBarStyle = bottomBarStyle.toStyle()
        it.selectMainStyle = selectMainStyle.toStyle()
        it.windowAnimationStyle = getWindowAnimationStyle()
    }
}

/** The grid, its select marks and the complete button. */
class ImageSelectStyle {
    var showCompleteOnTop = false
    var showPreviewOnBottom = false
    var showSelectNumber = false
    var showPreviewSelectNumber = false
    /**
     * Resource and colour fields default to 0 and texts to empty, and toStyle passes these values
     * on unchanged.
     */
    var selectBackgroundRes = 0
    var previewSelectBackgroundRes = 0
    var adapterSelectBackgroundRes = 0
    var adapterSelectClickArea = 0
    var adapterItemSpacing = 0
    var completeNormalBackgroundRes = 0
    var completeNormalText = ""
    var completeNormalTextColor = 0
    var completeSelectBackgroundRes = 0
    var completeSelectText = ""
    var completeSelectTextColor = 0
    var selectText = ""
    var selectTextSize = 0
    var selectTextColor = 0
    var mainBackgroundColor = 0
    var isDarkStatusBar = false
    /**
     * Not copied by toStyle; PictureSelectorConfig copies it into the config's fast sliding
     * select.
     */
    var isFastSlideSelect = false

    fun toStyle() = SelectMainStyle().also {
        it.isCompleteSelectRelativeTop = showCompleteOnTop
        it.isPreviewSelectRelativeBottom = showPreviewOnBottom
        it.isSelectNumberStyle = showSelectNumber
        it.isPreviewSelectNumberStyle = showPreviewSelectNumber
        it.selectBackground = selectBackgroundRes
        it.previewSelectBackground = previewSelectBackgroundRes
        // The item select background goes to the library's gallery frame resource.
        it.adapterPreviewGalleryFrameResource = adapterSelectBackgroundRes
        it.adapterSelectClickArea = adapterSelectClickArea
        it.adapterItemSpacingSize = adapterItemSpacing
        // The complete button's normal state fills the library's selectNormal fields, and its
        // selected state fills the select fields.
        it.selectNormalBackgroundResources = completeNormalBackgroundRes
        it.setSelectNormalText(completeNormalText)
        it.selectNormalTextColor = completeNormalTextColor
        it.selectBackgroundResources = completeSelectBackgroundRes
        it.setSelectText(completeSelectText)
        it.selectTextColor = completeSelectTextColor
        // selectText, with its size and colour, goes to the preview select label.
        it.setPreviewSelectText(selectText)
        it.previewSelectTextSize = selectTextSize
        it.previewSelectTextColor = selectTextColor
        it.mainListBackgroundColor = mainBackgroundColor
        it.isDarkStatusBarBlack = isDarkStatusBar
    }
}

/** The album title bar. */
class TitleBarConfig {
    var hideCancelButton = false
    var alignTitleLeft = false
    var backResource = 0
    var titleArrowResource = 0
    var titleBackgroundResource = 0

    /**
     * Fills a new TitleBarStyle; resources left at 0 are passed on as 0.
     */
    fun toStyle() = TitleBarStyle().also {
        it.isHideCancelButton = hideCancelButton
        it.isAlbumTitleRelativeLeft = alignTitleLeft
        it.titleLeftBackResource = backResource
        it.titleDrawableRightResource = titleArrowResource
        it.titleAlbumBackgroundResource = titleBackgroundResource
    }
}

/** The bottom bar with its preview control. */
class PreviewStyleConfig {
    var barBackgroundColor = 0
    var previewText = ""
    var previewTextColor = 0
    var previewTextSize = 0
    var previewSelectText = ""
    var previewSelectTextColor = 0
    /**
     * Not copied by toStyle; PictureSelectorConfig reads it for the original-picture control.
     */
    var showCheckOriginal = false

    fun toStyle() = BottomNavBarStyle().also {
        it.bottomNarBarBackgroundColor = barBackgroundColor
        it.setBottomPreviewNormalText(previewText)
        it.bottomPreviewNormalTextColor = previewTextColor
        it.bottomPreviewNormalTextSize = previewTextSize
        it.setBottomPreviewSelectText(previewSelectText)
        it.bottomPreviewSelectTextColor = previewSelectTextColor
    }
}
