package com.lib.base_module.api

/** The backend's envelope: code is "ok" on success, msg a message, data the payload. */
class ApiRes<T>(val code: String?, val msg: String?, val data: T?)
