// Stand-in for Anko's support library part (org.jetbrains.anko.support.v4): onRefresh, the SwipeRefreshLayout listener as a lambda.
package org.jetbrains.anko.support.v4

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.onRefresh(l: () -> Unit) = setOnRefreshListener { l() }
