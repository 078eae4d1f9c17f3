/*
 * Contract for asynchronous points queries: one delivers the balance as an Integer, the other the
 * available point packages, both through a RepositoryCallback.
 */
package mx.dorlenor.android.payments.library.data.repository;

import mx.dorlenor.android.payments.library.domain.models.PointsProducts;
import mx.dorlenor.core_library.data.RepositoryCallback;

public interface PointsDataSource {

    void getPointsBalance(RepositoryCallback<Integer> repositoryCallback);

    void getPointsPackages(RepositoryCallback<PointsProducts> repositoryCallback);
}
