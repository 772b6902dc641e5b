// Stand-in for the OCR web service and its token endpoint (a server that can't be had): answers,
// on loopback, the token request and the form the app posts (image=<base64>) to general_basic,
// with the words the run gives it: the "ocr.words" system property (lines split by '|'), else a
// sample question. Point the app at it with System.setProperty("ocr.url", OcrStandIn.start()).
package ocr

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

object OcrStandIn {
    const val TOKEN = "stand-in-token"
    private const val SAMPLE = "3.驾驶机动车在高速公路上行驶，|最高车速不得超过每小时多少公里？"
    private var server: HttpServer? = null

    /** Starts the server once and returns its base address. */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/oauth/2.0/token") { it.answer("""{"access_token":"$TOKEN","expires_in":2592000}""") }
            createContext("/rest/2.0/ocr/v1/general_basic") { it.answer(recognize(it)) }
            start()
        }
        server = running
        return "http://localhost:${running.address.port}"
    }

    private fun recognize(exchange: HttpExchange): String {
        val token = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("access_token=") }?.substringAfter('=')
        if (token != TOKEN) return """{"error_code":110,"error_msg":"Access token invalid or no longer valid"}"""
        val form = exchange.requestBody.readBytes().decodeToString()
        val image = URLDecoder.decode(form.substringAfter("image=", ""), "UTF-8")
        if (!form.startsWith("image=") || image.isBlank()) return """{"error_code":216101,"error_msg":"param image not exist"}"""
        // The words come from the run, not the picture: the image is only checked for presence,
        // unlike the real service, which reads its text.
        val words = System.getProperty("ocr.words", SAMPLE).split('|').filter { it.isNotEmpty() }
        val results = words.joinToString(",") { """{"words":"${it.replace("\\", "\\\\").replace("\"", "\\\"")}"}""" }
        return """{"log_id":${System.nanoTime()},"words_result":[$results],"words_result_num":${words.size}}"""
    }

    private fun HttpExchange.answer(json: String) {
        val bytes = json.toByteArray()
        responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        sendResponseHeaders(200, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}
