package com.pritelor.proxy;

import android.content.Context;

import com.pritelor.core.model.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import attendee.AttendeeEvents;
import common.JsonRouter;
import component.Component;
import component.ComponentBinder;
import component.ComponentDescriptor;
import component.Feature;
import config.ResourceConfig;
import features.FeatureRegistry;
import kotlin.jvm.JvmClassMappingKt;
import screens.NavigationModule;
import screens.ScreenModule;
import ui.ComposeModule;
import ui.LayoutModule;

/**
 * The product that the app runs: it registers its services and plug-ins, then registers,
 * initializes and binds each plug-in's components.
 */
public abstract class BaseProduct implements Product {
    private static Context sAppContext;

    protected final Context mContext;

    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private final Map<Class<?>, Object> mComponents = new HashMap<>();
    private final List<Feature> mPlugins = new ArrayList<>();

    public BaseProduct(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sAppContext = mContext;
    }

    /** The application context of the product created last. */
    public static Context getAppContext() {
        return sAppContext;
    }

    public void start() {
        registerServices();
        registerPlugins();
        for (Feature plugin : mPlugins) {
            // A plug-in may build its components on each read, so they are read once.
            for (ComponentDescriptor<? extends Component> descriptor : plugin.getComponents()) {
                startComponent(descriptor);
            }
        }
        registerService(AttendeeEvents.class, createAuthProvider());
    }

    private <T extends Component> void startComponent(ComponentDescriptor<T> descriptor) {
        T component = descriptor.getInstance();
        mComponents.put(JvmClassMappingKt.getJavaClass(descriptor.getKclass()), component);
        component.register();
        component.initialize();
        ComponentBinder<T> binder = descriptor.getBinder();
        if (binder != null) {
            binder.bind(component);
        }
        if (component instanceof JsonRouter) {
            ((JsonRouter) component).registerRoutes();
        }
    }

    protected void registerServices() {
        registerService(ScreenModule.class, new ScreenModule());
        registerService(ComposeModule.class, new ComposeModule());
        registerService(LayoutModule.class, new LayoutModule());
        registerService(NavigationModule.class, new NavigationModule());
        registerService(FeatureRegistry.class, new FeatureRegistry());
    }

    protected <T> void registerService(Class<T> type, T service) {
        mServices.put(type, service);
    }

    /** The base product brings no plug-ins of its own; products add theirs with addPlugin. */
    protected void registerPlugins() {
        mPlugins.clear();
    }

    protected void addPlugin(Feature plugin) {
        mPlugins.add(plugin);
    }

    public abstract String appKey();

    public abstract String appId();

    /** The attendee API that sign-in and the menus use, by the configured auth type. */
    public abstract AttendeeEvents createAuthProvider();

    protected AuthConfig authConfig() {
        return new AuthConfig();
    }

    @Override
    public <T> T getService(Class<T> type) {
        return type.cast(mServices.get(type));
    }

    @Override
    public <T> T getComponent(Class<T> type) {
        return type.cast(mComponents.get(type));
    }

    /** The auth settings of res/values. */
    public static final class AuthConfig {
        public String type() {
            return ResourceConfig.INSTANCE.requireString("AUTH_type", "");
        }
    }
}
