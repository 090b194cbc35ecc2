/*
 * Retrofit endpoints of the bookkeeping server. Each is a suspend call returning the server's
 * code, message and data wrapper; RetrofitManager builds the implementation and unpacks the
 * wrapper in request.
 */
package com.garrivo.jiachebaodian.jy.net

import com.garrivo.jiachebaodian.model.AccountData
import com.garrivo.jiachebaodian.model.BillData
import com.garrivo.jiachebaodian.model.SavePlanData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /** Bills of a type ("-" or "+") in a year and month; a null filter leaves that out. */
    @GET("yg-api/bill/list")
    suspend fun billList(@Query("type") type: String?, @Query("year") year: Int?, @Query("month") month: Int?): BaseResponse<List<BillData>>

    @GET("yg-api/account/list")
    suspend fun accountList(): BaseResponse<List<AccountData>>

    /**
     * name and money travel in the URL query, even on this POST.
     */
    @POST("yg-api/account/add")
    suspend fun addAccount(@Query("name") name: String, @Query("money") money: Double): BaseResponse<Any>

    @GET("yg-api/plan/list")
    suspend fun planList(): BaseResponse<List<SavePlanData>>

    @POST("yg-api/user/clearAll")
    suspend fun clearAll(): BaseResponse<Any>
}
