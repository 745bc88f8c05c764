/*
 * Two callbacks: success delivers a DataCallback; error delivers a Context and a BinaryResult.
 */
package app.printing;

import android.content.Context;

public interface LicenseCallback {
    public void onLicenseReady(DataCallback dataCallback);

    public void onLicenseError(Context context, BinaryResult job);
}
