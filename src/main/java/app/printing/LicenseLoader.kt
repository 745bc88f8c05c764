package app.printing

import android.content.Context
import androidx.navigation.compose.l_2
import com.jalmetra.jsprintmanager.MainApp

suspend fun loadLicenses(context: Context, itemLicense: List<String>) {
    // Obtener el almacén de sitios
    val siteStore = MainApp.instance.getSitesSettingsManager(context)

    // Pasar todas las licencias en una sola llamada
    siteStore.addSite(l_2.R1(itemLicense))
}
