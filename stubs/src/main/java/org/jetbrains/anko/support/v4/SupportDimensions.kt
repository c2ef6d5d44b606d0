// Stand-in for Anko's support library part (org.jetbrains.anko.support.v4): dip in a fragment (androidx).
package org.jetbrains.anko.support.v4

import androidx.fragment.app.Fragment
import org.jetbrains.anko.dip as contextDip

fun Fragment.dip(value: Int): Int = requireContext().contextDip(value)
