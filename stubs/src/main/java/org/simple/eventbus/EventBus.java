// Stand-in for AndroidEventBus (org.simple.eventbus): delivers a posted event, on the main thread, to each registered @Subscriber method with the same tag whose parameter takes the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Matching methods are gathered under the lock and called outside it, so receivers may register or
 * unregister during delivery; a receiver's exception leaves deliver as is if it is a
 * RuntimeException, else wrapped in IllegalStateException.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> mSubscribers = new IdentityHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (mSubscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        // Declared methods of the class and each superclass below Object are scanned, so private
        // and inherited ones count.
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        mSubscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mMainHandler.post(() -> deliver(event, tag));
        }
    }

    private void deliver(Object event, String tag) {
        List<Object> receivers = new ArrayList<>();
        List<Method> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : mSubscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                            && accepts(method.getParameterTypes()[0], event)) {
                        receivers.add(entry.getKey());
                        targets.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            // one that unregistered meanwhile (e.g. closed by an earlier receiver) gets nothing
            synchronized (this) {
                if (!mSubscribers.containsKey(receivers.get(i))) {
                    continue;
                }
            }
            try {
                targets.get(i).invoke(receivers.get(i), event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean accepts(Class<?> parameterType, Object event) {
        return event == null ? !parameterType.isPrimitive() : parameterType.isInstance(event);
    }
}
