/*
 * Empty no-argument callback that does nothing when invoked.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

private object ListViewNoopSecond : () -> Unit {
    override fun invoke() {}
}
