// Stand-in for RxCache (io.rx_cache2): the cache key type CommonCache names.
package io.rx_cache2;

public final class DynamicKey {
}
