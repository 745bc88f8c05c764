package app.printing

import com.jalmetra.jsprintmanager.IPPResponse
import kotlinx.coroutines.runBlocking

/**
 * The printer, reporter and coroutine files call the page's socket handler `Connection`, and its
 * senders by shorter names. They are the same handler and the same senders.
 */
typealias Connection = PrintSocketHandler

suspend fun PrintSocketHandler.finish(id: String?) = sendLast(id)

suspend fun PrintSocketHandler.sendResult(id: String?, data: Boolean) = sendBooleanResult(id, data)

suspend fun PrintSocketHandler.sendResponse(id: String?, result: IPPResponse) = sendIppResult(id, result)

suspend fun PrintSocketHandler.sendMessage(id: String?, message: String?) = sendError(id, message)

/** Called from device reader threads too, so it blocks until the data is sent. */
fun PrintSocketHandler.sendData(id: String?, data: Any?) =
    runBlocking { sendDataResult(id, if (data is ByteArray) data.decodeToString() else data as String?) }

fun PrintSocketHandler.sendConnected(id: String) = runBlocking { checkConnection(this@sendConnected, id) }
