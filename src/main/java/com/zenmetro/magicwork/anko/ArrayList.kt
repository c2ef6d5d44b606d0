/*
 * Joins the elements of an ArrayList into one string with a separator between them, or maps each
 * element through a lambda into a new list.
 */
package com.zenmetro.magicwork.anko

import java.util.ArrayList

/**
 * 每个元素占一行的字符串
 */
fun ArrayList<String>.toLineString(): String {
    val buffer = StringBuffer()
    this.forEachIndexed { index, it ->
        buffer.append(it)
        // Comparing index with size - 1 keeps the separator off the end, so ["a","b"] gives
        // "a\nb". An empty list gives "".
        if (index != this.size - 1) buffer.append("\n")
    }
    return buffer.toString()
}

fun ArrayList<String>.toSplitString(split: String?): String {
    val buffer = StringBuffer()
    this.forEachIndexed { index, it ->
        buffer.append(it)
        // StringBuffer appends a null split as the text "null".
        if (index != this.size - 1) buffer.append(split)
    }
    return buffer.toString()
}

fun <T : Any> ArrayList<T>.toSplitStringForBean(split: String?, trans: (T) -> String): String {
    val buffer = StringBuffer()
    this.forEachIndexed { index, it ->
        buffer.append((trans)(it))
        if (index != this.size - 1) buffer.append(split)
    }
    return buffer.toString()
}

fun <T> ArrayList<T>.toArrayStringForBean(trans: (T) -> String): ArrayList<String> {
    val list = arrayListOf<String>()
    this.forEach { list.add((trans)(it)) }
    return list
}
