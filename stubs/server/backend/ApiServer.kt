// Stand-in for the app's server at https://api.service.example/, which can't be had here: an HTTP server on
// 127.0.0.1 that keeps its data in memory (runs and tests fill the lists below) and answers {code, msg, data}.
// start() points the app at it through the system property api.url.
package backend

import com.garrivo.jiachebaodian.model.AccountData
import com.garrivo.jiachebaodian.model.BillData
import com.garrivo.jiachebaodian.model.SavePlanData
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object ApiServer {
    val bills = mutableListOf<BillData>()
    val accounts = mutableListOf<AccountData>()
    val plans = mutableListOf<SavePlanData>()

    val url: String by lazy { start() }

    private fun start(): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val signedIn = !exchange.requestHeaders.getFirst("token").isNullOrEmpty()
            val reply = synchronized(this) { answer(exchange.requestURI.path.removePrefix("/yg-api/"), query, signedIn) }
            val body = Gson().toJson(reply).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/".also { System.setProperty("api.url", it) }
    }

    private fun ok(data: Any? = null) = mapOf("code" to 200, "msg" to "成功", "data" to data)

    private fun answer(path: String, query: Map<String, String>, signedIn: Boolean): Map<String, Any?> = when (path) {
        "pay/getUserVipStatus" -> ok(mapOf("vipStatus" to 0, "payIsValid" to 0, "vipExpireTime" to ""))
        "wechatApp/userLogout", "wechatApp/deleteUser" -> when {
            !signedIn -> mapOf("code" to 401, "msg" to "请先登录")
            path.endsWith("deleteUser") -> clearAll()
            else -> ok()
        }
        "bill/list" -> {
            val month = query["year"]?.let { "$it-%02d".format(query.getValue("month").toInt()) }.orEmpty()
            ok(bills.filter { query["type"].let { type -> type == null || type == it.type } && it.time.startsWith(month) })
        }
        "account/list" -> ok(accounts)
        "account/add" -> {
            accounts.add(AccountData(accounts.size + 1, query.getValue("name"), query.getValue("money").toDouble()))
            ok()
        }
        "plan/list" -> ok(plans)
        "user/clearAll" -> clearAll()
        else -> mapOf("code" to 404, "msg" to "未知接口")
    }

    private fun clearAll(): Map<String, Any?> {
        bills.clear()
        accounts.clear()
        plans.clear()
        return ok()
    }
}
