/*
 * Registers the four routes home, sites, settings and logs on the given w_2, each with its own
 * ComposeLambdas entry.
 */
package app.printing

import androidx.navigation.compose.l_2

internal object NavRoutesRegistrar : (u2.w_2) -> Unit {
	override fun invoke(w: u2.w_2) {
		l_2.e0(w, "home", ComposeLambdas.cachedLambda3)
		l_2.e0(w, "sites", ComposeLambdas.cachedLambda4)
		l_2.e0(w, "settings", ComposeLambdas.cachedLambda5)
		l_2.e0(w, "logs", ComposeLambdas.cachedLambda6)
	}
}
