package c

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.b_2
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * AndroidX Activity's StartActivityForResult contract under an obfuscated name: its result comes as
 * the code's ActivityResult (b_2).
 */
class c_2 : ActivityResultContract<Intent, b_2>() {
    private val contract = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): b_2 {
        val result: ActivityResult = contract.parseResult(resultCode, intent)
        return b_2(result.resultCode, result.data)
    }
}
