package app.network

import okhttp3.Interceptor

/**
 * The interceptors every call of the shared client goes through: outerInterceptor before the body
 * logger, innerInterceptor after it.
 */
object Interceptors {

    /** Asks the server for JSON, the form every API interface reads. */
    @JvmField
    val outerInterceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .build())
    }

    /** Keeps intermediate caches out: the app keeps its own copy of responses. */
    @JvmField
    val innerInterceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder()
                .header("Cache-Control", "no-cache")
                .build())
    }
}
