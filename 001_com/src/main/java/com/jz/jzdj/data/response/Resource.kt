package com.jz.jzdj.data.response

/**
 * What a screen's LiveData carries for one request: loading, a success with its data, or a failure
 * with its code and message. Made with no status it is a failure.
 */
data class Resource<T>(
    val status: Int = STATUS_FAIL,
    val data: T? = null,
    val msg: String = "",
    val code: Int = -1,
) {
    val isLoading: Boolean get() = status == STATUS_LOADING
    val isSuccessful: Boolean get() = status == STATUS_SUCCESS
    val isFail: Boolean get() = status == STATUS_FAIL

    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_FAIL = 2

        fun <T> loading(): Resource<T> = Resource(STATUS_LOADING)

        fun <T> success(data: T?): Resource<T> = Resource(STATUS_SUCCESS, data)

        /** [error] is a description of the failure, shown when no [msg] is given. */
        fun <T> fail(code: Int = -1, msg: String? = null, error: Any? = null): Resource<T> =
            Resource(STATUS_FAIL, null, msg ?: error?.toString() ?: "", code)
    }
}
