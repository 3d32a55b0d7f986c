package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AndroidEventBus (the library is not served). register() collects an object's
 * methods marked @Subscriber (private ones too, of its class and its superclasses up to the
 * Java/Android ones); post(event, tag) calls each registered method of that tag whose parameter
 * takes the event, on the main thread: at once when posted there, else through the main looper.
 */
public class EventBus {
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<Object, List<Method>>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<Method>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        synchronized (subscribers) {
            subscribers.put(subscriber, methods);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void post(Object event, String tag) {
        final List<Object[]> targets = new ArrayList<Object[]>();
        synchronized (subscribers) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                            && accepts(method.getParameterTypes()[0], event)) {
                        targets.add(new Object[]{entry.getKey(), method});
                    }
                }
            }
        }
        // Every target here runs on the main thread, unlike AndroidEventBus, whose subscribers can
        // also ask for delivery on the posting thread or on a background thread.
        for (final Object[] target : targets) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(target[0], (Method) target[1], event);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(target[0], (Method) target[1], event);
                    }
                });
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        synchronized (subscribers) {
            // unregistered between post and delivery
            if (!subscribers.containsKey(subscriber)) {
                return;
            }
        }
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "can't call " + method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (event == null) {
            return !type.isPrimitive();
        }
        if (type.isPrimitive()) {
            return (type == int.class && event instanceof Integer)
                    || (type == long.class && event instanceof Long)
                    || (type == boolean.class && event instanceof Boolean)
                    || (type == float.class && event instanceof Float)
                    || (type == double.class && event instanceof Double)
                    || (type == byte.class && event instanceof Byte)
                    || (type == short.class && event instanceof Short)
                    || (type == char.class && event instanceof Character);
        }
        return type.isInstance(event);
    }
}
