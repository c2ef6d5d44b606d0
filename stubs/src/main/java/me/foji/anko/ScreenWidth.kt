// Stand-in for me.foji.anko: screenWidth, the screen's width in pixels, called on a Context.
package me.foji.anko

import android.content.Context

fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels
