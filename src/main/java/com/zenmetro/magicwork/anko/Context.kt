/*
 * Small Context helpers for colors and screen size. Each @JvmName twin gives Java callers a plain
 * static function that takes the context as its first argument.
 */
package com.zenmetro.magicwork.anko

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorByRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColorByResOf")
fun getColorByRes(context: Context, @ColorRes id: Int): Int = context.getColorByRes(id)

fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("screenHeightOf")
fun screenHeight(context: Context): Int = context.screenHeight()

/**
 * Reads the current display metrics, so the value changes when the screen rotates.
 */
fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
