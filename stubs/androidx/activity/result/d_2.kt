// Stands in for AndroidX Navigation's NavDeepLinkRequest (under the obfuscated name the code gives
// it): c is the uri, b the action, d the mime type.
package androidx.activity.result

import android.net.Uri

class d_2(@JvmField val c: Uri?, @JvmField val b: String?, @JvmField val d: String?) {
    override fun toString() = "NavDeepLinkRequest{ uri=$c action=$b mimetype=$d }"
}
