/*
 * Supplies the form builder's field and image layers. The shared Retrofit creates both the field
 * service, used by FormBuilderFieldDataRepository, and the image service. The image service and a
 * Context-based resizer make up FormBuilderImageDataSource. That data source flows through
 * FormBuilderImageRepository into ImagesUseCases.
 */
package com.oblera.android.smmx.di.formbuilder

import android.content.Context

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService
import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository
import com.oblera.android.formbuilder.images.FormBuilderImageRepository
import com.oblera.android.formbuilder.images.datasource.FormBuilderImageDataSource
import com.oblera.android.formbuilder.images.datasource.FormBuilderImageResize
import com.oblera.android.formbuilder.images.datasource.FormBuilderImageRetrofitService
import com.oblera.formbuilder.usecases.ImagesUseCases

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class FormBuilderModule {

    @Provides
    fun provideFormBuilderRetrofitService(
        retrofit: Retrofit
    ): FormBuilderRetrofitService =
        retrofit.create(FormBuilderRetrofitService::class.java)

    @Provides
    fun provideFormBuilderFieldDataRepository(
        formBuilderRetrofitService: FormBuilderRetrofitService
    ) = FormBuilderFieldDataRepository(formBuilderRetrofitService)

    /**
     * The parameter name imageRetrofit carries no qualifier, so Dagger resolves it to the same
     * Retrofit binding as provideFormBuilderRetrofitService. A separate image endpoint would need
     * a qualified binding.
     */
    @Provides
    fun provideFormBuilderImageDataSource(
        imageRetrofit: Retrofit,
        formBuilderImageResize: FormBuilderImageResize
    ): FormBuilderImageDataSource {

        val apiService: FormBuilderImageRetrofitService = imageRetrofit.create(FormBuilderImageRetrofitService::class.java)

        return FormBuilderImageDataSource(apiService, formBuilderImageResize)
    }

    @Provides
    fun provideFormBuilderImageRepository(
        formBuilderImageDataSource: FormBuilderImageDataSource
    ): FormBuilderImageRepository {
        return FormBuilderImageRepository(formBuilderImageDataSource)
    }

    @Provides
    fun provideFormBuilderImageResize(
        context: Context
    ): FormBuilderImageResize {
        return FormBuilderImageResize(context)
    }

    /**
     * This is the only binding here for ImagesUseCases, and it depends only on the image
     * repository chain above.
     */
    @Provides
    fun provideFormBuilderImagesUseCase(
        formBuilderImageRepository: FormBuilderImageRepository
    ): ImagesUseCases {
        return ImagesUseCases(formBuilderImageRepository)
    }
}
