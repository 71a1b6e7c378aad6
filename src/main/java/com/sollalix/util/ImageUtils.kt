/*
 * Turns an image, given by content Uri or as a Bitmap, into a scaled JPEG, its Base64 text and a
 * file in app-private storage. Context.getBitmapData decodes the Uri through the content resolver.
 * It then passes the Bitmap to getBitmapData, which scales it, writes it at quality 100 and reads
 * the file back for Base64. Caught failures are printed and give null or a partly filled
 * ImageData.
 */
package com.sollalix.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date

fun Bitmap.convertBitmapToBase64(): String {

    val baos = ByteArrayOutputStream()
    // Encodes in memory with no file; a non-null receiver always gets a scaled copy, so compress
    // always runs.
    this.getResizedBitmap(500, 500)?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val imageBytes = baos.toByteArray()

    return Base64.encodeToString(imageBytes, Base64.DEFAULT)
}

/**
 * A null Uri or authority decodes to a null Bitmap, yet getBitmapData still creates the file and
 * sets a path, with nothing compressed into it.
 */
fun Context?.getBitmapData(uri: Uri?): ImageData? = getBitmapData(this, getImageUrlWithAuthority(this, uri))

fun getImageUrlWithAuthority(context: Context?, uri: Uri?): Bitmap? {
    // Without an authority there is no provider to open, so this returns before any stream exists.
    if (uri == null || uri.authority == null) {
        return null
    }
    var inputStream: InputStream? = null
    return try {
        inputStream = context?.contentResolver?.openInputStream(uri)
        BitmapFactory.decodeStream(inputStream)
    }
    catch (e: FileNotFoundException) {
        e.printStackTrace()
        null
    }
    finally {
        try {
            // Runs whether decoding succeeded or threw, so the provider stream is not left open.
            inputStream?.close()
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun Bitmap?.getResizedBitmap(width: Int, height: Int): Bitmap? {
    // A null bitmap, or a zero or negative target, returns the receiver unscaled.
    if (this == null || height <= 0 || width <= 0) return this
    val aspectRatio = this.width.toFloat() / this.height
    val finalHeight: Int
    val finalWidth: Int
    // Only a wider-than-tall target fixes the height; otherwise the width is fixed. With target
    // 500x500 (ratio 1, else branch), a 1000x500 bitmap (aspect 2.0) becomes 500x250, while a
    // 500x1000 one (aspect 0.5) stays 500x1000. The toInt calls truncate.
    if (width.toFloat() / height.toFloat() > 1) {
        finalHeight = height
        finalWidth = (height * aspectRatio).toInt()
    }
    else {
        finalWidth = width
        finalHeight = (width / aspectRatio).toInt()
    }
    return Bitmap.createScaledBitmap(this, finalWidth, finalHeight, true)
}

fun getBitmapData(context: Context?, bitmap: Bitmap?): ImageData? {
    if (context == null) return null
    val imageData = ImageData()
    val cw = ContextWrapper(context)
    // Files go in the directory from getDir, named by the current millisecond plus a fixed suffix,
    // so two calls in the same millisecond share one file.
    val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)

    //Getting timestamp
    val file = File(directory, "${Date().time}signature.jpg")
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)

        val resizedBitmap = bitmap.getResizedBitmap(500, 500)
        resizedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        imageData.resizedBitmap = resizedBitmap

        // Base64 comes from the bytes read back from the file, not from the bitmap.
        imageData.base64 = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
    }
    catch (e: Exception) {
        e.printStackTrace()
    }
    finally {
        try {
            fos?.close()
        }

        catch (e: IOException) {
            e.printStackTrace()
        }
    }
    // The path is set even when writing threw.
    imageData.path = file.absolutePath
    return imageData
}
