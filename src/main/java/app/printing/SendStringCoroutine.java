package app.printing;

import androidx.navigation.compose.k_2;

import continuations.Resumable;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Action2;
import prefs.MutablePrefs;

/**
 * Coroutine block that stores $data in the preferences passed as its receiver.
 */
public final class SendStringCoroutine extends SuspendBlock implements Action2 {
    public Object L$0;
    public final String $data;

    public SendStringCoroutine(String str, Resumable continuation) {
        super(2, continuation);
        this.$data = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        SendStringCoroutine sendStringCoroutine = new SendStringCoroutine(this.$data, continuation);
        // create stores the receiver in L$0, and invokeSuspend reads it back, so invoke must go
        // through create.
        sendStringCoroutine.L$0 = obj;
        return sendStringCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendStringCoroutine) create((MutablePrefs) obj, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k_2.u3(obj);
        ((MutablePrefs) this.L$0).set(SettingsStore.preferencesKey, this.$data);
        return UnitValue.INSTANCE;
    }
}
