/*
 * Keeps the coin packs from the payments server after the first successful download and serves
 * both the list and lookups by id from it.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.payments.data.client.PaymentsServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitPaymentsClient;
import com.oblera.scm.nextgenapp.payments.data.entity.CoinsPackageEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.CoinsPackagesEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.mappers.CoinsPackageEntityMapper;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The coin packs on sale. The list is downloaded on the first ask and kept; a lookup by id uses
 * it, downloading it first if needed.
 */
public class CoinPackageRepository {

    private final RetrofitPaymentsClient paymentsClient;
    /**
     * Null means the list has not been downloaded yet; an empty list means it was downloaded and
     * had no packs. Every caller gets this same list instance.
     */
    private List<Product> packages;

    public CoinPackageRepository(RetrofitPaymentsClient paymentsClient) {
        this.paymentsClient = paymentsClient;
    }

    /**
     * Synchronized so that two first callers do not both download. If the client throws, packages
     * stays null and the next call tries again; a null answer or a null list is kept as an empty
     * list and is not retried.
     */
    public synchronized List<Product> getCoinsPackages() throws IOException, PaymentsServiceError {
        if (packages == null) {
            CoinsPackagesEntity entity = paymentsClient.getCoinsPackages();
            List<Product> list = new ArrayList<>();
            if (entity != null && entity.packages != null) {
                CoinsPackageEntityMapper mapper = new CoinsPackageEntityMapper();
                for (CoinsPackageEntity packageEntity : entity.packages) {
                    list.add(mapper.map(packageEntity));
                }
            }
            packages = list;
        }
        return packages;
    }

    /** The pack with the id, or null when none has it. */
    public Product findById(String id) throws IOException, PaymentsServiceError {
        // Scans in the server's order and returns the first match; a null id matches nothing, and
        // any download error propagates to the caller.
        for (Product product : getCoinsPackages()) {
            if (product.id != null && product.id.equals(id)) {
                return product;
            }
        }
        return null;
    }
}
