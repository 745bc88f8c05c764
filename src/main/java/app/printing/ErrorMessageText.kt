package app.printing

/** The error reporters' message: the builder's text followed by the exception's message. */
fun Exception.appendErrorMessage(sb: StringBuilder): String {
    sb.append(message)
    return sb.toString()
}
