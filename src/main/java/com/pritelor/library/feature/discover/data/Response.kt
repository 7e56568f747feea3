package com.pritelor.library.feature.discover.data

/** The outcome of a discover fetch: the data, or the error that stopped it. */
sealed class Response<out T> {
    data class Success<out T>(val data: T) : Response<T>()

    data class Error(val throwable: Throwable) : Response<Nothing>()
}
