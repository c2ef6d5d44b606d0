// Stand-in for RxCache (io.rx_cache2): the eviction flag type CommonCache names.
package io.rx_cache2;

public final class EvictProvider {
}
