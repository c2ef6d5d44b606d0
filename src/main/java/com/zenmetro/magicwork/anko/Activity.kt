/*
 * Wraps DialogUtil.showCommonDialog in Kotlin helpers that take two optional lambdas instead of a
 * ClickDialog object. Each helper builds an anonymous ClickDialog that sends right() to rc and
 * left() to lc. The fragment form passes its activity and returns the PopupWindow that DialogUtil
 * gives back. Only showMsgDialog also passes a dismiss listener.
 */
package com.zenmetro.magicwork.anko

import android.app.Activity
import android.widget.PopupWindow

import com.zenmetro.magicwork.app.base.MySupport2Activity
import com.zenmetro.magicwork.app.base.MySupportActivity
import com.zenmetro.magicwork.app.base.MySupportFragment
import com.zenmetro.magicwork.common.utils.DialogUtil

fun MySupport2Activity<*>.showDialog(title: String, msg: String, left: String, right: String, lc: (() -> Unit)? = null, rc: (() -> Unit)? = null,
                                     isShowX: Boolean = false, outside: Boolean = true) {
    // A null lambda still gets a handler, but that handler does nothing. isShowX defaults to false
    // and outside defaults to true.
    DialogUtil.showCommonDialog(this, title, msg, left, right, object :DialogUtil.ClickDialog{
        override fun right() {
            rc?.invoke()
        }
        override fun left() {
            lc?.invoke()
        }
    }, isShowX, outside)
}


fun showMsgDialog(activity: MySupportActivity<*>, title: String, msg: String, left: String, right: String, lc: (() -> Unit)? = null, rc: (() -> Unit)? = null,
                                       isShowX: Boolean = false, outside: Boolean = true,dismiss: PopupWindow.OnDismissListener? = null) {
    // Unlike the receiver form, this form also forwards dismiss, which may be null.
    DialogUtil.showCommonDialog(activity, title, msg, left, right, object :DialogUtil.ClickDialog{
        override fun right() {
            rc?.invoke()
        }
        override fun left() {
            lc?.invoke()
        }
    }, isShowX, outside,dismiss)
}

/**
 * The PopupWindow that showCommonDialog produces becomes the result of this expression-bodied
 * function.
 */
fun MySupportFragment<*>.showDialog(title: String, msg: String, left: String, right: String, lc: (() -> Unit)? = null, rc: (() -> Unit)? = null,
                                    isShowX: Boolean = false, outside: Boolean = true): PopupWindow = DialogUtil.showCommonDialog(activity as Activity, title, msg, left, right, object :DialogUtil.ClickDialog{
    override fun right() {
        rc?.invoke()
    }
    override fun left() {
        lc?.invoke()
    }
}, isShowX, outside)
