/*
 * Each wrapped observer remembers the counter value at the moment it subscribed. It passes a value
 * on only after setValue has raised the counter since then. Forever observers are mapped to their
 * wrappers, so they can be removed, and a second observeForever with the same observer is ignored.
 */
package com.obraren.tool.core.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData without the replay: an observer gets only the values set after it began to observe, never the one
 * held before. A null value reaches observers only when {@link #isAllowNullValue} is set.
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

    protected boolean isAllowNullValue;

    private final AtomicInteger version = new AtomicInteger();

    private final Map<Observer<? super T>, Observer<T>> foreverObservers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        if (foreverObservers.containsKey(observer)) {
            return;
        }
        Observer<T> wrapped = wrap(observer);
        // Keyed by the caller's own observer, so removeObserver called with it finds the wrapper.
        foreverObservers.put(observer, wrapped);
        super.observeForever(wrapped);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapped = foreverObservers.remove(observer);
        super.removeObserver(wrapped != null ? wrapped : observer);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        // Example: the counter is 3 when observing starts. LiveData's initial dispatch of the held
        // value still sees 3 and is dropped; the next setValue makes it 4 and is delivered.
        final int start = version.get();
        return value -> {
            if (version.get() > start && (value != null || isAllowNullValue)) {
                observer.onChanged(value);
            }
        };
    }

    @Override
    public void setValue(T value) {
        // Raised before dispatch, so the wrappers that run inside super.setValue see the new
        // count.
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        // LiveData delivers a posted value through setValue on the main thread, so posted values
        // are counted there too.
        super.postValue(value);
    }
}
