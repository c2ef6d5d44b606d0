/*
 * A full-width focusable popup with a code field and a code image. showCode records the phone and
 * purpose, clears the field and loads a fresh image, and tapping the image loads another for the
 * same phone and purpose. Confirming with non-blank input closes the popup and then passes the
 * trimmed code to back; blank input only shows a toast and keeps the popup open.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.app.GlobalConfiguration
import org.jetbrains.anko.toast

/**
 * 图形验证码弹窗：显示手机号对应的图形验证码（点击图片换一张），确定后把输入的验证码交给 back
 */
class ImgCodeInputShow(var context: Context, var back: (String) -> Unit) : PopupWindow(context) {
    private val etCode: EditText
    private val imgCode: ImageView
    private var phone = ""
    private var type = ""

    init {
        val view = View.inflate(context, R.layout.pop_img_code_input, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isOutsideTouchable = true
        // !! makes construction fail at once if the layout lacks these views.
        etCode = view.findViewById<EditText>(R.id.et_img_code)!!
        imgCode = view.findViewById<ImageView>(R.id.img_code)!!
        imgCode.onSingleClick { loadCode() }
        view.findViewById<TextView>(R.id.tv_img_code_sure)?.onSingleClick {
            val code = etCode.text.toString().trim()
            if (code.isEmpty()) {
                context.toast("请输入图形验证码")
                return@onSingleClick
            }
            // The popup is closed before back runs, so the callback sees it already dismissed.
            dismiss()
            back(code)
        }
    }

    /**
     * 清空输入并加载 phone 的新图形验证码（type 为验证码用途）
     */
    fun showCode(phone: String, type: String) {
        this.phone = phone
        this.type = type
        etCode.setText("")
        loadCode()
    }

    private fun loadCode() {
        // The phone is URL-encoded, while type is appended unchanged.
        val url = GlobalConfiguration.sDomain + "sms/imgCode?mobile=" + Uri.encode(phone) + "&type=" + type
        // The URL stays the same between refreshes, so memory and disk caching are turned off;
        // otherwise Glide could show the previous image again.
        Glide.with(context).load(url)
                .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imgCode)
    }
}
