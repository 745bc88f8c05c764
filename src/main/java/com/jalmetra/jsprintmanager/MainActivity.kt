/*
 * Main activity: at creation it registers its result launchers and asks for Bluetooth permissions
 * (plus notifications on API 33+) through a handler holding two follow-up launchers. It stores a
 * certificate-result launcher and a ServerInfo in k_2, and has a CertificateManager generate a CA
 * certificate from that info. It then shows the Compose content, reusing an existing ComposeView
 * or adding a new one once the decor view has lifecycle, view-model and saved-state owners.
 */
package com.jalmetra.jsprintmanager

import app.factory.ContentLayoutParams
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.navigation.compose.k_2
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.jalmetra.jsprintmanager8.R
import app.printing.BluetoothAdapterProvider
import app.printing.CaCertSaver
import app.printing.CertificateManager
import app.printing.ComposeLambdas
import app.printing.NoOpResultCallback
import app.printing.PermissionResultHandler
import app.printing.ServerInfo
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class MainActivity : ComponentActivity() {
    /**
     * Lazy, so the provider runs only on the first read of value; the two fields differ only in
     * the provider's second argument.
     */
    @JvmField val bluetoothManagerLazy = lazy(BluetoothAdapterProvider(this, 1))
    @JvmField val navigationState = lazy(BluetoothAdapterProvider(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.app_name)

        // Result launchers must be registered before the activity reaches STARTED, so all of them
        // are created in onCreate rather than on demand.
        val firstFollowUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NoOpResultCallback.modeZero)
        val secondFollowUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NoOpResultCallback.modeOne)

        // Both follow-up launchers go to the permission handler, which receives the grant map once
        // the user answers.
        val requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultHandler(this, firstFollowUpLauncher, secondFollowUpLauncher))
        // Below API 31 no request is made and the handler never runs; Bluetooth connect and scan
        // are runtime permissions only from API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = mutableListOf<String>()
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Need notification permission for the API 33+
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }

            requestPermissionsLauncher.launch(permissions.toTypedArray())
        }

        // Registered on every onCreate, so a recreated activity replaces the launcher in k_2.c
        // with one bound to the new instance.
        k_2.c = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CaCertSaver(this))

        val nowDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val nowDate = LocalDateTime.now()
        nowDate.format(nowDateTimeFormatter)

        val wsPort = getString(R.string.ws_port).toInt()

        // The CA common name gets the day appended, so a base name N becomes "N (yyyy-MM-dd)" with
        // today's values; MainApp builds its own ServerInfo with a random id instead.
        k_2.b = ServerInfo(
            port = wsPort,
            cc = getString(R.string.ssl_country_code),
            on = getString(R.string.ssl_org_name),
            cn = getString(R.string.ssl_common_name),
            ca = getString(R.string.ssl_ca_common_name) + " (${nowDate.format(nowDateTimeFormatter)})",
        )

        CertificateManager(k_2.b, applicationContext.getString(R.string.app_short_name)).generateCaCertificate("", "", "", "")

        val decorView = this.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // getChildAt returns null when no content view is set yet, and null fails the ComposeView
        // check below.
        val childAt = decorView!!.getChildAt(0)
        if (childAt is ComposeView) {
            // A null parent context lets the view create its own recomposer for the window once
            // attached.
            childAt.setParentCompositionContext(null)
            childAt.setContent(ComposeLambdas.appFrameContent)
        }
        else {
            ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent(ComposeLambdas.appFrameContent)

                val lifecycleOwner = this@MainActivity
                // ComposeView looks these owners up in the view tree when attached, so they are
                // set on the decor view before setContentView; owners already present are kept.
                when (window.decorView.findViewTreeLifecycleOwner()) {
                    null -> window.decorView.setViewTreeLifecycleOwner(lifecycleOwner)
                }

                val viewModelStoreOwner = this@MainActivity
                when (window.decorView.findViewTreeViewModelStoreOwner()) {
                    null -> window.decorView.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
                }

                val savedStateRegistryOwner = this@MainActivity
                when (window.decorView.findViewTreeSavedStateRegistryOwner()) {
                    null -> window.decorView.setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
                }

                setContentView(this, ContentLayoutParams.wrapContent)
            }
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
