/*
 * Empty no-argument callback that does nothing when invoked.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

private object ListViewNoopFirst : () -> Unit {
    override fun invoke() {}
}
