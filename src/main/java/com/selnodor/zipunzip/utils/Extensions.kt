package com.selnodor.zipunzip.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

@JvmName("beGoneView")
fun beGone(view: View) = view.beGone()

@JvmName("beVisibleView")
fun beVisible(view: View) = view.beVisible()

fun Context.getResourceColor(color: Int): Int = ContextCompat.getColor(this, color)

@JvmName("getResourceColorOf")
fun getResourceColor(context: Context, color: Int): Int = context.getResourceColor(color)

fun Context.getMyColorStateList(color: Int): ColorStateList? = ContextCompat.getColorStateList(this, color)

@JvmName("getMyColorStateListOf")
fun getMyColorStateList(context: Context, color: Int): ColorStateList? = context.getMyColorStateList(color)

fun Context.showToast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

@JvmName("showToastOf")
fun showToast(context: Context, message: String?) = context.showToast(message)

fun showLog(tag: String, message: String) {
    Log.d(tag, message)
}

fun ImageView.setImage(resId: Int) = setImageResource(resId)

fun ImageView.setSimpleImage(resId: Int) = setImageResource(resId)

/**
 * Human-readable size with 1024 steps, e.g. 1536 bytes gives "1.5 KB".
 */
fun getSizeFormat(size: Long): String {
    if (size <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val group = (log10(size.toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(group)) + " " + units[group]
}

/**
 * "pack.tar.gz" gives "pack.tar"; a name without a dot is returned whole.
 */
fun getFileNameWithOutExtension(fileName: String): String = fileName.substringBeforeLast('.')

/**
 * The manifest's android:versionCode, which the remote config keys carry.
 */
fun getVersionCode(): Int = 1
