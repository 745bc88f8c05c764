/*
 * Receives an activity result that carries a destination URI and writes the CA certificate text
 * held in a static field to that URI. onActivityResult checks the result code and Intent, opens an
 * OutputStream through the application's ContentResolver, and writes the string through a buffered
 * writer. It then reports success, or the IOException message, in a short Toast. The certificate
 * field is read on each call, so it must be set before the result arrives, or the
 * uninitialized-property exception is thrown.
 */
package app.printing;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalmetra.jsprintmanager.MainActivity;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import kotlin.jvm.internal.Intrinsics;

public final class CaCertSaver implements ActivityResultCallback<ActivityResult> {
    /**
     * Owning activity; its application context supplies both the ContentResolver and the Toast
     * context.
     */
    public final MainActivity activity;

    public CaCertSaver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Context applicationContext = this.activity.getApplicationContext();

        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        // Any code other than RESULT_OK, or a missing Intent, means no location was chosen, so
        // nothing is written.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }

        Uri data = intent.getData();
        // Once the result check has passed, a null URI is not expected. checkNotNull throws
        // NullPointerException instead of writing to no destination.
        Intrinsics.checkNotNull(data);
        {
            String caCert = androidx.navigation.compose.k_2.a_3;
            if (caCert != null) {
                try {
                    OutputStream outputStream = null;
                    if (applicationContext != null) {
                        ContentResolver contentResolver = applicationContext.getContentResolver();
                        if (contentResolver != null) {
                            outputStream = contentResolver.openOutputStream(data);
                        }
                    }
                    // Write, flush and close all sit inside the try. A failure at any of them is
                    // reported by the error Toast and does not propagate.
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
                    bufferedWriter.write(caCert);
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    if (applicationContext != null) {
                        // Duration 0 is Toast.LENGTH_SHORT, which the error Toast below also uses.
                        Toast.makeText(applicationContext, "CA Cert file saved!", 0).show();
                    }
                } catch (IOException e) {
                    if (applicationContext != null) {
                        Toast.makeText(applicationContext, "Could not save CA Cert file. Error: " + e.getMessage(), 0).show();
                    }
                }
            } else {
                // The CA certificate has not been loaded yet.
                Intrinsics.throwUninitializedPropertyAccessException("crtCertCA");
                throw null;
            }
        }
    }
}
