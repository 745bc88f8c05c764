/*
 * Wraps the IppResult code and response buffer in an IPPResponse, sends it under name, then calls
 * finish.
 */
package app.printing

import com.jalmetra.jsprintmanager.IPPResponse

suspend fun ResponseCoroutine(
    printer: Connection,
    name: String,
    result: IppResult
) {
    printer.sendResponse(
        name,
        IPPResponse(
            result.code,
            result.responseBuffer
        )
    )
    printer.finish(name)
}
