package com.lorriren.aylai.ui.activity

import com.luck.picture.lib.entity.LocalMedia
import compress.PhotoCompressor
import java.io.File

/** The album picker's result: the picked photo goes the way of a shot, through compression to cropping. */
class AlbumPickCallback(private val activity: PhotoSearchActivity) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(result: ArrayList<LocalMedia>) {
        // An empty result does nothing. Only the first item is used, even when several are picked.
        val media = result.firstOrNull() ?: return
        PhotoCompressor.compress(activity, File(media.availablePath), PhotoCompressCallback(activity))
    }
}
