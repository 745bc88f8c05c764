package app.printing;

import androidx.navigation.compose.k_2;
import core.VoidResult;
import coroutineimpl.SuspendBlock;
import coroutines.ContinuationHandle;
import functions.Callback2;
import preferences.EditablePreferences;
import preferences.PreferenceKey;
import settings.PrinterUtils;

/**
 * Suspend block that writes the four AppSslSettings strings into the preferences under the
 * CertificateStore keys.
 */
public final class SaveSettingsLambda extends SuspendBlock implements Callback2 {
    public final AppSslSettings settings;

    public Object session;

    public SaveSettingsLambda(AppSslSettings settings, ContinuationHandle completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        // The copy keeps the same settings; only the receiver and the continuation differ.
        SaveSettingsLambda lambda = new SaveSettingsLambda(this.settings, completion);
        lambda.session = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveSettingsLambda lambda = (SaveSettingsLambda) create((EditablePreferences) p1, (ContinuationHandle) p2);
        VoidResult unit = VoidResult.INSTANCE;
        lambda.invokeSuspend(unit);
        // invokeSuspend never suspends here, so its result is dropped and unit returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k_2.u3(result);
        EditablePreferences value = (EditablePreferences)this.session;
        PrinterUtils utils = CertificateStore.companion;
        utils.getClass();
        PreferenceKey caCertKey = CertificateStore.caCertKey;
        AppSslSettings settings = this.settings;
        // Each string is stored under its own key exactly as held, still base64.
        value.put(caCertKey, settings.caCert);
        utils.getClass();
        value.put(CertificateStore.serverCertKey, settings.serverCert);
        utils.getClass();
        value.put(CertificateStore.privKeyKey, settings.privKey);
        utils.getClass();
        value.put(CertificateStore.pubKeyKey, settings.pubKey);
        return VoidResult.INSTANCE;
    }
}
