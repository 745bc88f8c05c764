package core;

/** Kotlin's Lazy, as the Java files hold the values that k_2.h2 (lazy) makes. */
public interface LazyValue extends kotlin.Lazy<Object> {
}
