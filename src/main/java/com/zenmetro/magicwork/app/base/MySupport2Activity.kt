package com.zenmetro.magicwork.app.base

import com.jess.arms.base.BaseActivity
import com.jess.arms.mvp.IPresenter

/**
 * 不带标题栏等公共功能的页面基类（anko/Activity.kt 的 showDialog 扩展以它为接收者）
 */
abstract class MySupport2Activity<P : IPresenter> : BaseActivity<P>()
