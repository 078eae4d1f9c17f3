/*
 * Base for repositories that download a category's offer once and then serve it from memory.
 * downloadFromNetworkClientIntoCache fetches one category and stores four maps under its code,
 * each keyed by id in the server's order. Only that method and clear change the maps, and both are
 * synchronized on the repository. After clear, a category is present again only once it has been
 * downloaded again.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitNgaClient;
import com.oblera.scm.nextgenapp.payments.data.entity.PremiumPackageEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.ProductEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.ProductsByCategoryEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.mappers.PremiumPackageEntityMapper;
import com.oblera.scm.nextgenapp.payments.data.entity.mappers.ProductEntityMapper;
import com.oblera.scm.nextgenapp.payments.domain.model.PremiumPackage;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The products and premium packages the server offers per category code, kept once downloaded:
 * four caches (available and required, products and packages), each by category code, then by id
 * in the server's order.
 */
public abstract class AbstractProductRepository {

    /**
     * Protected so that subclasses can reach the same client.
     */
    protected final RetrofitNgaClient ngaClient;
    /**
     * The outer key is the category code; the inner LinkedHashMap keys each product by its id and
     * keeps the server's order.
     */
    protected final Map<Integer, Map<String, Product>> availableProductsCache = new HashMap<>();
    protected final Map<Integer, Map<String, PremiumPackage>> availablePackagesCache = new HashMap<>();
    protected final Map<Integer, Map<String, PremiumPackage>> requiredPackagesCache = new HashMap<>();
    protected final Map<Integer, Map<String, Product>> requiredProductsCache = new HashMap<>();

    protected AbstractProductRepository(RetrofitNgaClient ngaClient) {
        this.ngaClient = ngaClient;
    }

    /** Downloads the category's offer and fills the four caches with it (empty lists included). */
    protected synchronized void downloadFromNetworkClientIntoCache(int categoryCode) throws IOException, NgaServiceError {
        // The network call runs while the lock is held, so a concurrent clear waits until it
        // returns.
        ProductsByCategoryEntity entity = ngaClient.getProductsByCategoryCode(categoryCode);
        // A null answer leaves whatever the caches held for this category unchanged.
        if (entity == null) {
            return;
        }
        // All four maps are replaced together, so after a successful download the category is
        // present in every cache, possibly with an empty map; if the client throws, the caches
        // stay as they were.
        availableProductsCache.put(categoryCode, products(entity.availableProducts));
        requiredProductsCache.put(categoryCode, products(entity.requiredProducts));
        availablePackagesCache.put(categoryCode, packages(entity.availablePackages));
        requiredPackagesCache.put(categoryCode, packages(entity.requiredPackages));
    }

    /** Forgets every downloaded offer. */
    public synchronized void clear() {
        availableProductsCache.clear();
        availablePackagesCache.clear();
        requiredPackagesCache.clear();
        requiredProductsCache.clear();
    }

    /**
     * A null list gives an empty map. Items that share an id collapse into one: ids A, B, A give
     * keys A then B, holding the second A's product, because LinkedHashMap keeps the first
     * insertion position when a key is put again.
     */
    private static Map<String, Product> products(List<ProductEntity> entities) {
        Map<String, Product> map = new LinkedHashMap<>();
        if (entities != null) {
            ProductEntityMapper mapper = new ProductEntityMapper();
            for (ProductEntity entity : entities) {
                Product product = mapper.map(entity);
                map.put(product.id, product);
            }
        }
        return map;
    }

    /**
     * Built the same way as products: a null list gives an empty map, and a repeated id keeps its
     * first position but the last package.
     */
    private static Map<String, PremiumPackage> packages(List<PremiumPackageEntity> entities) {
        Map<String, PremiumPackage> map = new LinkedHashMap<>();
        if (entities != null) {
            PremiumPackageEntityMapper mapper = new PremiumPackageEntityMapper();
            for (PremiumPackageEntity entity : entities) {
                PremiumPackage premiumPackage = mapper.map(entity);
                map.put(premiumPackage.id, premiumPackage);
            }
        }
        return map;
    }
}
