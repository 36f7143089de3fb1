package com.bytedance.sdk.dp.utils.service;

import com.bytedance.sdk.dp.live.LiveServiceStandIn;

import java.util.HashMap;
import java.util.Map;

import unnamed.LiveService;

/**
 * Stand-in for the content SDK's service registry: services registered by interface; the live
 * service defaults to the plain live-room stand-in (no live plugin here).
 */
public class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceManager() {
        services.put(LiveService.class, new LiveServiceStandIn());
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> type) {
        return (T) services.get(type);
    }
}
