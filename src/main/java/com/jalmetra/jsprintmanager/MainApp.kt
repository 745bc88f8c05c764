/*
 * Process-wide Application that puts Conscrypt first among security providers, publishes itself as
 * instance and runs initServices on start. initServices creates the notification channels, builds
 * the server info and certificate manager once and assigns them to FS fields. It then branches on
 * the installed certificate: near or past expiry gives a warning, and no certificate launches a
 * PrinterFlowCollector coroutine. The stores and notification helper are built on first request by
 * getters that cache them in lateinit fields.
 */
package com.jalmetra.jsprintmanager

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.jalmetra.jsprintmanager8.R
import common.AppCompanion
import app.printing.AutostartStore
import app.printing.CertExpiryNotifier
import app.printing.CertificateManager
import app.printing.CertificateStore
import app.printing.NotificationHelper
import app.printing.PrinterFlowCollector
import app.printing.ServerInfo
import app.printing.SettingsStore
import app.printing.SiteStore
import java.security.Security
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.conscrypt.Conscrypt

class MainApp: Application() {

    /**
     * Read directly, a lateinit field throws UninitializedPropertyAccessException until it is set;
     * the getters and initServices guard with isInitialized.
     */
    lateinit var wsServer: CertificateManager
    lateinit var wsServerInfo: ServerInfo
    lateinit var appNotifications: NotificationHelper
    lateinit var appSslSettingsManager: CertificateStore
    lateinit var appSitesSettingsManager: SiteStore
    lateinit var appGeneralSettingsManager: AutostartStore
    lateinit var licenseCacheManager: SettingsStore

    companion object {
        val defaultConfig: AppCompanion = AppCompanion(12, 0)

        /**
         * Volatile so threads other than the main one see the reference assigned in onCreate;
         * reading it earlier throws.
         */
        @Volatile
        lateinit var instance: MainApp
    }

    init {
        // Runs at construction, before onCreate; position 1 puts Conscrypt ahead of all other
        // providers, and insertProviderAt returns -1 and changes nothing if it is already
        // installed.
        Security.insertProviderAt(Conscrypt.newProvider(), 1)
    }

    /** The app is created: it becomes the shared instance, and its services start. */
    override fun onCreate() {
        super.onCreate()
        // Assigned before initServices, so code reached from there that reads instance finds it
        // set.
        instance = this
        initServices(this)
    }

    /**
     * The context is used only on the first call; later calls ignore it and return the cached
     * store.
     */
    fun getGeneralSettingsManager(context: Context): AutostartStore {
        if (!::appGeneralSettingsManager.isInitialized) {
            appGeneralSettingsManager = AutostartStore(context)
        }
        return appGeneralSettingsManager
    }

    fun getSitesSettingsManager(context: Context): SiteStore {
        if (!::appSitesSettingsManager.isInitialized) {
            appSitesSettingsManager = SiteStore(context)
        }
        return appSitesSettingsManager
    }

    fun getLicenseCacheManager(context: Context): SettingsStore {
        if (!::licenseCacheManager.isInitialized) {
            licenseCacheManager = SettingsStore(context)
        }
        return licenseCacheManager
    }

    /**
     * Channels are created only when the helper is first built; the service channel uses default
     * importance, while print and info use high, which allows heads-up display.
     */
    fun getAppNotifications(context: Context): NotificationHelper {
        if (!::appNotifications.isInitialized) {
            appNotifications = NotificationHelper(context).also { notifications ->
                // The service channel.
                NotificationChannel(notifications.serviceChannelId, notifications.serviceLabel, NotificationManager.IMPORTANCE_DEFAULT).also { channel ->
                    channel.description = "The ${notifications.appName} Service"
                    notifications.notificationManager.createNotificationChannel(channel)
                }

                // The print channel.
                NotificationChannel(notifications.printChannelId, notifications.printLabel, NotificationManager.IMPORTANCE_HIGH).also { channel ->
                    channel.description = "The ${notifications.appName} print notification. Required for starting the printing process."
                    notifications.notificationManager.createNotificationChannel(channel)
                }

                // The important info channel.
                NotificationChannel(notifications.infoChannelId, notifications.infoLabel, NotificationManager.IMPORTANCE_HIGH).also { channel ->
                    channel.description = "The ${notifications.appName} important info notification. Required for reporting important info."
                    notifications.notificationManager.createNotificationChannel(channel)
                }
            }
        }

        return appNotifications
    }

    /**
     * Channels come first so the warning shown later has its channel; the isInitialized checks
     * make repeated calls keep the first server info, id and manager.
     */
    fun initServices(context: Context) {
        // Make sure the notification channels exist.
        this.getAppNotifications(context)

        // now, let's get to a secure server's info and settings manager
        if (!::wsServerInfo.isInitialized) {
            val nowDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val nowDate = LocalDateTime.now()
            nowDate.format(nowDateTimeFormatter)

            // First UUID group, uppercased: a UUID starting a1b2c3d4- gives A1B2C3D4, eight hex
            // characters, new on each process start.
            val deviceId = UUID.randomUUID().toString().let { u -> u.substringBefore('-', u).uppercase() }
            // toInt throws NumberFormatException if the resource is not a plain integer.
            val wsPort = context.getString(R.string.ws_port).toInt()

            wsServerInfo = ServerInfo(
                port = wsPort,
                cc = context.getString(R.string.ssl_country_code),
                on = context.getString(R.string.ssl_org_name),
                cn = context.getString(R.string.ssl_common_name),
                ca = context.getString(R.string.ssl_ca_common_name) + " (${deviceId})"
            )
            wsServer = CertificateManager(wsServerInfo, context.getString(R.string.app_short_name))
            // The service reads them as its own.
            FS.appConfig = wsServer
            FS.logSink = wsServerInfo
            FS.appName = context.getString(R.string.app_name)
        }

        if (!::appSslSettingsManager.isInitialized) {
            appSslSettingsManager = CertificateStore(context)
        }
        val sslSettingsManager = appSslSettingsManager

        // Let's check if we still have time left... not more than 15 days remaining?
        if (AppCompanion.isCertificateInstalled(context)) {
            val AndroidKeyStore = AppCompanion.getKeyStore()
            val certInfo = AndroidKeyStore.getCertificateInfo()
            val certExpireInDays = certInfo.expireInDays
            val msg: String
            // With 20 days left the method returns and no warning appears, 10 days warns with the
            // date, and 0 or fewer takes the expired branch; the return leaves initServices
            // entirely.
            if (certExpireInDays > 0) {
                // A warning is shown only if the still valid certificate expires within 15 days.
                if (certExpireInDays > 15) {
                    return
                }
                msg = "Security certificate will expire on ${certInfo.expirationDate} (in $certExpireInDays days)\nIssuer: ${certInfo.issuerName}"
            } else {
                // GlobalScope ties the job to no lifecycle, and the warning below is shown without
                // waiting for it.
                GlobalScope.launch {
                    CertExpiryNotifier(context).run()
                }
                msg = "Security certificate has expired! Please REMOVE it from the system. Then restart (close and open) the JSPrintManager app."
            }

            defaultConfig.getInstance().getAppNotifications(context).showWarning(msg)
        } else {
            GlobalScope.launch {
                // The collector is invoked as a function inside the coroutine.
                PrinterFlowCollector(sslSettingsManager, this@MainApp, context)()
            }
        }
    }
}
