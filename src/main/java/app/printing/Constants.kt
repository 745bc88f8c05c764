package app.printing

import kotlinx.serialization.json.Json

object Constants {
    /**
     * Reads a print job's printer JSON. The JSON also carries the job's `type`, which the printer
     * classes do not hold, so unknown keys are skipped.
     */
    @JvmField
    val jsonProvider: Json = Json { ignoreUnknownKeys = true }
}
