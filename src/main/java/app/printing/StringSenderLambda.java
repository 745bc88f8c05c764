package app.printing;

/**
 * Two-argument block that stores message under SiteStore.sitesKey in the preferences object handed
 * to create.
 */
public final class StringSenderLambda extends m3.h_2 implements r3.n_2 {
    public final String message;
    public Object preferences;

    public StringSenderLambda(String str, k3.d_2 completion) {
        super(2, completion);
        this.message = str;
    }

    @Override
    public final k3.d_2 create(Object obj, k3.d_2 completion) {
        StringSenderLambda stringSenderLambda = new StringSenderLambda(this.message, completion);
        stringSenderLambda.preferences = obj;
        return stringSenderLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringSenderLambda stringSenderLambda = (StringSenderLambda) create((r2.a_2) obj, (k3.d_2) obj2);
        f3.u unit = f3.u.a;
        // The body has no suspension point, so invoke runs it to completion and always returns
        // unit.
        stringSenderLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.navigation.compose.k_2.u3(obj);
        ((r2.a_2) this.preferences).c(SiteStore.sitesKey, this.message);
        return f3.u.a;
    }
}
