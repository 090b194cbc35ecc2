package com.garrivo.jiachebaodian.jy.net

import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The server's reply to every request. */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)

object RetrofitManager {
    const val NET_ERROR = "网络异常，请稍后重试"

    /** The base URL is the system property api.url, by default the real server. */
    val apiService: ApiService by lazy {
        Retrofit.Builder().baseUrl(System.getProperty("api.url", "https://api.service.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    /** Code 200 hands on the data, another code the server's msg, a failed request [NET_ERROR]. */
    suspend fun <T> request(block: suspend () -> BaseResponse<T>, onSuccess: (T?) -> Unit, onError: (String) -> Unit) {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return onError(NET_ERROR)
        }
        if (response.code == 200) onSuccess(response.data) else onError(response.msg.orEmpty())
    }
}
