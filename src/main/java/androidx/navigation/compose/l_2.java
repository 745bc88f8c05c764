package androidx.navigation.compose;

import com.jalmetra.jsprintmanager.Site;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import org.bouncycastle.util.encoders.Base64;

/**
 * Own code: a grab-bag of small helpers that R8 merged into one class. Each member does what its
 * Kotlin twin does, and hands on to it where there is one.
 */
public final class l_2 {
    private l_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void S(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean A(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Intrinsics.sanitizeStackTrace (package-private in the stdlib, so done here as it does it):
     * drops the stack frames up to and including the last one of classNameToDrop.
     */
    public static <T extends Throwable> T I1(String classNameToDrop, T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastDropped = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastDropped = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastDropped + 1, stackTrace.length));
        return throwable;
    }

    /**
     * Intrinsics.createParameterIsNullExceptionMessage (private in the stdlib, so done here as it
     * does it): the message names the method that called into this class.
     */
    public static String p0(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String thisClassName = l_2.class.getName();
        int i = 0;
        while (i < stackTrace.length && !thisClassName.equals(stackTrace[i].getClassName())) {
            i++;
        }
        while (i < stackTrace.length && thisClassName.equals(stackTrace[i].getClassName())) {
            i++;
        }
        String method = i < stackTrace.length ? stackTrace[i].getClassName() + "." + stackTrace[i].getMethodName() : "<unknown>";
        return "Parameter specified as non-null is null: method " + method + ", parameter " + paramName;
    }

    /** Json.encodeToString of a Sites Manager list, as the sites store keeps it. */
    @SuppressWarnings("unchecked")
    public static String R1(List<?> sites) {
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(Site.Companion.serializer()), (List<Site>) sites);
    }

    /**
     * The licence cache's decryption, the reverse of LicenseUploader's: Base64, then the cache's
     * cipher with this key, read as UTF-8. Null when the text does not decrypt.
     */
    public static String s0(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8),
                    f6.n_2.L2(g3.t.C4(app.printing.SettingsKeys.INSTANCE.getV())));
            Cipher cipher = Cipher.getInstance(f6.n_2.L2(g3.t.C4(app.printing.SettingsKeys.INSTANCE.getU())));
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** NavGraphBuilder.composable(route, content): the route shows the content. */
    @SuppressWarnings("unchecked")
    public static void e0(u2.w_2 builder, String route, Object content) {
        builder.addDestination(new d_2(route, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content));
    }

    /** painterResource(id): the drawable as an icon. */
    public static vectors.VectorIcon i2(int resId, Object composer) {
        return new vectors.VectorIcon("drawable", resId);
    }

    /** roundToInt. */
    public static int H1(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** kotlinx.serialization's buildSerialDescriptor, as only DispatchLambda calls it: compile-only, no job runs it. */
    public static Object L(String serialName, Object kind, Object[] typeParameters, Object builder) {
        throw new UnsupportedOperationException("compile-only");
    }
}
