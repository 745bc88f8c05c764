/*
 * A single-argument lambda over a HostController with two behaviours, picked by a. Variant 0 turns
 * on back-press handling, refreshes the callback and returns a ControllerDisposal for the
 * controller. Other variants treat the argument as a NavItem and navigate to whatever destination
 * its route resolves to through a deep-link match on the graph.
 */
package androidx.navigation.compose

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import effects.ControllerDisposal

import navigation.Controller
import navigation.Destination
import navigation.HostController
import navigation.NavigationOptions

import ui.NavItem

class m_2(
    @JvmField val b: HostController,
    @JvmField val a: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val a = this.a
        val b: Controller = this.b

        when (a) {
            0 -> {
                b.onBackPressedEnabled = true
                b.updateOnBackPressedCallback()

                return ControllerDisposal(9, b)
            }

            else -> {
                val it = p1 as NavItem

                val route = it.route

                val companionId = Destination.companionId

                // The route is appended to the fixed prefix and parsed. A null graph makes the !!
                // throw before any matching.
                val uri = Uri.parse("android-app://androidx.navigation/".plus(route))

                val request = androidx.activity.result.d_2(uri, null, null)

                val graph = b.graph!!
                val deepLinkMatch = graph.matchDeepLink(request)
                if (deepLinkMatch != null) {
                    val destination = deepLinkMatch.destination
                    var args = destination.withDefaultArgs(deepLinkMatch.arguments)
                    // A null result from withDefaultArgs is replaced by an empty Bundle so the
                    // intent can still be stored.
                    if (args == null) {
                        args = Bundle()
                    }
                    // The intent copies the request's c, d and b as data, type and action. It
                    // travels in the arguments under the deep-link intent key, and navigation uses
                    // no options.
                    val intent = Intent()
                    intent.setDataAndType(request.c as Uri?, request.d as String?)
                    intent.setAction(request.b as String?)
                    args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                    b.navigateTo(destination, args, null as NavigationOptions?)
                } else {
                    val dest = b.graph
                    throw IllegalArgumentException(
                        "Navigation destination that matches request $request cannot be found " +
                                "in the navigation graph $dest"
                    )
                }
            }
        }

        return Unit
    }
}
