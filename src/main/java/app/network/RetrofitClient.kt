/*
 * Lazily builds one Retrofit that every accessor in the companion returns. The base URL comes from
 * the shop.baseUrl system property, or the fallback address when it is unset. Responses go through
 * Jackson, calls can return RxJava 2 types, and the OkHttp client uses 60-second timeouts, a
 * cookie jar and three interceptors.
 */
package app.network

import okhttp3.Dispatcher
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

class RetrofitClient {

    companion object {
        private var instance: Retrofit? = null

        @JvmStatic
        fun getRetrofit(): Retrofit {
            if (instance == null) {
                var builder = Retrofit.Builder()
                        .baseUrl(System.getProperty("shop.baseUrl") ?: "https://shop.example/")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(JacksonConverterFactory.create())
                val client = OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS);

                // A default CookieManager keeps cookies in memory and shares them across every
                // call made through this client. ACCEPT_ALL stores cookies from any host.
                val cookieManager = CookieManager()
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
                client.cookieJar(JavaNetCookieJar(cookieManager))

                client.dispatcher(Dispatcher())
                // Application interceptors run in the order they are added: outerInterceptor sees
                // each request first, then the logging interceptor, then innerInterceptor.
                client.addInterceptor(Interceptors.outerInterceptor)
                client.addInterceptor(HttpLoggingInterceptor(ChunkedLogger.instance).apply {
                    // At NONE the interceptor logs nothing, so ChunkedLogger receives no messages
                    // until this level is raised.
                    this.level = HttpLoggingInterceptor.Level.NONE
                })
                        .addInterceptor(Interceptors.innerInterceptor)

                instance = builder.client(client.build()).build()
            }
            return instance as Retrofit
        }

        // The same shared Retrofit under the other names its callers use.
        @JvmStatic
        fun getClient(): Retrofit = getRetrofit()

        @JvmStatic
        fun getRetrofitInstance(): Retrofit = getRetrofit()

        @JvmStatic
        fun retrofitInstance(): Retrofit = getRetrofit()

        /**
         * JvmName is needed because the default getter names, getRetrofit and getRetrofitInstance,
         * would clash on the JVM with the functions of the same names.
         */
        val retrofit: Retrofit
            @JvmName("retrofit") get() = getRetrofit()

        val retrofitInstance: Retrofit
            @JvmName("retrofitInstanceValue") get() = getRetrofit()
    }

}
