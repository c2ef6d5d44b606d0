/*
 * Settings object that can only be made through Builder. The Builder defaults are an empty root
 * URL, an empty header map and no SSL.
 */
package com.zenmetro.magicwork.app.http

/**
 * 独立网络请求（anko/UIUtils 中的接口）的配置：根地址、请求头、是否需要 SSL
 */
class HttpConfig private constructor(
    val rootUrl: String,
    val header: HashMap<String, String>,
    val needSSL: Boolean
) {
    class Builder {
        private var rootUrl: String = ""
        private var header: HashMap<String, String> = HashMap()
        private var needSSL: Boolean = false

        fun setRootUrl(rootUrl: String): Builder {
            this.rootUrl = rootUrl
            return this
        }

        fun setHeader(header: HashMap<String, String>): Builder {
            // Stores the caller's map itself, so later changes to that map show in the built
            // config.
            this.header = header
            return this
        }

        fun isNeedSSL(needSSL: Boolean): Builder {
            this.needSSL = needSSL
            return this
        }

        /**
         * The declared result type is nullable, so Kotlin callers need ?. or !! to use it.
         */
        fun build(): HttpConfig? = HttpConfig(rootUrl, header, needSSL)
    }
}
