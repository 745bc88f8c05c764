package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

/** Kotlin's PropertyReference1Impl under an obfuscated name: a property reference by owner, name and getter. */
public class p_2 extends PropertyReference1Impl {
    public p_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
