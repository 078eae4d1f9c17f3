/*
 * Repository that forwards the Facebook login call to its remote data source, whose Single emits a
 * String result.
 */
package com.oblera.android.user.login.data.repository

import com.oblera.android.user.login.data.datasource.FacebookLoginRemoteDataSource
import io.reactivex.rxjava3.core.Single

class FacebookLoginRepository(private val facebookLoginRemoteDataSource: FacebookLoginRemoteDataSource) {

    fun login(): Single<String> = facebookLoginRemoteDataSource.login()

}
