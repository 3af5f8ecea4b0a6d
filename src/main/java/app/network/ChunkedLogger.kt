package app.network

import okhttp3.logging.HttpLoggingInterceptor

class ChunkedLogger private constructor() : HttpLoggingInterceptor.Logger {

    companion object {
        /**
         * One shared instance, since the constructor is private.
         */
        val instance: ChunkedLogger = ChunkedLogger()
        private val MAX_CHUNK_SIZE = 1000
    }


    override fun log(message: String) {
        if (message.length > MAX_CHUNK_SIZE) {
            // Example: 2500 chars gives chunkCount 2, and the inclusive loop yields 0-1000,
            // 1000-2000 and 2000-2500.
            val chunkCount = message.length / MAX_CHUNK_SIZE;     // integer division
            for (i in 0..chunkCount) {
                val max = MAX_CHUNK_SIZE * (i + 1)
                // chunks are split off but not written anywhere
                if (max < message.length) {
                    message.substring(MAX_CHUNK_SIZE * i, max)
                } else {
                    message.substring(MAX_CHUNK_SIZE * i, message.length)
                }
            }
        }
    }

}
