package kotlin.jvm.internal;

/** Kotlin's PropertyReference0Impl (kotlin.jvm.internal) under its obfuscated name. */
public class l_2 extends PropertyReference0Impl {
    public l_2(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
