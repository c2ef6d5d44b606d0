// Stand-in for me.foji.anko: screenWidth(context), the screen's width in pixels (the same, as a plain function).
package me.foji.anko

import android.content.Context

fun screenWidth(context: Context): Int = context.screenWidth()
