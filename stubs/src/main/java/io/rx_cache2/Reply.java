// Stand-in for RxCache (io.rx_cache2): the cached reply type CommonCache names.
package io.rx_cache2;

public final class Reply<T> {
}
