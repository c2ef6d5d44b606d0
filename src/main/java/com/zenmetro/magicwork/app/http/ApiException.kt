package com.zenmetro.magicwork.app.http

/**
 * 带错误码的接口错误（接口返回失败时由 HandleFunc 抛出）
 */
class ApiException(val code: String?, message: String?) : RuntimeException(message)
