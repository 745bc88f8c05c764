package androidx.navigation.compose;

import com.jalmetra.jsprintmanager.Site;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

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

    /** Intrinsics.checkNotNull. */
    public static void P(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void W1(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Json.encodeToString of a Sites Manager list, as the sites store keeps it. */
    @SuppressWarnings("unchecked")
    public static String R1(List<?> sites) {
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(Site.Companion.serializer()), (List<Site>) sites);
    }
}
