package core;

import kotlin.Lazy;

/** Kotlin's Lazy under another name; androidx.navigation.compose.k_2.h2 (lazy) makes one. */
public interface LazyValue<T> extends Lazy<T> {
}
