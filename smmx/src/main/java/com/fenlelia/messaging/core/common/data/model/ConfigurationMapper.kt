/*
 * Turns a configuration API result into a Configuration: MIME types are copied from the image
 * service's images and documents lists, integrations go through IntegrationMapper, and the
 * creation time comes from the injected TimeProvider.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult
import com.fenlelia.messaging.core.integration.data.model.Integration
import mapping.Mapper2
import app.messaging.support.isNotNull
import time.TimeProvider

class ConfigurationMapper(
    private val integrationMapper: IntegrationMapper = IntegrationMapper(),
    private val timeProvider: TimeProvider,
) : Mapper2<ConfigurationApiResult, Configuration> {
    override fun apply(configurationApiResult: ConfigurationApiResult): Configuration {
        val mimeTypesPictures = ArrayList<String>()
        val mimeTypesDocuments = ArrayList<String>()
        val extensions = ArrayList<String>()
        val integrations = ArrayList<Integration>()
        // A null service configuration, null lists, null entries and null mime types are all
        // skipped, leaving the lists empty rather than failing.
        configurationApiResult.imageServiceConfiguration?.let { imageServiceConfiguration ->
            imageServiceConfiguration.images?.forEach { image ->
                image?.mimeType?.let { mimeTypesPictures.add(it) }
            }
            imageServiceConfiguration.documents?.forEach { doc ->
                doc?.mimeType?.let { mimeTypesDocuments.add(it) }
            }
        }
        // Null integration results are dropped before mapping, so integrations holds one mapped
        // entry per non-null result.
        configurationApiResult.integrationApiResultList?.filterNotNull()?.forEach { integrations.add(integrationMapper.apply(it)) }
        
        // Each support flag is false when the service configuration or its list is null; otherwise
        // it takes isNotNull's result for that list.
        return Configuration(
            mimeTypesPictures,
            mimeTypesDocuments,
            extensions,
            integrations,
            timeProvider.now(),
            configurationApiResult.imageServiceConfiguration?.images?.isNotNull() ?: false,
            configurationApiResult.imageServiceConfiguration?.documents?.isNotNull() ?: false,
        )
    }
}
