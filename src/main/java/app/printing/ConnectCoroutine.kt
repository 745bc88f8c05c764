/*
 * Sends iconName as a message under name, then calls finish for that name.
 */
package app.printing

suspend fun ConnectionDetail(
    printer: Connection,
    name: String,
    iconName: String
) {
    printer.sendMessage(name, iconName)
    printer.finish(name)
}
