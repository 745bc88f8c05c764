package app.printing

import com.jalmetra.jsprintmanager.IPPMessage
import kotlinx.serialization.json.Json

object PrintJobs {
    /**
     * A page's `ipp_message`: json is an IPPMessage. Its request bytes are POSTed to its device URI
     * (IppPostRequest), and the printer's answer goes back to the page under msgId, then `last`
     * (ResponseCoroutine). A message that cannot be read, or a request that fails, is logged and
     * reported to the page with `last`.
     */
    @JvmStatic
    suspend fun handleIppMessage(handler: Connection, msgId: String, json: String) {
        val message = try {
            Json.decodeFromString(IPPMessage.serializer(), json)
        } catch (e: Exception) {
            reportIppSendError(e, handler, msgId)
            return
        }
        try {
            val result = IppPostRequest(message.deviceUri, message.ippMessage.data, message.userName, message.password).run()
            ResponseCoroutine(handler, msgId, result)
        } catch (e: Exception) {
            handler.IppSendErrorJob(message, e, msgId)
        }
    }
}
