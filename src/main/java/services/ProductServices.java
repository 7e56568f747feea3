package services;

import com.pritelor.core.model.Product;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ProductServices {
    private ProductServices() {
    }

    /** The service registered under the type; throws when the product has none. */
    public static <T> T require(Product product, KClass<T> type) {
        T service = find(product, type);
        if (service == null) {
            throw new IllegalStateException("No service " + type);
        }
        return service;
    }

    /** The service registered under the type, or null. */
    public static <T> T find(Product product, KClass<T> type) {
        return product.getService(JvmClassMappingKt.getJavaClass(type));
    }
}
