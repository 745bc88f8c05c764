/*
 * Holds a fixed set of CachedComposableLambda values as static final fields, each built once when
 * the class first loads and then shared by every caller. Each field passes a body object, false
 * and its own integer to the same factory call, and no two fields use the same integer. The bodies
 * come from three holders: ComposableBodies, ExtraComposableBodies and ActionButtonLambda.
 */
package app.printing;

/**
 * Every member is static, so the class acts as a holder and needs no instance.
 */
public abstract class ComposeLambdas {
    /**
     * Fields are declared in text order (1, 10, 11, ..., 2, ..., 9), and a field's number does not
     * tell which body it wraps; cachedLambda8, for example, holds ActionButtonLambda.AsyncService,
     * so check the body before picking a field.
     */
    public static final composeruntime.CachedComposableLambda cachedLambda1 = androidx.navigation.compose.k_2.n0(lambdas.ComposableBodies.BODY_1, false, 2055288354);
    public static final composeruntime.CachedComposableLambda cachedLambda10 = androidx.navigation.compose.k_2.n0(singletons.ExtraComposableBodies.BODY_10, false, 434526327);
    public static final composeruntime.CachedComposableLambda cachedLambda11 = androidx.navigation.compose.k_2.n0(singletons.ExtraComposableBodies.BODY_11, false, 1866787808);
    public static final composeruntime.CachedComposableLambda cachedLambda12 = androidx.navigation.compose.k_2.n0(singletons.ExtraComposableBodies.BODY_12, false, 678598990);
    public static final composeruntime.CachedComposableLambda cachedLambda13 = androidx.navigation.compose.k_2.n0(singletons.ExtraComposableBodies.BODY_13, false, -1780745463);
    public static final composeruntime.CachedComposableLambda cachedLambda14 = androidx.navigation.compose.k_2.n0(ActionButtonLambda.CLEAR_ACTION, false, -1633058350);
    public static final composeruntime.CachedComposableLambda cachedLambda15 = androidx.navigation.compose.k_2.n0(ActionButtonLambda.SHARE_ACTION, false, 1795723899);
    public static final composeruntime.CachedComposableLambda cachedLambda2 = androidx.navigation.compose.k_2.n0(lambdas.ComposableBodies.BODY_2, false, -1741679915);
    public static final composeruntime.CachedComposableLambda cachedLambda3 = androidx.navigation.compose.k_2.n0(ActionButtonLambda.ICON_ACTION_2, false, -1744982029);
    public static final composeruntime.CachedComposableLambda cachedLambda4 = androidx.navigation.compose.k_2.n0(ActionButtonLambda.ICON_ACTION_3, false, -955621270);
    public static final composeruntime.CachedComposableLambda cachedLambda5 = androidx.navigation.compose.k_2.n0(ActionButtonLambda.ICON_ACTION_4, false, -232330837);
    public static final composeruntime.CachedComposableLambda cachedLambda6 = androidx.navigation.compose.k_2.n0(ActionButtonLambda.ICON_ACTION, false, 490959596);
    public static final composeruntime.CachedComposableLambda cachedLambda7 = androidx.navigation.compose.k_2.n0(lambdas.ComposableBodies.BODY_7, false, -426809807);
    public static final composeruntime.CachedComposableLambda cachedLambda8 = androidx.navigation.compose.k_2.n0(ActionButtonLambda.AsyncService, false, 1213188198);
    public static final composeruntime.CachedComposableLambda cachedLambda9 = androidx.navigation.compose.k_2.n0(lambdas.ComposableBodies.BODY_9, false, 1938755995);

    /** The app's frame: the bottom bar and the route's screen, as MainActivity shows it. */
    public static final composeruntime.CachedComposableLambda appFrameContent = androidx.navigation.compose.k_2.n0(lambdas.ComposableBodies.APP_FRAME, false, 1123190316);
}
