/*
 * Serves products and premium packages per category code from four inherited caches, available and
 * required for each kind. Each finder checks its cache, downloads the category from the network
 * client on a miss, then checks again. It returns null if the category is still absent. The
 * combined lookup by id walks all four lists in a fixed order and returns the first match.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitNgaClient;
import com.oblera.scm.nextgenapp.payments.domain.model.PremiumPackage;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import java.io.IOException;
import java.util.Collection;

public class ProductRepository extends AbstractProductRepository {
    public ProductRepository(RetrofitNgaClient ngaClient) {
        super(ngaClient);
    }

    /**
     * Returns the map's live values view rather than a copy, so later cache changes show through
     * it.
     */
    public Collection<Product> findAvailableProductsByCategoryCode(int categoryCode)
            throws IOException, NgaServiceError {
        Collection<Product> products;
        if (availableProductsCache.containsKey(categoryCode)) {
            products = availableProductsCache.get(categoryCode).values();
        } else {
            // Runs only on a miss. The re-check afterwards means a category the download did not
            // add yields null rather than a collection.
            downloadFromNetworkClientIntoCache(categoryCode);
            products = availableProductsCache.containsKey(categoryCode) ?
                    availableProductsCache.get(categoryCode).values() : null;
        }
        return products;
    }

    public Collection<PremiumPackage> findAvailablePackagesByCategoryCode(int categoryCode)
            throws IOException, NgaServiceError {
        Collection<PremiumPackage> packages;
        if (availableProductsCache.containsKey(categoryCode)) {
            packages = availablePackagesCache.get(categoryCode).values();
        } else {
            downloadFromNetworkClientIntoCache(categoryCode);
            packages = availablePackagesCache.containsKey(categoryCode) ?
                    availablePackagesCache.get(categoryCode).values() : null;
        }
        return packages;
    }

    public Collection<PremiumPackage> findRequiredPackagesByCategoryCode(int categoryCode)
            throws IOException, NgaServiceError {
        Collection<PremiumPackage> packages;
        if (requiredPackagesCache.containsKey(categoryCode)) {
            packages = requiredPackagesCache.get(categoryCode).values();
        } else {
            downloadFromNetworkClientIntoCache(categoryCode);
            packages = requiredPackagesCache.containsKey(categoryCode) ?
                    requiredPackagesCache.get(categoryCode).values() : null;
        }
        return packages;
    }

    /**
     * Same check, download and re-check pattern as the other finders, applied to the
     * required-products cache.
     */
    public Collection<Product> findRequiredProductsByCategoryCode(int categoryCode)
            throws IOException, NgaServiceError {
        Collection<Product> products;
        if (requiredProductsCache.containsKey(categoryCode)) {
            products = requiredProductsCache.get(categoryCode).values();
        } else {
            downloadFromNetworkClientIntoCache(categoryCode);
            products = requiredProductsCache.containsKey(categoryCode) ?
                    requiredProductsCache.get(categoryCode).values() : null;
        }
        return products;
    }

    /**
     * Search order is available products, available packages, required packages, then required
     * products, and the first id match wins. For example, an id present in both available products
     * and required packages comes back as the available product. Each finder may trigger its own
     * download on a miss. Returns null when no list holds the id.
     */
    public Product findProductByCategoryCodeAndProductId(int categoryCode, String id)
            throws IOException, NgaServiceError {
        for (Product product : findAvailableProductsByCategoryCode(categoryCode)) {
            if (product.id.equals(id)) {
                return product;
            }
        }
        for (PremiumPackage premiumPackage : findAvailablePackagesByCategoryCode(categoryCode)) {
            if (premiumPackage.id.equals(id)) {
                return premiumPackage;
            }
        }
        for (PremiumPackage premiumPackage : findRequiredPackagesByCategoryCode(categoryCode)) {
            if (premiumPackage.id.equals(id)) {
                return premiumPackage;
            }
        }
        for (Product product : findRequiredProductsByCategoryCode(categoryCode)) {
            if (product.id.equals(id)) {
                return product;
            }
        }
        return null;
    }
}
