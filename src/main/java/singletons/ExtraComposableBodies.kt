package singletons

import material.TextComponents

/** Own code that R8 merged: more of the app's composable singletons, each drawing a text. */
class ExtraComposableBodies(@JvmField val kind: Int, @JvmField val text: String) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextComponents.text(text, composer)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    companion object {
        @JvmField
        val BODY_10 = ExtraComposableBodies(10, "Sites Manager")

        @JvmField
        val BODY_11 = ExtraComposableBodies(11, "Logs")

        @JvmField
        val BODY_12 = ExtraComposableBodies(12, "No log entries.")

        @JvmField
        val BODY_13 = ExtraComposableBodies(
            13,
            "Web pages print through this device. Sites Manager lists the sites that may use it; Settings starts the service and saves its CA certificate."
        )
    }
}
