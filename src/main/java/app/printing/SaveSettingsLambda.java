/*
 * Suspend lambda that copies an AppSslSettings into a MutablePreferences edit, one key per field,
 * with the keys taken from CertificateStore.Companion. create binds the preferences as session on
 * a new instance that keeps the same settings, and invoke runs that instance's body at once and
 * returns Unit.
 */
package app.printing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SaveSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSslSettings settings;

    public Object session;

    public SaveSettingsLambda(AppSslSettings settings, Continuation completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveSettingsLambda lambda = new SaveSettingsLambda(this.settings, completion);
        lambda.session = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a MutablePreferences and p2 a Continuation, or the casts throw
        // ClassCastException.
        SaveSettingsLambda lambda = (SaveSettingsLambda) create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any key is written, leaving the preferences
        // unchanged.
        ResultKt.throwOnFailure(result);
        MutablePreferences value = (MutablePreferences)this.session;
        CertificateStore.Companion utils = CertificateStore.Companion;
        utils.getClass();
        Preferences.Key<String> caCertKey = utils.getCaCertKey();
        AppSslSettings settings = this.settings;
        // Each set replaces any value the key already held.
        value.set(caCertKey, settings.caCert);
        utils.getClass();
        value.set(utils.getServerCertKey(), settings.serverCert);
        utils.getClass();
        value.set(utils.getPrivKeyKey(), settings.privKey);
        utils.getClass();
        value.set(utils.getPubKeyKey(), settings.pubKey);
        return Unit.INSTANCE;
    }
}
